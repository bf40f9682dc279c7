/*
 * Tracks three readiness flags for camera launch and, once camera, effects and layout are all
 * true, ends the launch marker and starts the fragment's pending work. notifyIfReady checks the
 * flags on each call and does nothing until all three hold; then it ends the marker, resumes the
 * camera if the fragment allows, schedules the initial-effects runnable once, and flushes deferred
 * tasks.
 */
package app.livingroom;

public final class InspirationReadinessTracker {
    public ScopeSnapshot scopeSnapshot;
    public CameraFragmentHolder fragmentHolder;
    /**
     * No initializer, so it starts false like the other two.
     */
    public boolean cameraReady;
    public boolean layoutReady = false;
    public boolean effectsReady = false;

    private InspirationReadinessTracker(InjectorLike injectorLike) {
        this.scopeSnapshot = new ScopeSnapshot(1, injectorLike);
    }

    public static final InspirationReadinessTracker create(InjectorLike injectorLike) {
        return new InspirationReadinessTracker(injectorLike);
    }

    /**
     * Each call made while all three flags are true repeats the whole sequence, ending the marker
     * again, apart from the effects runnable.
     */
    public static void notifyIfReady(InspirationReadinessTracker tracker) {
        if (tracker.cameraReady && tracker.effectsReady && tracker.layoutReady) {
            CameraLaunchLogger cameraLaunchLogger = (CameraLaunchLogger) ServiceLocator.getInstance(0, 18129, tracker.scopeSnapshot);
            CameraLaunchLogger.endMarker(cameraLaunchLogger, cameraLaunchLogger.markerId, (short) 2);
            CameraFragmentHolder cameraFragmentHolder = tracker.fragmentHolder;
            // Without a fragment holder only the launch marker is ended.
            if (cameraFragmentHolder != null) {
                if (InspirationCameraFragment.shouldResumeCamera(cameraFragmentHolder.fragment)) {
                    cameraFragmentHolder.fragment.cameraController.resume();
                }
                if (cameraFragmentHolder.fragment.pendingInitialEffects) {
                    ((MainThreadExecutor2) ServiceLocator.getInstance(4, 17994, cameraFragmentHolder.fragment.scopeSnapshot)).execute(new InspirationCameraModelRunnable(cameraFragmentHolder));
                    // Cleared right after scheduling, so a later call does not schedule the
                    // runnable again.
                    cameraFragmentHolder.fragment.pendingInitialEffects = false;
                }
                DeferredTaskQueue.flush(InspirationCameraFragment.getDeferredTasks(cameraFragmentHolder.fragment));
            }
        }
    }
}
