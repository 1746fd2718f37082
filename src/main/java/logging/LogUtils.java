/*
 * Writes a message to the Android debug log under the LogUtils tag.
 */
package logging;

import android.util.Log;

public class LogUtils {
    public static void log(String message) {
        Log.d("LogUtils", message);
    }
}
