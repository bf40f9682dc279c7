package app.livingroom;

import android.os.HandlerThread;

import java.lang.ref.WeakReference;

/**
 * Owns the feed prompt work: its own looper thread, where FeedPromptHandler keeps the prompts and
 * hands the best one to the attached feed controller.
 */
public final class FeedPromptManager {
    public final ScopeSnapshot scope;
    public final FeedPromptHandler handler;
    /** Set once the handler has read the stored timestamps and enabled prompt types. */
    public boolean initialized;
    /** The feed the prompts go to, held weakly; empty until one is attached. */
    public WeakReference controllerRef = new WeakReference<>(null);

    public FeedPromptManager(InjectorLike injector) {
        this.scope = new ScopeSnapshot(7, injector);
        HandlerThread thread = new HandlerThread("FeedPromptManager");
        thread.start();
        this.handler = new FeedPromptHandler(this, thread.getLooper());
    }

    /** Queues one dispatch of the best eligible prompt; a dispatch already queued is replaced. */
    public static void scheduleNext(FeedPromptManager manager) {
        manager.handler.removeMessages(4);
        manager.handler.sendEmptyMessage(4);
    }
}
