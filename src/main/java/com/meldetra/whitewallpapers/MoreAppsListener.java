package com.meldetra.whitewallpapers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Holds the home activity, whose package name builds the link and which starts the store intent.
 */
class MoreAppsListener implements View.OnClickListener {
    final StartActivity startScreen;

    MoreAppsListener(StartActivity startScreen) {
        this.startScreen = startScreen;
    }

    /**
     * Opens the store's search for the publisher's apps, found by the package's publisher prefix
     * (com.meldetra for com.meldetra.whitewallpapers).
     */
    public void onClick(View view) {
        String packageName = startScreen.getPackageName();
        // Package names always contain a dot; a name without one would make substring(0, -1)
        // throw.
        String publisher = packageName.substring(0, packageName.lastIndexOf('.'));
        Intent moreApps = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=" + publisher + "&c=apps"));
        startScreen.startActivity(moreApps);
    }
}
