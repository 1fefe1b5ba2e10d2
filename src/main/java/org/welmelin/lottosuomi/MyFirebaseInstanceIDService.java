/*
 * Sends the Firebase instance token to a registration server by HTTP GET and records whether that
 * worked. onTokenRefresh fetches the new token and calls sendRegistrationToServer. It then stores
 * the boolean result under sentTokenToServer in the default shared preferences. Any exception that
 * escapes the send stores false instead. The server's body text decides success, not the HTTP
 * status.
 */
package org.welmelin.lottosuomi;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    // Registers the token at the push server, logs the server's answer and tells if it registered
    public static boolean sendRegistrationToServer(String token) {
        // The base address comes from a system property with a fallback, and the token is appended
        // unchanged as the regId query value.
        String regUrl = System.getProperty("lottosuomi.registrationServer", "https://push-registration.example") + "/register.php?regId=" + token;
        Log.d("regUrl", regUrl);
        URL url = null;
        try{
            url = new URL(regUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpURLConnection urlConnection = null;
        try {
            assert url != null;
            urlConnection = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            assert urlConnection != null;
            // A status other than 200 is only logged and reading continues, but getInputStream
            // throws IOException for error statuses such as 404, which leads to the false return.
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("HTTPError", Integer.toString(urlConnection.getResponseCode()));
            }
            InputStream is = urlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined without separators, so a body of two lines such as ok and success
            // becomes oksuccess, which still matches below.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String myData = sb.toString();
            Log.d("data", myData);

            // Only the substring test matters, so a body like registration success counts as
            // registered, and a body containing both success and missing reports registered.
            if (myData.contains("success"))
                Log.d("RegId", "registered");
            else if (myData.contains("missing"))
                Log.d("RegId", "missing");
            else
                Log.d("RegId", "failed");
            return myData.contains("success");

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            assert urlConnection != null;
            // The finally block disconnects on both the success return and the exception path.
            urlConnection.disconnect();
        }
        // Reached only after a caught IOException, so a failed read counts as not registered.
        return false;
    }


    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyFirebaseInstanceIDService.this);
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("LottoFirebaseIIDService", "Refreshed token: " + refreshedToken);

        // Send firebase token to our server
        try {
            // A null token, when no token is available yet, is appended as the text null and still
            // sent.
            boolean sent = sendRegistrationToServer(refreshedToken);
            // Store whether the token reached the server
            sharedPreferences.edit().putBoolean("sentTokenToServer", sent).apply();
        } catch (Exception e) {
            Log.d("LottoFirebaseIIDService", "Failed to complete token refresh", e);
            // Reset 'sent token to server'
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
    }
}
