/*
 * Holds the shared dependencies that AppInstallScanRunnable reads during a scan: the context for
 * package-manager access, the PlatformAdTracker for lookups and the InstallEventLogger for events.
 * The constructor resolves all of them from the injector, plus a background executor and the
 * TrackingConfig.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Singleton;

/** Job logic that checks installed apps against the tracked platform-ad packages. */
@Singleton
public final class AppInstallTrackerJobLogic extends BaseJobLogic {
    public ListenableFuture pendingFuture;

    public static volatile AppInstallTrackerJobLogic instance;

    public final BackgroundExecutor2 executor;

    public Context context;

    public final TrackingConfig jobLauncher;

    public final PlatformAdTracker tracker;

    public final InstallEventLogger installEvents;

    public AppInstallTrackerJobLogic(Injector il, Context context) {
        super(context);
        this.executor = ExecutorProvider.getBackgroundExecutor(il);
        this.jobLauncher = TrackingConfig.get(il);
        this.tracker = PlatformAdTracker.getInstance(il);
        this.installEvents = new InstallEventLogger(il);
        // Kept after super(context) so that the scan runnable can reach the package manager
        // directly.
        this.context = context;
    }
}
