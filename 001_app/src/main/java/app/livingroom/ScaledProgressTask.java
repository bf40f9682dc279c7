/*
 * Runnable that sends the owner's wrapped notifier the sum of the owner's pending and progress
 * references. Both must hold non-null Doubles when it runs; for example, 0.25 pending and 0.5
 * progress report 0.75.
 */
package app.livingroom;

public final class ScaledProgressTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager$7$1";
    public final FetchingProgressNotifier owner;

    public ScaledProgressTask(FetchingProgressNotifier fetchingProgressNotifier) {
        this.owner = fetchingProgressNotifier;
    }

    @Override
    public final void run() {
        FetchingProgressNotifier fetchingProgressNotifier = this.owner;
        fetchingProgressNotifier.notifier.onProgress(((Double) fetchingProgressNotifier.pending.get()) + ((Double) this.owner.progress.get()));
    }
}
