package app.livingroom;

/**
 * Schedules the warm-up of story videos: the prefetcher runs a StoryVideoPlayRunnable for each story
 * on this scheduler's executor, and the runnable reaches its services through this injector.
 */
public class VideoPrefetchScheduler {
    public final ScopeSnapshot injector;

    public VideoPrefetchScheduler(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }
}
