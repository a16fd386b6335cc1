/*
 * Runs on the UI thread through the splash handler and copies the progress counter into the bar.
 * It reads the counter when it runs, which may be later than the step that posted it.
 */
package com.meldetra.whitewallpapers;

class ProgressUpdater implements Runnable {
    final ProgressRunnable progressTask;

    ProgressUpdater(ProgressRunnable progressTask) {
        this.progressTask = progressTask;
    }

    public void run() {
        progressTask.splashActivity.progressBar.setProgress(progressTask.splashActivity.progress);
    }
}
