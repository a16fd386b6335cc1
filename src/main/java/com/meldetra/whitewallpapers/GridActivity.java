/*
 * Shows every wallpaper in a grid, loads a banner ad and asks for a media permission when created.
 * A tap stores the position in the static lastSelectedIndex and moves to MainActivity, which reads
 * that value to preselect its gallery. A refused, cancelled or unmatched permission result
 * finishes the activity.
 */
package com.meldetra.whitewallpapers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GridActivity extends Activity {
    /**
     * Static so that it outlives this activity, because MainActivity reads it in onCreate after
     * the grid has finished. It starts at 0, which is the first wallpaper.
     */
    public static int lastSelectedIndex = 0;
    final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("5554").build();

    /**
     * Static list that GridAdapter reads for both the count and the images. Only the position is
     * passed on to MainActivity, so the order must match MainActivity.wallpaperIds and
     * GalleryAdapter.galleryImages.
     */
    static Integer[] wallpaperIds = {
            R.drawable.ao1,
            R.drawable.ao2,
            R.drawable.ao3,
            R.drawable.ao4,
            R.drawable.ao5,
            R.drawable.ao6,
            R.drawable.ao7,
            R.drawable.ao8,
            R.drawable.ao9,
            R.drawable.ao10,
            R.drawable.ao11,
            R.drawable.ao12,
            R.drawable.ao13,
            R.drawable.ao14,
            R.drawable.ao15,
            R.drawable.ao16,
            R.drawable.ao17,
            R.drawable.ao18,
            R.drawable.ao19,
            R.drawable.ao20,
            R.drawable.ao21,
            R.drawable.ao22,
            R.drawable.ao23,
            R.drawable.ao24,
            R.drawable.ao25,
            R.drawable.ao26,
            R.drawable.ao27,
            R.drawable.ao28,
            R.drawable.ao29,
            R.drawable.ao30,
            R.drawable.ao31,
            R.drawable.ao32,
            R.drawable.ao33,
            R.drawable.ao34,
            R.drawable.ao35,
            R.drawable.ao36,
            R.drawable.ao37,
            R.drawable.ao38,
            R.drawable.ao39,
            R.drawable.ao40,
            R.drawable.ao41,
            R.drawable.ao42,
            R.drawable.ao43,
            R.drawable.ao44,
            R.drawable.ao45,
            R.drawable.ao46,
            R.drawable.ao47,
            R.drawable.ao48,
            R.drawable.ao49,
            R.drawable.ao50,
            R.drawable.ao51,
            R.drawable.ao52,
            R.drawable.ao53,
            R.drawable.ao54,
            R.drawable.ao55,
            R.drawable.ao56,
            R.drawable.ao57,
            R.drawable.ao58,
            R.drawable.ao59,
            R.drawable.ao60,
            R.drawable.ao61,
            R.drawable.ao62,
            R.drawable.ao63,
            R.drawable.ao64,
            R.drawable.ao65,
            R.drawable.ao66
    };


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_grid);


        // On API 23 and up, permissions are asked at run time: READ_MEDIA_IMAGES from API 33, and
        // WRITE_EXTERNAL_STORAGE before that. Below API 23 nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                // Request code 786 is compared again in onRequestPermissionsResult, so a change
                // here must also be made there.
                requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES,}, 786);

            } else {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,}, 786);
            }
        }

        AdView mBannerView = findViewById(R.id.adView);
        // The banner loads with a fresh request that has no test-device entries, separate from the
        // adRequest field.
        mBannerView.loadAd(new AdRequest.Builder().build());

        GridView grid = findViewById(R.id.imagesgrid);
        // The activity is passed twice: once as the GridActivity that Picasso loads for, and once
        // as the Context used to create the cell ImageViews.
        grid.setAdapter(new GridAdapter(this, this));

        grid.setOnItemClickListener(new GridItemClickListener(this));

    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);


        // Any other request code, a cancelled request (no results) or a denied first result
        // closes the grid.
        if (requestCode != 786 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }
}
