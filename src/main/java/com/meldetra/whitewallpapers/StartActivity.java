/*
 * Home screen with a banner ad and three buttons: one opens the wallpaper grid, and the other two
 * go to MoreAppsListener and RateUsListener. On API 23 and up it asks for a media permission in
 * onCreate and closes if the permission is refused. Back leaves only when pressed twice within two
 * seconds.
 */
package com.meldetra.whitewallpapers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StartActivity extends Activity {
    Button appStartButton, moreAppsButton, rateUsButton;
    /**
     * Static, so the last press time survives the activity being recreated. The starting value of
     * 0 makes the first press show the toast.
     */
    private static long lastBackPressTime = 0;
    private static long exitIntervalMs = 2000;

    @Override
    public void onBackPressed() {

        // Example: after a press at time t, a second press at t+1500 gives t+2000 > t+1500, so it
        // leaves the screen. A second press at t+2500 only shows the toast again.
        if (lastBackPressTime + exitIntervalMs > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Press once again to exit!",
                    Toast.LENGTH_SHORT).show();
        }

        // Updated after both branches, so every press starts a new two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // Uses the same request code 786 as GridActivity, which onRequestPermissionsResult
                // below checks.
                requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES,}, 786);

            } else {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,}, 786);
            }
        }

        AdView mBannerView = findViewById(R.id.adView);
        // The banner uses a plain request built here, with no test-device entries.
        mBannerView.loadAd(new AdRequest.Builder().build());

        appStartButton = findViewById(R.id.ao_appstart);
        moreAppsButton = findViewById(R.id.ao_moreapps);
        rateUsButton = findViewById(R.id.ao_rateus);

        appStartButton.setOnClickListener(new GridOpenListener(this));
        moreAppsButton.setOnClickListener(new MoreAppsListener(this));
        rateUsButton.setOnClickListener(new RateUsListener(this));
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // A denial, or a cancelled request with no results, shows a toast and closes the home
        // screen, as in GridActivity.
        if (requestCode != 786 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
