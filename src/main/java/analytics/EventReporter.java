// Stand-in for the analytics service: writes each event to the log.
package analytics;

import android.util.Log;

import java.util.Map;

public class EventReporter {
    public static void report(Map<String, Object> event) {
        Log.i("EventReporter", event.toString());
    }
}
