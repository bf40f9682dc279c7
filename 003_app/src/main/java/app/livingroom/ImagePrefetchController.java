package app.livingroom;

import com.facebook.mediastreaming.common.RealtimeSinceBootClock;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ImagePrefetchController {
    public final AnimationClock clock;
    public final ListeningScheduledExecutorService scheduledExecutor;
    public final DecoratedExecutor decoratedExecutor;
    public final RealtimeSinceBootClock clock2;
    public final ImagePipelineCache imageCache;
    public final ImagePrefetcher imagePrefetcher;
    public final DebugOverlayDetector debugDetector;
    public final PriorityController priorityController;

    public ImagePrefetchController(AnimationClock clock, ListeningScheduledExecutorService scheduledExecutor, DecoratedExecutor decoratedExecutor, RealtimeSinceBootClock clock2, ImagePipelineCache imageCache, ImagePrefetcher imagePrefetcher, DebugOverlayDetector debugDetector, PriorityController priorityController) {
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
