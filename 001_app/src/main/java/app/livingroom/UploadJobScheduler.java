package app.livingroom;

import android.os.Handler;

/**
 * Schedules upload jobs on the analytics handler: one job per loop at a time, run after a delay
 * that is shorter for high-priority uploads.
 */
public final class UploadJobScheduler {
    private static final long DELAY_MS = 60_000L;
    private static final long HIGH_PRIORITY_DELAY_MS = 5_000L;

    public final ProviderFactory handlerProvider;
    public final Provider uploadConfigProvider;
    public final boolean highPriority;

    public UploadJobScheduler(ProviderFactory handlerProvider, Provider uploadConfigProvider, boolean highPriority) {
        this.handlerProvider = handlerProvider;
        this.uploadConfigProvider = uploadConfigProvider;
        this.highPriority = highPriority;
    }

    public final void schedule(final BackgroundUploadLoop loop, final UploadJobRunner runner) {
        if (!((UploadConfig) this.uploadConfigProvider.get()).isEnabled() || !loop.markScheduled()) {
            return;
        }
        ((Handler) this.handlerProvider.get()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loop.clearScheduled();
                runner.run(loop);
            }
        }, this.highPriority ? HIGH_PRIORITY_DELAY_MS : DELAY_MS);
    }
}
