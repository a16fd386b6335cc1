package com.meldetra.whitewallpapers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity splashActivity;

    SplashAdListener(SplashActivity splashActivity) {
        super();
        this.splashActivity = splashActivity;
    }

    /**
     * Hides the splash views, then opens StartActivity and finishes the splash.
     */
    public void a() {
        splashActivity.progressBar.setVisibility(View.GONE);
        splashActivity.splashLayout.setVisibility(View.GONE);
        splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
        splashActivity.finish();
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        splashActivity.progressBar.setVisibility(View.GONE);
        splashActivity.splashLayout.setVisibility(View.GONE);
        // On load failure, waits 3 s off the main thread and then continues to StartActivity.
        new DelayedStartThread(this).start();
        super.onAdFailedToLoad(i);
    }

    public void b() {
        splashActivity.showAd();
    }
}
