/*
 * When the interstitial shown on back is closed, opens GridActivity and finishes MainActivity.
 * This completes the back navigation that onBackPressed handed to the ad.
 */
package com.meldetra.whitewallpapers;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity mainActivity;

    MainAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), GridActivity.class));
        mainActivity.finish();
    }
}
