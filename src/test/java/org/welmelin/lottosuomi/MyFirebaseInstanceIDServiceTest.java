/*
 * Runs the token-refresh service that the manifest registers for INSTANCE_ID_EVENT against a local
 * RegistrationServer, passing the server's address through a system property. Each refresh is
 * judged by the sentTokenToServer preference and the RegId log. A reachable server records the
 * token, an address ending in '#' gets missing, and a stopped server leaves no log.
 */
package org.welmelin.lottosuomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import registration.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearServer() {
        // System properties outlive a test, so the address is cleared after each one.
        System.clearProperty("lottosuomi.registrationServer");
    }

    // Refreshes the token through the service that the manifest registers; returns what was logged
    private List<ShadowLog.LogItem> refreshAt(String server, boolean sent) throws Exception {
        System.setProperty("lottosuomi.registrationServer", server);
        ShadowLog.clear();
        Intent intent = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        String service = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        Robolectric.buildService(Class.forName(service).asSubclass(MyFirebaseInstanceIDService.class), intent)
                .create().startCommand(0, 1);
        // The default is the opposite of sent, so an unset preference always fails. This means the
        // second refresh must overwrite the first one's true.
        assertEquals(sent, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", !sent));
        return ShadowLog.getLogsForTag("RegId");
    }

    @Test
    public void refreshRegistersTokenAtServer() throws Exception {
        // Port 0 lets the system choose a free port, which port() then reports.
        RegistrationServer server = new RegistrationServer(0);
        String address = "http://127.0.0.1:" + server.port();
        try {
            assertEquals("registered", refreshAt(address, true).get(0).msg);
            assertEquals(List.of(FirebaseInstanceId.getInstance().getToken()), server.tokens);

            // What follows the '#' is not sent, so the server gets no regId
            assertEquals("missing", refreshAt(address + "/register.php#", false).get(0).msg);
        } finally {
            // Stopped in finally so the port is released even after a failed assertion, and so the
            // last refresh finds nobody listening.
            server.stop();
        }

        // With nobody listening the refresh still ends
        assertTrue(refreshAt(address, false).isEmpty());
    }
}
