/*
 * Splash screen that animates a white progress bar from a background ProgressRunnable while an
 * interstitial ad loads. SplashAdListener handles leaving: it opens StartActivity when the ad is
 * closed, or after a three-second wait when the ad fails to load. Back does nothing while this
 * screen shows.
 */
package com.meldetra.whitewallpapers;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
    RelativeLayout splashLayout;
    ProgressBar progressBar;
    /**
     * Ranges from 0 to 100. ProgressRunnable writes it on its own thread, and ProgressUpdater
     * reads it on the UI thread.
     */
    int progress = 0;
    /**
     * Created during field initialization on the main thread, so the runnables posted to it run on
     * the UI thread.
     */
    Handler handler = new Handler();
    AdRequest adRequest;
    private InterstitialAd interstitialAd;

    /**
     * Called from SplashAdListener.onAdLoaded, and does nothing if the ad is not ready.
     */
    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        progressBar = findViewById(R.id.pb);
        splashLayout = findViewById(R.id.relativelayout);
        // SRC_IN tints the bar's drawable white, and the scale on the next line halves the bar's
        // height.
        progressBar.getProgressDrawable().setColorFilter(android.graphics.Color.WHITE, PorterDuff.Mode.SRC_IN);
        progressBar.setScaleY(0.5f);

        progress = 0;

        new Thread(new ProgressRunnable(this)).start();

        adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitialAd.loadAd(adRequest);

        progressBar.setVisibility(View.VISIBLE);
        splashLayout.setVisibility(View.VISIBLE);

        // Only this second instance gets SplashAdListener, and it replaces the first in the field
        // that showAd reads.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new SplashAdListener(this));

    }
}
