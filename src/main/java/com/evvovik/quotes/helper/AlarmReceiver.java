/*
 * When an alarm broadcast arrives, the receiver reads the title and body extras and builds a tap
 * intent that opens SplashActivity with its parent stack. On Android O and later it first makes
 * sure a high-importance channel exists. It then hands the large-icon URL to a background task,
 * which fetches the image over HTTP. Back on the main thread, the task builds and posts the
 * notification, with or without the image, and finishes the held broadcast. The public fields
 * carry state from onReceive to the task, so they must all be set before execute is called.
 */
package com.evvovik.quotes.helper;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Build;

import com.evvovik.quotes.R;
import com.evvovik.quotes.activities.SplashActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * Channel id used when the channel is looked up and created and when the notification is
     * built on Android O and later.
     */
    private static final String ALARM_CHANNEL_ID = "alarm_channel";

    /**
     * Each of these fields is written in onReceive and read later by the inner task through the
     * enclosing receiver instance.
     */
    public Context context;
    public String title;
    public String body;
    public PendingIntent contentIntent;
    /**
     * This comes from goAsync, and onPostExecute finishes it after the notification is posted.
     */
    public PendingResult pendingResult;

    // downloads the large icon, then posts the notification
    @SuppressLint("StaticFieldLeak")
    private class LargeIconTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * It returns the decoded image, or null when the URL cannot be parsed or the connection or
         * read fails; BitmapFactory also returns null for data it cannot decode.
         */
        @Override
        protected Bitmap doInBackground(String... urls) {
            try {
                java.net.URL url = new java.net.URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                // Try-with-resources closes the stream first, and the finally block then
                // disconnects the connection, even if decoding throws.
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    connection.disconnect();
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // This is reached only after a caught exception, and the caller then posts without a
            // large icon.
            return null;
        }

        /**
         * This runs on the main thread once the download has ended, whether or not it succeeded.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = null;

            // The channel id must match the channel created in onReceive, which runs before the
            // task starts.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, ALARM_CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            builder.setSmallIcon(R.drawable.ic_launcher_foreground);
            builder.setContentTitle(title);
            builder.setContentText(body);
            // The first value is the delay before vibrating, and the rest alternate on and off in
            // milliseconds: wait 1 s, buzz 0.5 s, three times. On O and later the channel's
            // pattern is used instead.
            builder.setVibrate(new long[] {1000, 500, 1000, 500, 1000, 500});

            // A null bitmap means the download failed, so the notification is posted without an
            // image.
            if(bitmap != null){
                builder.setLargeIcon(bitmap);
            }

            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setContentIntent(contentIntent);
            builder.setAutoCancel(true);
            builder.setPriority(Notification.PRIORITY_HIGH);
            builder.setShowWhen(true);
            builder.setWhen(System.currentTimeMillis());
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();

            bigTextStyle.bigText(body);
            builder.setStyle(bigTextStyle);

            // The id is the current millisecond count cast to int, which keeps its low 32 bits, so
            // posts made at different milliseconds do not replace each other.
            manager.notify((int) System.currentTimeMillis(), builder.build());
            // This must follow notify, because finishing releases the broadcast and the process
            // may then be stopped.
            pendingResult.finish();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // These extras are null when the sender did not put them.
        title = intent.getStringExtra("title");
        body = intent.getStringExtra("body");
        this.context = context;

        Intent alarmIntent = new Intent(context, SplashActivity.class);
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(alarmIntent);
        // With request code 0 and FLAG_UPDATE_CURRENT, every receipt reuses the same PendingIntent
        // for the splash screen.
        contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                CharSequence name = context.getString(R.string.channel_name);
                NotificationChannel currentChannel = notificationManager.getNotificationChannel(ALARM_CHANNEL_ID);

                // The channel is created only when absent, because Android keeps the settings of
                // an existing channel, so changing the values below has no effect on devices that
                // already have it.
                if (currentChannel == null) {
                    NotificationChannel notifChannel = new NotificationChannel(ALARM_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);

                    notifChannel.enableVibration(true);
                    notifChannel.setVibrationPattern(new long[] {1000, 500, 1000, 500, 1000, 500});
                    notifChannel.setBypassDnd(true);

                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build();

                    notifChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);

                    notificationManager.createNotificationChannel(notifChannel);
                }
            }
        }

        // The download runs off the main thread, and the notification is posted when it completes;
        // goAsync keeps the broadcast, and so the process, alive until then.
        pendingResult = goAsync();
        // A new task is needed for each broadcast, since an AsyncTask instance can be executed
        // only once.
        LargeIconTask asyncTask = new LargeIconTask();
        asyncTask.execute(intent.getStringExtra("largeicon"));
    }
}
