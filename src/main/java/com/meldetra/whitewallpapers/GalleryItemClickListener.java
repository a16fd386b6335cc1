/*
 * On a gallery tap, shows the tapped drawable in MainActivity's preview and stores its position in
 * selectedPosition. The wallpaper and share buttons read selectedPosition later to pick the image.
 */
package com.meldetra.whitewallpapers;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;
    private final GalleryAdapter galleryAdapter;

    GalleryItemClickListener(MainActivity mainActivity, GalleryAdapter galleryAdapter) {
        this.mainActivity = mainActivity;
        this.galleryAdapter = galleryAdapter;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        mainActivity.previewImage.setImageResource(galleryAdapter.galleryImages[position]);
        mainActivity.selectedPosition = position;
    }
}
