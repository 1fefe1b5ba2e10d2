/*
 * Starts the app through the launcher entry in its manifest. It checks that this entry is
 * MainActivity and that its buy_lotto button starts BuyLotto with adFree set to false.
 * BuyLottoTest shares launch() to open BuyLotto the same way.
 */
package org.welmelin.lottosuomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Starts the app the way the launcher does: its launch intent, resolved from the manifest
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null when no activity declares the launcher category, and the next line then
        // throws NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launchOpensMainActivityWhoseButtonOpensBuyLottoWithAds() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);

        main.findViewById(R.id.buy_lotto).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyLotto.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasExtra("adFree"));
        // The default of true keeps a missing extra from passing as false.
        assertFalse(started.getBooleanExtra("adFree", true));
    }
}
