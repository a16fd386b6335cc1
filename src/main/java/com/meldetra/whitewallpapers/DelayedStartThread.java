/*
 * Waits three seconds on its own thread, then opens StartActivity from the splash screen held by
 * the given SplashAdListener and finishes that splash screen.
 */
package com.meldetra.whitewallpapers;

import android.content.Intent;

class DelayedStartThread extends Thread {
    final SplashAdListener splashAdListener;

    DelayedStartThread(SplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    public void run() {
        try {
            // If the thread is interrupted during this sleep, the catch skips the rest, and
            // StartActivity is not opened.
            sleep(3000);
            this.splashAdListener.splashActivity.startActivity(new Intent(this.splashAdListener.splashActivity, StartActivity.class));
            this.splashAdListener.splashActivity.finish();
        } catch (InterruptedException e) {
        }
    }
}
