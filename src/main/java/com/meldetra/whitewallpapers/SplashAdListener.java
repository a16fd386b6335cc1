/*
 * Moves on from the splash screen based on the interstitial's outcome. A loaded ad is shown at
 * once, and closing it opens StartActivity immediately. A load failure hides the splash views and
 * opens StartActivity after DelayedStartThread's three-second wait.
 */
package com.meldetra.whitewallpapers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity splashActivity;

    SplashAdListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdClosed() {
        splashActivity.progressBar.setVisibility(View.GONE);
        splashActivity.splashLayout.setVisibility(View.GONE);
        splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
        splashActivity.finish();
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        splashActivity.progressBar.setVisibility(View.GONE);
        splashActivity.splashLayout.setVisibility(View.GONE);
        new DelayedStartThread(this).start();
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        splashActivity.showAd();
    }
}
