/*
 * Shared prefetch state that producers such as FeedPrefetchListener fill by adding PrefetchCommand
 * objects to commandQueue and then calling scheduleDrain. scheduleDrain uses the draining flag so
 * that one drain is pending at a time, and it schedules PrefetchDrainTask on an executor. That
 * task applies the commands to the per-surface maps, the current surface and the surface stack.
 * updateTargetTime recomputes a content's estimated time, measuring from its surface's last
 * consumed position and using the model from CostModelRegistry.
 */
package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

/**
 * Holds the prefetch command queue and the per-surface prefetch state; the queue is drained by PrefetchDrainTask.
 * */
@Singleton
public final class ContentPrefetchManager {
    public static volatile ContentPrefetchManager INSTANCE;
    /**
     * Maps each ContentSurface to an inner map from content id to PrefetchContent; the drain task
     * creates inner maps on first use.
     */
    public final Map contentBySurface;
    public ContentSurface currentSurface;
    private final Runnable drainTask;
    public final AtomicBoolean draining;
    private long lastDrainTime;
    public final ConcurrentHashMap listsBySSurface;
    public ConcurrentLinkedQueue commandQueue;
    public PrefetchContext prefetchContext;
    /**
     * Last consumed ScrollPosition per surface; where a surface has no entry, updateTargetTime and
     * the drain task measure from 0,0,0.
     */
    public final Map positionBySurface;
    public InjectionScope provider;
    /**
     * Holds the surfaces pushed by command type 6, which type 7 pops to restore the previous
     * surface.
     */
    public final Stack surfaceStack;

    public ContentPrefetchManager(Context context) {
        this.lastDrainTime = 0;
        this.draining = new AtomicBoolean();
        this.drainTask = new PrefetchDrainTask(this);
        this.provider = new InjectionScope(8, ServiceLocator.get(context));
        this.contentBySurface = new HashMap();
        this.positionBySurface = new HashMap();
        this.listsBySSurface = new ConcurrentHashMap();
        this.commandQueue = new ConcurrentLinkedQueue();
        this.surfaceStack = new Stack();
        // FEED is the current surface until a type 4 or type 6 command changes it.
        this.currentSurface = ContentSurface.FEED;
    }

    public static void scheduleDrain(ContentPrefetchManager contentPrefetchManager) {
        // Only the caller that flips draining from false to true schedules a run; other callers
        // rely on the pending task, which empties the queue and reschedules if commands are still
        // waiting.
        if (contentPrefetchManager.draining.compareAndSet(false, true)) {
            long delay = 0;
            long now = ((MonotonicClock) Clock.getInstance(6, 10, contentPrefetchManager.provider)).now();
            long elapsed = now - contentPrefetchManager.lastDrainTime;
            // Example: if the last planned run was 5000 and now is 5400, elapsed is 400, so the
            // task runs after 1000 ms; if now is 6200, it runs at once.
            if (elapsed < 1000) {
                delay = 1000;
            }
            // Stores the planned start of this run rather than the call time, so the next call
            // measures its one-second gap from when this drain actually begins.
            contentPrefetchManager.lastDrainTime = now + delay;
            ((ScheduledExecutorService) Clock.getInstance(7, 25796, contentPrefetchManager.provider)).schedule(contentPrefetchManager.drainTask, delay, TimeUnit.MILLISECONDS);
        }
    }

    public static boolean updateTargetTime(ContentPrefetchManager contentPrefetchManager, PrefetchContent content) {
        // A surface with no consumed position yet is treated as being at 0,0,0.
        ScrollPosition scrollPosition = (ScrollPosition) contentPrefetchManager.positionBySurface.get(content.surface);
        if (scrollPosition == null) {
            scrollPosition = new ScrollPosition(0, 0, 0);
        }
        CostModelRegistry costModelRegistry = (CostModelRegistry) Clock.getInstance(0, 33153, contentPrefetchManager.provider);
        if (scrollPosition != null) {
            CostModel costModel = (CostModel) costModelRegistry.strategies.get(content.surface);
            // Surfaces without their own cost model fall back to the feed model.
            long cost = (costModel == null ? (CostModel) costModelRegistry.strategies.get(ContentSurface.FEED) : costModel).computeCost(scrollPosition, content);
            // Returns true only when the estimate changed; the drain task uses this to decide
            // whether to annotate the content's marker.
            if (cost != content.estimatedTime) {
                content.estimatedTime = cost;
                return true;
            }
        }
        return false;
    }
}
