/*
 * Every OneSignal remote push is intercepted here. A push whose additional data sets
 * is_onesignal_default_push to true is shown at once. Any other push, including one with no
 * additional data, is suppressed and rescheduled as a local alarm 1 to 30 minutes later. That
 * alarm fires AlarmReceiver with the title, body and large-icon URL. Both suppressing branches run
 * the same steps, so a change to one should be mirrored in the other.
 */
package com.evvovik.quotes.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.Random;

import org.json.JSONObject;

// notification received handle is done to store notification as an offline alarm

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * This is a fixed request code, so every rescheduled push shares one PendingIntent and only
     * the latest one stays scheduled.
     */
    private static final int NOTIFICATION_ID = 502;

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent) {
        OSNotification notification = notificationReceivedEvent.notification;
        JSONObject data = notification.additionalData;

        if (data != null) {
            // optBoolean gives false when the key is missing or not a boolean, so such pushes are
            // delayed.
            if (data.optBoolean("is_onesignal_default_push")) {
                notificationReceivedEvent.complete(notification); //default onesignal push
            } else {
                //suppress the push and show it later through a local alarm

                notificationReceivedEvent.complete(null);
                Random rand = new Random();
                // nextInt(30) yields 0 to 29, so this gives 1 to 30; for example, 7 becomes 420000
                // ms, which is 7 minutes.
                int randomRange = rand.nextInt(30) + 1;
                // The largest value is 1800000 ms, which fits in the int product before widening.
                long offset = 60000 * randomRange;
                long timeToBeDisplayed = System.currentTimeMillis() + offset;

                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("title", notification.title);
                intent.putExtra("body", notification.body);
                intent.putExtra("largeicon", notification.largeIcon);

                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent
                // with this push's title, body and icon.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                // This removes any alarm still pending from an earlier push before the new time is
                // set.
                if (pendingIntent != null && alarmManager != null)
                    alarmManager.cancel(pendingIntent);

                if (alarmManager != null) {
                    // Lollipop and older use setExact. Newer versions use setAlarmClock, which
                    // passes the same PendingIntent as the alarm's show intent.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeToBeDisplayed, pendingIntent);
                    } else {
                        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(timeToBeDisplayed,pendingIntent);
                        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);
                    }
                }
            }
        } else { //no additional data: suppress the push and show it later through a local alarm
            // This branch has the same delay, extras and scheduling as the suppressing branch
            // above.
            notificationReceivedEvent.complete(null);
            Random rand = new Random();
            int randomRange = rand.nextInt(30) + 1;
            // This prints the chosen minute count to standard output.
            System.out.println("RANDOM::" + randomRange);
            long offset = 60000 * randomRange;
            long timeToBeDisplayed = System.currentTimeMillis() + offset;

            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra("title", notification.title);
            intent.putExtra("body", notification.body);
            intent.putExtra("largeicon", notification.largeIcon);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if (pendingIntent != null && alarmManager != null)
                alarmManager.cancel(pendingIntent);

            if (alarmManager != null) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeToBeDisplayed, pendingIntent);
                } else {
                    AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(timeToBeDisplayed,pendingIntent);
                    alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);
                }
            }
        }
    }
}
