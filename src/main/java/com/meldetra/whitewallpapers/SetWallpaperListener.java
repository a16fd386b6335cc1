/*
 * Decodes the selected drawable, sets it as the device wallpaper through WallpaperManager, and
 * then shows a toast.
 */
package com.meldetra.whitewallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperListener implements View.OnClickListener {
    final MainActivity mainActivity;

    SetWallpaperListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View view) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(mainActivity.getApplicationContext());
        try {
            // The drawable is looked up in MainActivity.wallpaperIds by selectedPosition, the
            // index the gallery last set.
            Bitmap bmp = BitmapFactory.decodeResource(mainActivity.getResources(), mainActivity.wallpaperIds[mainActivity.selectedPosition]);
            // decodeResource returns null when the resource cannot be decoded. In that case the
            // wallpaper stays unchanged, but the toast below still shows.
            if (bmp != null) {
                wallpaperManager.setBitmap(bmp);
            }
            Toast.makeText(mainActivity.getApplicationContext(), "wallpaper done", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
