/*
 * Shows one wallpaper large above a horizontal gallery of all wallpapers, with buttons to set the
 * shown one as wallpaper or share it. It opens at GridActivity.lastSelectedIndex, and
 * selectedPosition tracks the current choice for GalleryItemClickListener, SetWallpaperListener
 * and ShareListener. An interstitial ad loads in onCreate. Back either shows the ad or returns to
 * the grid at once, and both paths end by opening GridActivity and finishing this screen.
 */
package com.meldetra.whitewallpapers;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends android.support.v7.app.AppCompatActivity {
    public boolean autoAdEnabled = true;
    final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("5554").build();
    Button shareButton;
    ImageView previewImage;
    Button setWallButton;
    /**
     * Index into wallpaperIds of the picture in the preview. It is set from lastSelectedIndex in
     * onCreate and then by each gallery tap.
     */
    int selectedPosition = 0;
    /**
     * Read together with selectedPosition by SetWallpaperListener and ShareListener. The gallery
     * position is used directly as the index here, so the order must match
     * GalleryAdapter.galleryImages.
     */
    Integer[] wallpaperIds = {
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
    /**
     * Stays null until onCreate creates it, so onBackPressed depends on onCreate having run first.
     */
    private InterstitialAd interstitialAd = null;

    @Override
    public void onBackPressed() {
        // If the ad is ready, it is shown, and MainAdListener.onAdClosed opens the grid once the
        // ad is closed. Otherwise the grid opens right away. Either way a new GridActivity is
        // started, because the old one finished when this screen opened.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(new Intent(getApplicationContext(), GridActivity.class));
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.screenmain);
        getSupportActionBar().hide();
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new MainAdListener(this));
        setWallButton = (Button) findViewById(R.id.ao_setwall);
        shareButton = (Button) findViewById(R.id.ao_share);
        previewImage = (ImageView) findViewById(R.id.ao_imageView);
        Gallery gallery = (Gallery) findViewById(R.id.ao_gallery);
        gallery.setSpacing(2);

        GalleryAdapter galleryAdapter = new GalleryAdapter(this);
        gallery.setAdapter(galleryAdapter);
        // The gallery selection, selectedPosition and the preview all start at the index chosen in
        // the grid. For example, tapping the fifth grid cell gives 4, so ao5 is selected and shown
        // large.
        gallery.setSelection(GridActivity.lastSelectedIndex);
        selectedPosition = GridActivity.lastSelectedIndex;
        previewImage.setImageResource(galleryAdapter.galleryImages[GridActivity.lastSelectedIndex]);
        gallery.setOnItemClickListener(new GalleryItemClickListener(this, galleryAdapter));
        setWallButton.setOnClickListener(new SetWallpaperListener(this));
        shareButton.setOnClickListener(new ShareListener(this));
    }

}
