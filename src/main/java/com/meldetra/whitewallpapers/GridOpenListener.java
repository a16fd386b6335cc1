/*
 * Opens GridActivity from the StartActivity button. StartActivity is not finished, so it stays
 * beneath the grid.
 */
package com.meldetra.whitewallpapers;

import android.content.Intent;
import android.view.View;

class GridOpenListener implements View.OnClickListener {
    final StartActivity startScreen;

    GridOpenListener(StartActivity startScreen) {
        this.startScreen = startScreen;
    }

    public void onClick(View view) {
        startScreen.startActivity(new Intent(startScreen.getApplicationContext(), GridActivity.class));
    }
}
