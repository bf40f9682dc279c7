/*
 * A one-pixel Litho component that works through a TVMonitorController taken from the injector,
 * while its mount content goes unused. onMount stores the session id, video id and event bus in
 * the controller, subscribes the controller's state subscriber, and swaps in a fresh cast listener
 * plus an injected session listener. onUnmount removes both listeners, unsubscribes, clears the
 * references and zeroes the controller's positions. shouldUpdate allows an update only when the
 * params' video id changes.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.base.Objects;

public final class TVMonitorComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin videoId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams playerParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBusHolder eventBus;
    /**
     * The controller lookups in onMount and onUnmount go through this snapshot.
     */
    public ScopeSnapshot mInjector;

    public TVMonitorComponent(Context context) {
        super("TVMonitorComponent");
        Injector injector = Injector.get(context);
        this.mInjector = new ScopeSnapshot(1, injector);
    }

    public final int getComponentType() {
        return 3;
    }

    public final Integer getNodeType() {
        return VisibilityState2.MONITOR_NODE;
    }

    public final Object createStateContainer(Context context) {
        return new TVMonitorState(context);
    }

    public final void measure(ComponentContext c, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
        // The size is fixed at 1x1 because onMount and onUnmount never touch the mount content and
        // act only on the controller.
        size.width = 1;
        size.height = 1;
    }

    public final void onMount(ComponentContext c, Object content) {
        RichVideoPlayerParams params = this.playerParams;
        PlayerOrigin origin = this.videoId;
        EventBusHolder eventBusHolder = this.eventBus;
        // onMount and onUnmount both fetch the controller from the injector, so all monitor state
        // lives there and not in the content object.
        TVMonitorController controller = (TVMonitorController) Injector.getInstance(0, 32899, this.mInjector);
        // Without a video id or event bus nothing is set up, yet onUnmount still runs its removals
        // and resets on the controller.
        if (params.getVideoId() != null) {
            EventBus2 eventBus2 = eventBusHolder.eventBus;
            if (eventBus2 != null) {
                String videoId = params.getVideoId();
                if (videoId != null && origin != null && eventBus2 != null) {
                    // These values are stored before subscribing, so the subscriber's checks
                    // already pass for the first event.
                    controller.sessionIdRef.set(videoId);
                    controller.videoIdRef.set(origin);
                    controller.eventBusRef.set(eventBus2);
                    eventBus2.register(controller.stateSubscriber);
                    // Any listener left from an earlier mount is removed from the cast manager
                    // before a new TVMonitorPlayerListener replaces it in playerListener.
                    CastPlayerStateListener oldListener = controller.playerListener;
                    if (oldListener != null) {
                        ((CastSessionManager) Injector.getInstance(1, 33072, controller.mInjector)).removeListener(oldListener);
                    }
                    controller.playerListener = new TVMonitorPlayerListener(controller);
                    ((CastSessionManager) Injector.getInstance(1, 33072, controller.mInjector)).addListener(controller.playerListener);
                    // The injected session listener is removed and then added again, so each mount
                    // pairs its add with a preceding remove.
                    TVMonitorController.removePlayerListener(controller);
                    ScopeSnapshot injector = controller.mInjector;
                    ((CastSessionManager) Injector.getInstance(1, 33072, injector)).addListener((CastSessionListener) Injector.getInstance(2, 33136, injector));
                }
            }
        }
    }

    public final void onUnmount(ComponentContext c, Object content) {
        TVMonitorController controller = (TVMonitorController) Injector.getInstance(0, 32899, this.mInjector);
        CastPlayerStateListener listener = controller.playerListener;
        if (listener != null) {
            ((CastSessionManager) Injector.getInstance(1, 33072, controller.mInjector)).removeListener(listener);
        }
        TVMonitorController.removePlayerListener(controller);
        controller.sessionIdRef.set(null);
        controller.videoIdRef.set(null);
        // The bus is read back from the controller rather than from this component's props, so
        // onUnmount unregisters from the bus that onMount actually used.
        EventBus2 eventBus2 = (VideoPlayerEventBus) controller.eventBusRef.get();
        if (eventBus2 != null) {
            eventBus2.unregister(controller.stateSubscriber);
        }
        controller.eventBusRef.set(null);
        // Both positions return to 0, so they are equal after unmount, which the controller's
        // queued branch treats as the completion case.
        controller.lastPosition = 0;
        controller.savedPosition = 0;
    }

    public final boolean canPreallocate() {
        return true;
    }

    public final boolean canMountIncrementally() {
        return true;
    }

    public final boolean isMountSizeDependent() {
        return true;
    }

    public final boolean hasStableLayout() {
        return true;
    }

    // Updates only when the video id of the player params changes.
    public final boolean shouldUpdate(Component previous, Component next) {
        TVMonitorComponent previousComponent = (TVMonitorComponent) previous;
        TVMonitorComponent nextComponent = (TVMonitorComponent) next;
        StateDiff diff = new StateDiff(previousComponent == null ? null : previousComponent.playerParams, nextComponent != null ? nextComponent.playerParams : null);
        boolean shouldUpdate = true;
        // With null next params the result is true; with null previous params and non-null next
        // params it is false. Otherwise it is true only when the video ids differ, for example "a"
        // to "b" gives true and "a" to "a" gives false.
        RichVideoPlayerParams nextParams = (RichVideoPlayerParams) diff.mNext;
        if (nextParams != null) {
            RichVideoPlayerParams previousParams = (RichVideoPlayerParams) diff.mPrevious;
            if (previousParams == null) {
                shouldUpdate = false;
            } else {
                boolean sameVideo = Objects.equal(nextParams.getVideoId(), previousParams.getVideoId());
                shouldUpdate = false;
                if (!sameVideo) {
                    return true;
                }
            }
        }
        return shouldUpdate;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TVMonitorComponent tVMonitorComponent = (TVMonitorComponent) other;
        // The same id short-circuits to equivalent; otherwise eventBus, videoId and playerParams
        // must all be equal, and null matches only null.
        if (super.mId == tVMonitorComponent.mId) {
            return true;
        }
        if (this.eventBus != null ? this.eventBus.equals(tVMonitorComponent.eventBus) : tVMonitorComponent.eventBus == null) {
            if (this.videoId != null ? this.videoId.equals(tVMonitorComponent.videoId) : tVMonitorComponent.videoId == null) {
                if (this.playerParams == null) {
                    if (tVMonitorComponent.playerParams == null) {
                        return true;
                    }
                } else if (this.playerParams.equals(tVMonitorComponent.playerParams)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isSameComponent(Object o) {
        return isEquivalentTo((Component) o);
    }
}
