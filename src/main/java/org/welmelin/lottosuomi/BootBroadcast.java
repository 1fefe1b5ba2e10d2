/*
 * Starts the messaging service when this receiver gets a broadcast, whatever intent arrives. It
 * first reads one boolean from a private preferences file. When that key was never written it
 * defaults to true, so the service starts unless it was explicitly disabled.
 */
package org.welmelin.lottosuomi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class BootBroadcast extends BroadcastReceiver {

    /**
     * These names must match the file and key written elsewhere, or the default of true always
     * applies.
     */
    String prefsName = "LottoSuomiPrefs";
    String serviceKey = "LottoSuomiService";

    public BootBroadcast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // Start the service automatically if the service preference is true or isn't set
        if (sharedPreferences.getBoolean(serviceKey, true)) {
            Log.i("LottoSuomi", "Automatic service start on boot!");
            Intent mFirebaseService = new Intent(context, MyFirebaseMessagingService.class);
            context.startService(mFirebaseService);
        }

    }

}
