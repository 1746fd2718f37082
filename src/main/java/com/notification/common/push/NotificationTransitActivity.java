/*
 * Handles a notification tap before the app opens. It cancels the tapped notification, reads the
 * type, content id and title extras, starts the app's launch activity in a new task, reports a
 * click event and then finishes.
 */
package com.notification.common.push;

import notify.NotifyManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;

import logging.LogUtils;

public class NotificationTransitActivity extends Activity {

    /**
     * 获取应用的启动activity
     */
    public static Intent getLaunchIntent(Context context) {
        String pkgName = context.getPackageName();
        // Returns null when the package declares no launcher activity.
        return context.getPackageManager().getLaunchIntentForPackage(pkgName);
    }

    /**
     * Sends one notification_click event carrying the tapped notification's type, content id and
     * title.
     */
    public final void reportNotificationClick(int type, int id, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "notification_click");
        map.put("type", type);
        map.put("id", id);
        map.put("title", title);
        EventReporter.report(map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int notifyId = getIntent().getIntExtra("key_notify_id", 0);
        // A missing id extra defaults to 0, so nothing is cancelled then.
        if (notifyId > 0) {
            NotifyManager.get(this.getApplicationContext()).cancel(notifyId);
        }

        int type = getIntent().getIntExtra("key_notify_type", 0);
        int id = getIntent().getIntExtra("notify_content_id", 0);
        String title = getIntent().getStringExtra("notify_title");

        LogUtils.log("Click Notification type is " + type + " , id is " + id + " , title is " + title);


        Intent launcher = getLaunchIntent(this);
        launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launcher);

        reportNotificationClick(type, id, title);
        // Closes this activity so no screen of its own remains once the launcher is started.
        finish();
    }
}
