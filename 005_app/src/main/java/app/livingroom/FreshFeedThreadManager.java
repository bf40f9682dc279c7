package app.livingroom;

import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The thread the feed's database fetches run on (service 33770): made by the first fetch that
 * needs it and quit when the feed is torn down.
 */
public final class FreshFeedThreadManager {
    public final ScopeSnapshot injector;
    public final AtomicReference<HandlerThread> dbThreadRef = new AtomicReference<>();

    public FreshFeedThreadManager(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public static FreshFeedThreadManager getInstance(InjectorLike injector) {
        return new FreshFeedThreadManager(injector);
    }

    public final void release() {
        HandlerThread thread = dbThreadRef.getAndSet(null);
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
