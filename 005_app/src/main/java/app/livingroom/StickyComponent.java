/*
 * Base for components attached to a StickyHeaderHost. On resume it subscribes its event
 * subscriptions and then notifies the host; on pause it unsubscribes first and then notifies the
 * host. A DeferredComponent that isn't ready yet has its resume held back with the bundle stored
 * for replay. runWhenReady runs work at once while the VisibilityTracker reports visible, and
 * otherwise parks it as a PendingRunnableListener on the event bus.
 */
package app.livingroom;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class StickyComponent implements DialogAware {
    public EventBus9 eventBus;
    public final StickyHeaderHost host;
    private EventSubscriptions lifecycleHelper;
    public VisibilityTracker visibilityTracker;
    /**
     * PendingRunnableListener entries still waiting for an event; each one removes itself after
     * running.
     */
    public final List pendingRunnables = new ArrayList();

    public StickyComponent(StickyHeaderHost host) {
        this.host = host;
        // Called before the subscriptions, bus and tracker are set, so the host must not use them
        // from attachComponent.
        host.attachComponent(this);
        this.lifecycleHelper = new EventSubscriptions();
        ServiceLocator serviceLocator = ServiceLocator.get(host.getContext());
        this.eventBus = EventBus9.getInstance(serviceLocator);
        LoggerProvider2.getInstance(serviceLocator);
        this.visibilityTracker = VisibilityTracker.getInstance(serviceLocator);
    }

    public abstract void handleEvent(ComponentEventBase event);

    public final void onHostResume(Bundle bundle) {
        if (!(this instanceof DeferredComponent)) {
            resumeComponent(bundle);
        }
        else {
            DeferredComponent deferredComponent = (DeferredComponent) this;
            deferredComponent.isResumed = true;
            deferredComponent.isPaused = false;
            if (!deferredComponent.isReady) {
                // Resume is replayed once the component becomes ready.
                deferredComponent.hasPendingResume = true;
                deferredComponent.pendingBundle = bundle;
            }
            else {
                ((StickyComponent) deferredComponent).resumeComponent(bundle);
            }
        }
    }

    /**
     * Pause runs at once, even for a DeferredComponent that is not ready and never ran
     * resumeComponent.
     */
    public final void onHostPause(Bundle bundle) {
        if (!(this instanceof DeferredComponent)) {
            pauseComponent(bundle);
        }
        else {
            DeferredComponent deferredComponent = (DeferredComponent) this;
            deferredComponent.isResumed = false;
            deferredComponent.isPaused = true;
            ((StickyComponent) deferredComponent).pauseComponent(bundle);
        }
    }

    /**
     * Unsubscribes before telling the host, the reverse of the order in resumeComponent.
     */
    public void pauseComponent(Bundle bundle) {
        this.lifecycleHelper.unsubscribeAll(this.eventBus);
        this.host.onPauseHost(bundle);
    }

    /**
     * When not visible, the runnable runs on the first event its listener receives, and the
     * listener stays in pendingRunnables until then.
     */
    public final void runWhenReady(Runnable runnable) {
        if (this.visibilityTracker.isVisible()) {
            runnable.run();
        } else {
            PendingRunnableListener runnableListener = new PendingRunnableListener(this, runnable);
            this.pendingRunnables.add(runnableListener);
            ((EventBus2) this.eventBus).register(runnableListener);
        }
    }

    public void resumeComponent(Bundle bundle) {
        this.lifecycleHelper.subscribeAll(this.eventBus);
        this.host.onResumeHost(bundle);
    }
}
