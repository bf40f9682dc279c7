package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Takes the viewer counts of one video to the pill's component state while its controller is
 * active. Asking for a count subscribes the video; from the main thread the ask goes through the
 * background queue.
 */
public final class CvcFetchCallback implements ResultCallback6, Runnable {
    public final String videoId;
    public final BackgroundTaskQueue taskQueue;
    public final MainThreadExecutor2 mainExecutor;
    public final CvcSubscriptionManager subscriptionManager;
    public final CvcController controller;
    public final ComponentContext context;
    public final CvcRegistry registry;

    public CvcFetchCallback(String videoId, BackgroundTaskQueue taskQueue, MainThreadExecutor2 mainExecutor, CvcSubscriptionManager subscriptionManager, CvcController controller, ComponentContext context, CvcRegistry registry) {
        this.videoId = videoId;
        this.taskQueue = taskQueue;
        this.mainExecutor = mainExecutor;
        this.subscriptionManager = subscriptionManager;
        this.controller = controller;
        this.context = context;
        this.registry = registry;
    }

    public final void requestUpdate() {
        if (this.videoId == null) {
            return;
        }
        if (this.mainExecutor.isOnLooperThread()) {
            this.taskQueue.enqueue(this);
        } else {
            run();
        }
    }

    @Override
    public final void run() {
        this.subscriptionManager.notifyUpdate(this.videoId, null, false, this);
    }

    @Override
    public final void onResult(Object result) {
        if (this.controller.active && result instanceof Number) {
            ConcurrentViewCountComponent2.dispatchCvcCountUpdate(this.context, ((Number) result).intValue());
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
