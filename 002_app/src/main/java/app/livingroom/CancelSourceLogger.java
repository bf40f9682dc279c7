/*
 * Records why a permalink load ended. Each fragment lifecycle event and back press first runs
 * TrackingLogger2's handling, which logs the event name. It then annotates CANCEL_SOURCE with that
 * name and ends performance marker 655557. The class is a lazily built singleton. Its scope
 * snapshot is used on every call to look up the PerformanceLogHelper, and through that the
 * QuickPerformanceLogger. onCommentsBound also latches a flag when the bound count is positive.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

@Singleton
public final class CancelSourceLogger extends TrackingLogger2 {
    /**
     * Volatile so the unlocked null test in getInstance sees a fully built instance once another
     * thread has published it.
     */
    private static volatile CancelSourceLogger instance;
    private final AtomicBoolean commentsBound = new AtomicBoolean();
    public ScopeSnapshot snapshot;

    private CancelSourceLogger(InjectorContext injectorContext) {
        this.snapshot = new ScopeSnapshot(1, injectorContext);
    }

    /**
     * The first null test skips locking once the instance exists. Construction happens only when
     * SingletonScope.enter returns a scope, and exit runs in finally so the scope is left even if
     * the constructor throws.
     */
    public static final CancelSourceLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CancelSourceLogger.class) {
                SingletonScope scope = SingletonScope.enter(instance, injectorContext);
                if (scope != null) {
                    try {
                        instance = new CancelSourceLogger(injectorContext.getApplicationInjector());
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The annotation is written before the marker ends, so it is attached to marker 655557 (ended
     * with action 4) while it is still open.
     */
    private void logCancelSource(String str) {
        putValue("CANCEL_SOURCE", str);
        ((QuickPerformanceLogger) ServiceLocator.getAt(0, 41587, ((PerformanceLogHelper) ServiceLocator.getAt(0, 25044, this.snapshot)).snapshot)).markerEnd(655557, (short) 4);
    }

    @Override // X.TrackingLogger2
    public final void onFragmentViewDestroyed(Fragment fragment) {
        super.onFragmentViewDestroyed(fragment);
        logCancelSource("FRAGMENT_VIEW_DESTROYED");
    }

    @Override // X.TrackingLogger2
    public final void onBackPressed(BackPressEvent backPressEvent) {
        super.onBackPressed(backPressEvent);
        logCancelSource("BACK_PRESSED");
    }

    @Override // X.TrackingLogger2
    public final void onCommentsBound(int i) {
        super.onCommentsBound(i);
        // Only a positive count sets the flag; zero or negative counts leave it as it was, and
        // nothing here clears it.
        if (i > 0) {
            this.commentsBound.set(true);
        }
    }

    @Override // X.TrackingLogger2
    public final void onFragmentDestroyed(Fragment fragment) {
        super.onFragmentDestroyed(fragment);
        logCancelSource("FRAGMENT_DESTROYED");
    }

    @Override // X.TrackingLogger2
    public final void onFragmentPaused(Fragment fragment) {
        super.onFragmentPaused(fragment);
        logCancelSource("FRAGMENT_PAUSE");
    }

    @Override // X.TrackingLogger2
    public final void onFragmentStopped(Fragment fragment) {
        super.onFragmentStopped(fragment);
        logCancelSource("FRAGMENT_STOP");
    }
}
