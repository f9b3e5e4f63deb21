/*
 * Robolectric tests of how the app handles a received OneSignal push. A push whose data sets
 * is_onesignal_default_push is shown at once. Any other push is completed without being shown and
 * is turned into an alarm set 1 to 30 minutes ahead, aimed at AlarmReceiver. When the alarm fires,
 * AlarmReceiver posts the notification on "alarm_channel", and tapping it opens SplashActivity.
 * The receiver keeps its broadcast open until that posting is done, and a later push without data
 * replaces the alarm still waiting.
 */
package com.evvovik.quotes.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.evvovik.quotes.activities.SplashActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import quoteserver.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every alarm set through the app's AlarmManager, so tests can read or fire
     * alarms without waiting for real time.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));

    private OSNotificationReceivedEvent push(String title, String icon, JSONObject data) throws Exception {
        // The body is built from the title, so "Later" gives "Later body", which is what the
        // posted notification is checked for below.
        return OneSignal.notificationReceived(app, new OSNotification(title, title + " body", icon, data));
    }

    @Test
    public void defaultPushShowsAtOnce() throws Exception {
        OSNotificationReceivedEvent event = push("Now", null, new JSONObject().put("is_onesignal_default_push", true));
        assertTrue(event.completed);
        // Same instance: the received notification is displayed as it is, not rebuilt.
        assertSame(event.notification, event.shown);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void otherPushBecomesAlarmThatPostsTheNotification() throws Exception {
        // Starts the test QuoteServer before a push that carries an icon URL, since the posted
        // notification is later expected to have a large icon.
        QuoteServer.start();
        // Taken before the push so the trigger window can be bounded. The trigger must be at least
        // 60000 ms (1 minute) after this and at most 1800000 ms (30 minutes) after the check.
        long before = System.currentTimeMillis();
        OSNotificationReceivedEvent event = push("Later", "http://api.example/images/blue.png", new JSONObject().put("id", 5));
        assertTrue(event.completed);
        assertNull(event.shown);
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(alarm.getTriggerAtMs() >= before + 60000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 1800000);
        // Alarm clock info is present only for alarms set as alarm clocks, not for plain ones.
        assertNotNull(alarm.getAlarmClockInfo());
        // The alarm's PendingIntent must target AlarmReceiver and carry the push title as the
        // "title" extra.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals("Later", intent.getStringExtra("title"));

        // Any AsyncTask the receiver starts then runs inline, so its work is done by the time
        // fireAlarm and the idle return.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        alarms.fireAlarm(alarm);
        // Runs the work the receiver posted back to the main thread, such as onPostExecute.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("alarm_channel", n.getChannelId());
        assertEquals("Later", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Later body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(n.getLargeIcon());
        assertEquals(SplashActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmHoldsItsBroadcastUntilTheNotificationIsPosted() {
        // Background work is queued here instead of being run, so the test can look at the
        // broadcast between onReceive returning and the work finishing.
        List<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        AlarmReceiver receiver = new AlarmReceiver();
        // Builds through reflection a PendingResult whose future completes when finish() is called
        // (result code 0, no data, no extras, not ordered).
        BroadcastReceiver.PendingResult broadcast = ReflectionHelpers.callStaticMethod(ShadowBroadcastPendingResult.class, "create",
                ClassParameter.from(int.class, 0), ClassParameter.from(String.class, null),
                ClassParameter.from(Bundle.class, null), ClassParameter.from(boolean.class, false));
        // Attached so that goAsync inside onReceive hands back this result.
        receiver.setPendingResult(broadcast);
        // As the system delivers it: the broadcast ends when onReceive returns, unless it went async.
        shadowOf(receiver).onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("title", "Held"), new AtomicBoolean());
        // Not done yet: the receiver went async and its queued work has not run.
        assertFalse(shadowOf(broadcast).getFuture().isDone());
        background.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // Done only after the background work and the main-looper step, so finish() comes after
        // the notification is posted.
        assertTrue(shadowOf(broadcast).getFuture().isDone());
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void pushWithoutDataIsHeldBackAndReplacesThePendingAlarm() throws Exception {
        push("First", null, null);
        OSNotificationReceivedEvent event = push("Second", null, null);
        assertTrue(event.completed);
        assertNull(event.shown);
        // Only one alarm remains, and it carries the second push's title.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("Second", shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("title"));
    }
}
