/*
 * Carries what image prefetching works with: an animation clock and a realtime-since-boot clock, a
 * listening scheduled executor and a decorated executor, the bitmap pool, the prefetcher, a debug
 * overlay detector and a priority controller. It only stores them, and the @Singleton mark asks a
 * JSR-330 injector to share one instance within its scope.
 */
package app.livingroom;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import javax.inject.Singleton;

@Singleton
public final class ImagePrefetchController {
    public final AnimationClock clock;
    public final ListeningScheduledExecutorService scheduledExecutor;
    public final DecoratedExecutor decoratedExecutor;
    public final RealtimeSinceBootClock clock2;
    /**
     * Holds the bitmap pool, whatever the field name says.
     */
    public final BitmapPool imageCache;
    public final ImagePrefetcher imagePrefetcher;
    public final DebugOverlayDetector debugDetector;
    public final PriorityController priorityController;

    public ImagePrefetchController(AnimationClock clock, ListeningScheduledExecutorService scheduledExecutor, DecoratedExecutor decoratedExecutor, RealtimeSinceBootClock clock2, BitmapPool imageCache, ImagePrefetcher imagePrefetcher, DebugOverlayDetector debugDetector, PriorityController priorityController) {
        this.clock = clock;
        this.scheduledExecutor = scheduledExecutor;
        this.decoratedExecutor = decoratedExecutor;
        this.clock2 = clock2;
        this.imageCache = imageCache;
        this.imagePrefetcher = imagePrefetcher;
        this.debugDetector = debugDetector;
        this.priorityController = priorityController;
    }
}
