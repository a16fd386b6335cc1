/*
 * Runs on a background thread and raises the splash progress by one every 60 ms until it reaches
 * 100, which takes about six seconds. Each step is posted to the UI thread through the splash
 * handler.
 */
package com.meldetra.whitewallpapers;

class ProgressRunnable implements Runnable {
    final SplashActivity splashActivity;

    ProgressRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void run() {
        while (splashActivity.progress < 100) {
            splashActivity.progress += 1;
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Views may only be changed on the main thread, so this step posts a ProgressUpdater
            // to change the bar instead of changing it here.
            splashActivity.handler.post(new ProgressUpdater(this));
        }
    }
}
