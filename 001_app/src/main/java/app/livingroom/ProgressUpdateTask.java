/*
 * Runnable that sends the reporter's notifier the sum of the reporter's progress and baseProgress.
 * Both must hold non-null Doubles when it runs; for example, 0.4 and 0.5 report 0.9.
 */
package app.livingroom;

public final class ProgressUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager$6$1";
    public final ProgressReporter reporter;

    public ProgressUpdateTask(ProgressReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        ProgressReporter reporter = this.reporter;
        reporter.notifier.onProgress(((Double) reporter.progress.get()) + ((Double) this.reporter.baseProgress.get()));
    }
}
