/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived looks for two
 * data keys, week and news, and handles each one independently. A non-empty value calls the
 * matching builder method, which posts a notification that opens MainActivity when tapped. Both
 * notifications post with ID 0, so whichever comes later replaces the one shown before it.
 */
package org.welmelin.lottosuomi;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showWeekNotification(String message){
        Log.i("LottoFirebaseMsgService", "Results available!");
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity instance is brought forward and the activities
        // above it are closed. The news notification does not set this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both methods use request code 69 with an equivalent MainActivity intent and flags 0, so
        // the system may hand back the same PendingIntent for either.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 69 /* Request code */, intent, 0);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setContentTitle(getResources().getString(R.string.new_results))
                        .setContentText(getResources().getString(R.string.results_available_for) + " " + message)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{1000, 400, 1000})
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setLights(Color.RED, 3000, 3000);

        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // ID 0 here matches the news notification, so a week alert replaces a news alert and the
        // reverse.
        notificationManager.notify(0 /* ID of notification */, notification);
    }

    private void showNewsNotification(String message){
        Log.i("LottoFirebaseMsgService", "Results available!");
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 69 /* Request code */, intent, 0);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setContentTitle("Lotto Suomi")
                        .setContentText(message)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{1000, 400, 1000})
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setLights(Color.RED, 3000, 3000);
        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0 /* ID of notification */, notification);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("LottoFirebaseMsgService", "From: " + remoteMessage.getFrom());
        Log.d("LottoFirebaseMsgService", "Notification Message Body: " + remoteMessage.getData().toString());
        try {
            String week = remoteMessage.getData().get("week");
            // A missing key gives null from get, so length throws. The catch then logs instead of
            // stopping the news check below.
            if (week.length() > 0) {
                showWeekNotification(week);
            }
        } catch (Exception e) {
            Log.d("LottoFirebaseMsgService", "No week");
        }
        try {
            String news = remoteMessage.getData().get("news");
            // When a message carries both keys, this news notification is posted after the week
            // one and replaces it, because both use ID 0.
            if (news.length() > 0) {
                showNewsNotification(news);
            }
        } catch (Exception e) {
            // An empty or missing news value posts nothing. Only a missing key reaches this log.
            Log.d("LottoFirebaseMsgService", "No test");
        }

    }
}
