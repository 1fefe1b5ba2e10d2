/*
 * Delivers push messages to the messaging service that the manifest registers and checks the
 * notifications it posts. It also checks that a boot broadcast starts that service unless the
 * LottoSuomiService preference is false. Each message is an Intent: deliver adds a fixed from
 * extra plus each data pair as a string extra.
 */
package org.welmelin.lottosuomi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf(app.getSystemService(NotificationManager.class));

    // Delivers a push message to the service that the manifest registers for it
    private void deliver(String... data) throws Exception {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String service = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        intent.putExtra("from", "lotto-results");
        // Arguments alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(Class.forName(service).asSubclass(MyFirebaseMessagingService.class), intent)
                .create().startCommand(0, 1);
    }

    private static String text(Notification notification, String key) {
        // getCharSequence gives null for a missing key, so a notification without that text fails
        // here with NullPointerException.
        return notification.extras.getCharSequence(key).toString();
    }

    @Test
    public void weekMessageNotifiesNewResultsAndOpensMainActivity() throws Exception {
        deliver("week", "14");

        Notification notification = notifications.getNotification(0);
        assertEquals("New results", text(notification, Notification.EXTRA_TITLE));
        assertEquals("Results available for week 14", text(notification, Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void newsNotifiesUnlessEmptyOrMissingAndReplacesWeek() throws Exception {
        deliver();
        deliver("week", "");
        assertEquals(0, notifications.size());

        // A missing week does not stop the news part
        deliver("news", "Jackpot 10 M");
        assertEquals("Lotto Suomi", text(notifications.getNotification(0), Notification.EXTRA_TITLE));
        assertEquals("Jackpot 10 M", text(notifications.getNotification(0), Notification.EXTRA_TEXT));

        deliver("week", "15", "news", "Draw delayed");
        // There is still only one notification, under id 0, because the week and news
        // notifications share that id and the news text is what remains.
        assertEquals(1, notifications.size());
        assertEquals("Draw delayed", text(notifications.getNotification(0), Notification.EXTRA_TEXT));
    }

    @Test
    public void bootStartsMessagingServiceUnlessTurnedOff() {
        // null stands for a preference that was never written, which must behave as on.
        for (Boolean on : new Boolean[] {null, true, false}) {
            // Cleared first so each pass starts with no stored value, which the null case needs.
            app.getSharedPreferences("LottoSuomiPrefs", Context.MODE_PRIVATE).edit().clear().commit();
            if (on != null) {
                app.getSharedPreferences("LottoSuomiPrefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("LottoSuomiService", on).commit();
            }
            ShadowLog.clear();

            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            // Robolectric queues the broadcast on the main looper, so idling it runs the receiver
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle();

            // getNextStartedService removes what it returns, so a service started in one pass is
            // not seen in the next.
            Intent started = shadowOf(app).getNextStartedService();
            // Comparing by reference works here because the array's true and false were boxed by
            // Boolean.valueOf into the shared Boolean.TRUE and Boolean.FALSE.
            assertEquals(on != Boolean.FALSE, started != null);
            if (started != null) {
                assertEquals(MyFirebaseMessagingService.class.getName(), started.getComponent().getClassName());
            }
            assertEquals(on != Boolean.FALSE, !ShadowLog.getLogsForTag("LottoSuomi").isEmpty());
        }
    }
}
