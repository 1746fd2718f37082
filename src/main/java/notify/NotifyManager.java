/*
 * Wraps the system NotificationManager so callers can cancel a posted notification by its id.
 */
package notify;

import android.app.NotificationManager;
import android.content.Context;

public class NotifyManager {
    private final NotificationManager manager;

    private NotifyManager(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    /**
     * Each call builds a new wrapper; no instance is cached.
     */
    public static NotifyManager get(Context context) {
        return new NotifyManager(context);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
