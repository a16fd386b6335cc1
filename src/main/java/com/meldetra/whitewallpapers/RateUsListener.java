/*
 * Builds a store details link from the package name of the StartActivity it holds and, on each
 * click, starts a view intent for that link from that activity.
 */
package com.meldetra.whitewallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateUsListener implements View.OnClickListener {
    final StartActivity startScreen;

    RateUsListener(StartActivity startScreen) {
        this.startScreen = startScreen;
    }

    /**
     * Opens this app's own store page, the link that ShareListener sends.
     */
    public void onClick(View view) {
        Intent rate = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + startScreen.getPackageName()));
        startScreen.startActivity(rate);
    }
}
