/*
 * One Robolectric test that follows the splash screen when no interstitial can load, from an
 * ignored Back press through hiding the splash to opening home.
 */
package com.meldetra.whitewallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** No ad loads, so the splash fills its bar, hides, and opens home 3 s later. */
    @Test
    public void splashOpensHomeWhenNoAdLoads() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Back is swallowed while the splash runs, so the activity keeps going.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // Running the main looper delivers the ad's load failure, which is what hides the splash
        // and its bar.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, splash.splashLayout.getVisibility());
        assertEquals(View.GONE, splash.progressBar.getVisibility());

        Intent started = null;
        // Polls in real time, up to 60 rounds of 100 ms, about double the 3 s delay, without
        // running the main looper.
        for (int waited = 0; started == null && waited < 6000; waited += 100) {
            Thread.sleep(100);
            started = shadow.getNextStartedActivity();
        }
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.progressBar.getProgress() > 0);
    }
}
