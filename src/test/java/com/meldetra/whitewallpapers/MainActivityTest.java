/*
 * Robolectric tests of the wallpaper preview, each opened by the route a user takes: home, Start,
 * then a tap on a grid cell, with the intent the grid fires used to build the preview. Images are
 * compared by the top-left pixel of the decoded wallpaper resource against the preview, the set
 * wallpaper or the shared file. The tests cover following the grid and gallery, Back, setting the
 * wallpaper, and sharing a stored JPEG with the store link.
 */
package com.meldetra.whitewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Home, Start, then a tap on grid cell {@code position}, as a user reaches the preview. */
    private static MainActivity openPreview(int position) {
        GridActivity grid = GridActivityTest.openGridFromHome();
        ((GridView) grid.findViewById(R.id.imagesgrid)).performItemClick(null, position, 0);
        // The intent the tap fired builds the preview, just as the platform would start it.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
    }

    private static int colourOf(MainActivity preview, int position) {
        // Decodes the same resource id the preview uses for that position and reads pixel (0, 0),
        // so two positions are told apart only if their corner pixels differ.
        return BitmapFactory.decodeResource(preview.getResources(), preview.wallpaperIds[position]).getPixel(0, 0);
    }

    private static int previewColour(MainActivity preview) {
        return ((BitmapDrawable) preview.previewImage.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** The preview shows the tapped wallpaper, and a gallery tap moves to another. */
    @Test
    public void previewFollowsGridAndGallery() {
        MainActivity preview = openPreview(12);
        assertFalse(preview.getSupportActionBar().isShowing());
        Gallery gallery = (Gallery) preview.findViewById(R.id.ao_gallery);
        assertEquals(66, gallery.getAdapter().getCount());
        assertEquals(12, gallery.getSelectedItemPosition());
        assertEquals(12, preview.selectedPosition);
        assertEquals(colourOf(preview, 12), previewColour(preview));

        // Position 30 with id 30; no view is passed, so only position and id reach the listener.
        gallery.performItemClick(null, 30, 30);
        assertEquals(30, preview.selectedPosition);
        assertEquals(colourOf(preview, 30), previewColour(preview));
    }

    /** With no interstitial loaded, Back opens the grid and closes the preview. */
    @Test
    public void backOpensGrid() {
        MainActivity preview = openPreview(3);
        preview.onBackPressed();
        assertEquals(GridActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    /** The selected wallpaper is set through WallpaperManager. */
    @Test
    public void setWallpaperSetsSelectedImage() {
        MainActivity preview = openPreview(50);
        preview.setWallButton.performClick();
        // Robolectric's wallpaper manager keeps the bitmap set for the system flag, so its colour
        // can be checked against position 50's resource.
        Bitmap set = shadowOf(WallpaperManager.getInstance(preview)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(colourOf(preview, 50), set.getPixel(0, 0));
        assertEquals("wallpaper done", ShadowToast.getTextOfLatestToast());
    }

    /** The selected wallpaper is stored as image_N.jpg and shared with the store link. */
    @Test
    public void shareStoresJpegAndOpensChooser() throws Exception {
        MainActivity preview = openPreview(7);
        preview.shareButton.performClick();

        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.meldetra.whitewallpapers",
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI; its display name shows the file was stored as
        // image_N with N the position, here image_7.jpg.
        try (Cursor row = preview.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("image_7.jpg", row.getString(0));
        }
        // Reading the stream back shows the bytes written decode to position 7's wallpaper.
        try (InputStream in = preview.getContentResolver().openInputStream(uri)) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            assertEquals(colourOf(preview, 7), stored.getPixel(0, 0));
        }

        // The stream that the image is written to is closed: sharing again holds no more files open.
        int openFiles = new File("/proc/self/fd").list().length;
        preview.shareButton.performClick();
        assertEquals(openFiles, new File("/proc/self/fd").list().length);
    }
}
