/*
 * Robolectric tests that post notifications 0 and 1, then check which one survives after the
 * transit activity is launched or the exit receiver gets a broadcast.
 */
package com.notification.common.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    @Before
    public void postTwo() {
        manager.notify(0, new Notification());
        manager.notify(1, new Notification());
    }

    /**
     * Passes only when exactly one notification remains and it has the given id.
     */
    private void assertOnlyLeft(int id) {
        assertEquals(1, shadowOf(manager).size());
        assertNotNull(shadowOf(manager).getNotification(id));
    }

    @Test
    public void tapCancelsLogsOpensAppAndReports() {
        ComponentName app = new ComponentName(context, "app.Main");
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a launcher activity so the app's main entry resolves; the test expects the
        // started intent to target it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, main);
        // Expects id 1 cancelled, and type 3, content id 4 and title Sale in the log and reported
        // event.
        Intent tap = new Intent().putExtra("key_notify_id", 1).putExtra("key_notify_type", 3)
                .putExtra("notify_content_id", 4).putExtra("notify_title", "Sale");
        Activity activity = Robolectric.buildActivity(NotificationTransitActivity.class, tap).create().get();
        assertOnlyLeft(0);
        assertEquals(app, shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
        // ShadowLog captures Log output, including the reported event map's string form.
        String log = ShadowLog.getLogs().toString();
        assertTrue(log.contains("type is 3 , id is 4 , title is Sale"));
        assertTrue(log.contains("{eventName=notification_click, id=4, type=3, title=Sale}"));
    }

    @Test
    public void exitBroadcastCancelsOnlyAPositiveId() {
        Intent exit = new Intent(context, NotificationExitReceiver.class);
        // With no key_notify_id extra, both notifications must remain.
        context.sendBroadcast(exit);
        // Runs queued main-looper work so the receiver has handled the broadcast before asserting.
        ShadowLooper.idleMainLooper();
        assertEquals(2, shadowOf(manager).size());
        context.sendBroadcast(exit.putExtra("key_notify_id", 1));
        ShadowLooper.idleMainLooper();
        assertOnlyLeft(0);
    }
}
