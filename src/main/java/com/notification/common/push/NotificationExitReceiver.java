/*
 * Cancels a posted notification when a broadcast carrying its id in the "key_notify_id" extra
 * arrives.
 */
package com.notification.common.push;

import notify.NotifyManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationExitReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        int id = intent.getIntExtra("key_notify_id", 0);
        // A missing extra yields 0, so only positive ids are cancelled.
        if (id > 0) {
            NotifyManager.get(context).cancel(id);
        }
    }
}
