/*
 * Shows a lottery purchase web page inside a WebView with a toolbar and an ad banner. onCreate
 * decides the ad-free flag, first from saved state, then from launch extras, and otherwise
 * defaults to true. The page and its history are restored from saved state when present, and the
 * URL is loaded only on a fresh start. onSaveInstanceState stores the web state and the flag,
 * which the next onCreate reads back. The back key moves through the page history before it leaves
 * the activity.
 */
package org.welmelin.lottosuomi;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BuyLotto extends AppCompatActivity {

    WebView webView;
    String url = "https://www.veikkaus.fi/fi/lotto";


    Context context;
    // Ad free switch
    String adFreeKey = "adFree";
    /**
     * When true, the banner is never made visible by this code, although the ad is still
     * requested.
     */
    boolean adFree;

    // Assignments for toolbar
    Toolbar toolbar;


    @Override
    public void onBackPressed() {
        // Back steps through web history. With no history it leaves the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups return null.
        setContentView(R.layout.activity_buy_lotto);
        toolbar = findViewById(R.id.tool_bar);

        setSupportActionBar(toolbar);
        // The action bar exists only after setSupportActionBar, so this order avoids a null from
        // getSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;

        // Restore state
        if (savedInstanceState == null) {
            Bundle adFreeExtras = getIntent().getExtras();
            // When launched without extras, the flag becomes true and the banner stays hidden.
            if (adFreeExtras == null) {
                adFree = true;
            } else {
                adFree = adFreeExtras.getBoolean(adFreeKey);

            }
        } else {
            adFree = savedInstanceState.getBoolean(adFreeKey);
        }


        webView = findViewById(R.id.webView);
        WebViewClient linkHandler = new WebViewClient();
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an external browser.
        webView.setWebViewClient(linkHandler);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        if (savedInstanceState != null) {
            // Restoring the saved state brings back the page and its back history, so reloading
            // the URL would discard both.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(url);
        }

        // Set up Ad
        AdView mAdView = findViewById(R.id.adViewBuyLotto);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);

        // Only false turns the banner visible, and otherwise it keeps whatever visibility the
        // layout gives it.
        if (!adFree)
            mAdView.setVisibility(View.VISIBLE);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, so returning true shows an empty options menu.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // The web state is saved into the same bundle that onCreate passes to restoreState.
        webView.saveState(savedInstanceState);

        savedInstanceState.putBoolean(adFreeKey, adFree);
    }

}
