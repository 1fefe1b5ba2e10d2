/*
 * Drives BuyLotto under Robolectric, mostly opened through the launcher intent, MainActivity and a
 * click on buy_lotto. It checks the loaded page and web settings, the ad banner, the toolbar's up
 * arrow and parent, where the adFree choice comes from, and that back walks the web history before
 * finishing.
 */
package org.welmelin.lottosuomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BuyLottoTest {

    // BuyLotto as the launcher's MainActivity opens it
    private static ActivityController<BuyLotto> openFromMain() throws Exception {
        Activity main = MainActivityTest.launch();
        main.findViewById(R.id.buy_lotto).performClick();
        // Building from the intent that MainActivity started hands BuyLotto its extras, so adFree
        // arrives as false.
        return Robolectric.buildActivity(BuyLotto.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void showsToolbarWithUpArrowLottoPageAndAdBanner() throws Exception {
        BuyLotto buyLotto = openFromMain().setup().get();

        WebView webView = buyLotto.findViewById(R.id.webView);
        assertEquals("https://www.veikkaus.fi/fi/lotto", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        assertEquals(View.VISIBLE, buyLotto.findViewById(R.id.adViewBuyLotto).getVisibility());

        // The toolbar shows the up arrow, and up leads to the parent activity, MainActivity
        // (Robolectric's system side takes navigateUpTo without starting anything)
        ViewGroup toolbar = buyLotto.findViewById(R.id.tool_bar);
        boolean upArrow = false;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The up arrow is the toolbar's navigation button, an ImageButton child; isShown also
            // needs every ancestor to be visible.
            upArrow |= toolbar.getChildAt(i) instanceof ImageButton && toolbar.getChildAt(i).isShown();
        }
        assertTrue(upArrow);
        assertTrue(buyLotto.onNavigateUp());
        Intent parent = buyLotto.getParentActivityIntent();
        assertEquals(MainActivity.class.getName(), parent.getComponent().getClassName());
    }

    @Test
    public void adFreeComesFromExtrasThenFromSavedState() throws Exception {
        // Started without extras the page is ad free
        ActivityController<BuyLotto> noExtras = Robolectric.buildActivity(BuyLotto.class).setup();
        // buildActivity(Class) gives the activity an intent that only names it and carries no
        // extras at all.
        assertEquals(View.GONE, noExtras.get().findViewById(R.id.adViewBuyLotto).getVisibility());

        // Recreated from that saved state, the saved flag wins over extras that ask for ads
        Bundle saved = new Bundle();
        noExtras.saveInstanceState(saved);
        // setup(saved) hands the bundle to onCreate and onRestoreInstanceState while the intent
        // still carries adFree as false, so both sources reach the activity.
        BuyLotto recreated = openFromMain().setup(saved).get();
        assertEquals(View.GONE, recreated.findViewById(R.id.adViewBuyLotto).getVisibility());
    }

    @Test
    public void backStepsThroughWebHistoryAndThenLeaves() throws Exception {
        BuyLotto buyLotto = openFromMain().setup().get();
        WebView webView = buyLotto.findViewById(R.id.webView);
        // The page's history: the lotto page, then a link followed from it
        shadowOf(webView).pushEntryToHistory("https://www.veikkaus.fi/fi/lotto");
        shadowOf(webView).pushEntryToHistory("https://www.veikkaus.fi/fi/lotto/tulokset");

        // The shadow holds both entries with the second one current, so the first back moves to
        // the lotto page. The second back finds no earlier entry, and the activity finishes.
        buyLotto.onBackPressed();
        assertEquals("https://www.veikkaus.fi/fi/lotto", webView.getOriginalUrl());

        buyLotto.onBackPressed();
        assertTrue(buyLotto.isFinishing());
    }
}
