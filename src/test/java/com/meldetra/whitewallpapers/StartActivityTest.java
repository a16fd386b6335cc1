/*
 * Robolectric tests of the home screen: the storage-permission request made when it is set up, the
 * two-press exit on Back, the toast and close on a refused or cancelled request, and the store
 * links its buttons open.
 */
package com.meldetra.whitewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly set-up home.
     */
    private final StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();

    /** The storage permission is asked for; Back must be pressed twice to exit. */
    @Test
    public void asksPermissionAndExitsOnSecondBack() {
        // 786 is the request code home uses, and the same code is passed back in the result tests
        // here and in GridActivityTest.
        assertEquals(786, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(android.Manifest.permission.READ_MEDIA_IMAGES,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        home.onBackPressed();
        // The first Back only warns with a toast; the second finishes the activity.
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** A denial, or a cancelled request with no results, shows a toast and closes home. */
    @Test
    public void permissionDenialClosesHome() {
        home.onRequestPermissionsResult(786, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());

        StartActivity cancelled = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Empty arrays stand for a cancelled request, which is treated the same as a denial.
        cancelled.onRequestPermissionsResult(786, new String[0], new int[0]);
        assertTrue(cancelled.isFinishing());
    }

    /** Start opens the grid; More apps and Rate us open store pages; home stays. */
    @Test
    public void buttonsOpenGridAndStorePages() {
        home.appStartButton.performClick();
        assertEquals(GridActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.moreAppsButton.performClick();
        Intent moreApps = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        // The publisher query is the package name cut at its last dot, so
        // com.meldetra.whitewallpapers yields com.meldetra.
        assertEquals("https://play.google.com/store/search?q=com.meldetra&c=apps", moreApps.getDataString());

        home.rateUsButton.performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.meldetra.whitewallpapers",
                rate.getDataString());
        // None of the three buttons finishes home, unlike the grid's cell tap.
        assertFalse(home.isFinishing());
    }
}
