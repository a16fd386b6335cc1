/*
 * Robolectric tests of the wallpaper grid, reached as a user would: home is set up, its Start
 * button is clicked, and the intent it fires builds the grid. They check that cells load images
 * through Picasso, that a tap records the position and hands over to the preview, and that a
 * refused or cancelled permission request closes the grid.
 */
package com.meldetra.whitewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {
    /**
     * Shared with MainActivityTest, which builds the preview from the grid this returns.
     */
    static GridActivity openGridFromHome() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.appStartButton.performClick();
        return Robolectric.buildActivity(GridActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String imageOf(ImageView cell) {
        // Robolectric's shadow bitmap describes the resource it was decoded from, so the
        // drawable's name can be matched as text.
        return shadowOf(((BitmapDrawable) cell.getDrawable()).getBitmap()).getDescription();
    }

    /** Picasso loads each cell's own wallpaper. */
    @Test
    public void cellsLoadTheirWallpapersThroughPicasso() throws InterruptedException {
        ImageView cell = (ImageView) ((GridView) openGridFromHome().findViewById(R.id.imagesgrid)).getChildAt(2);
        // Picasso decodes off the main thread, so each round waits 50 ms of real time and also
        // runs the main looper for 50 ms, for at most 100 rounds; the trailing space keeps ao30 to
        // ao39 from matching ao3.
        for (int waited = 0; !imageOf(cell).contains(":drawable/ao3 ") && waited < 5000; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(imageOf(cell).contains(":drawable/ao3 "));
    }

    /** 66 cells; a tap stores its position, opens the preview and closes the grid. */
    @Test
    public void cellTapOpensPreview() {
        GridActivity grid = openGridFromHome();
        GridView cells = grid.findViewById(R.id.imagesgrid);
        assertEquals(66, cells.getAdapter().getCount());

        cells.performItemClick(null, 40, 0);
        assertEquals(40, GridActivity.lastSelectedIndex);
        assertEquals(MainActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(grid.isFinishing());
    }

    /** A denied permission, or a cancelled request with no results, closes the grid. */
    @Test
    public void permissionDenialClosesGrid() {
        GridActivity grid = openGridFromHome();
        grid.onRequestPermissionsResult(786, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(grid.isFinishing());

        GridActivity cancelled = openGridFromHome();
        // Empty arrays stand for a request the user cancelled.
        cancelled.onRequestPermissionsResult(786, new String[0], new int[0]);
        assertTrue(cancelled.isFinishing());
    }
}
