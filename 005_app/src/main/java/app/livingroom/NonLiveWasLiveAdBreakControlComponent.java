/*
 * Mounts a 1x1 element that, while bound, builds an AdBreakController for the player session
 * matching the current video id, and tears it down again on unbind. bind and unbind hand the
 * single ComponentState to bindState and unbindState, so the controller, its EventBusUtil and a
 * data-source key carry over from one call to the other. bindState creates the controller,
 * attaches ad subscribers to the event bus and registers the key with an AdBreakBindingHost found
 * through the context. unbindState undoes those steps and nulls the controller and util.
 * isVideoIdChanged and isEquivalentTo compare the props that decide whether the element must be
 * rebuilt.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Size;
import com.google.common.base.Objects;

import java.util.List;

public final class NonLiveWasLiveAdBreakControlComponent extends BaseComponent {
    /**
     * Handed to the AdBreakController on bind and compared in isEquivalentTo.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType playerType;
    /**
     * With the video id, picks the plugin request from PlaybackCacheConfig; also handed to the
     * controller and compared in isEquivalentTo.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    /** The params of the video; their video id picks the player session, and the controller reads them. */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams videoParams;
    /**
     * The bus the util attaches its subscribers to and the controller is given; also compared in
     * isEquivalentTo.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus eventBus;
    /**
     * Resolved once from the construction Context, then used to reach PlaybackCacheConfig and
     * passed into every controller this component builds.
     */
    public final ServiceLocator serviceLocator;
    /** Holds the bound controller and its subscribers between bind and unbind. */
    public final ComponentState state = new ComponentState();

    public NonLiveWasLiveAdBreakControlComponent(Context context) {
        super("NonLiveWasLiveAdBreakControlComponent");
        this.serviceLocator = ServiceLocator.get(context);
    }

    public final int getTypeId() {
        return 3;
    }

    public final Integer getNonLiveState() {
        return VisibilityState.HIDDEN;
    }

    @Override
    public final ComponentState getState() {
        return state;
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }

    @Override
    public final void measure(ComponentContext c, int widthSpec, int heightSpec, Size size) {
        size.height = 1;
        size.width = 1;
    }

    @Override
    public final void bind(ComponentBuildContext c, Object content) {
        bindState(c, state);
    }

    @Override
    public final void unbind(ComponentBuildContext c, Object content) {
        unbindState(c, state);
    }

    /**
     * With no video id, or no player session for it, nothing is created. The state's controller
     * then stays null, and unbindState does nothing.
     */
    public final void bindState(ComponentContext scope, ComponentState componentState) {
        RichVideoPlayerParams videoParams = this.videoParams;
        String videoId = videoParams == null ? null : videoParams.getVideoId();
        if (videoId == null) {
            return;
        }
        PlaybackCacheConfig playbackCacheConfig = PlaybackCacheConfig.getInstance(serviceLocator);
        PluginRequest request = playbackCacheConfig.getPluginRequest(videoId, playerOrigin);
        if (request == null) {
            return;
        }
        // The util is created first because the controller constructor takes it. If that
        // constructor throws, the util stays in the state but the controller field is not
        // assigned, and nothing is subscribed or registered.
        componentState.eventBusUtil = new EventBusUtil();
        Context context = scope.context;
        VideoPlayer3 player = request.getPlayer();
        try {
            PluginListener pluginListener = (PluginListener) request.get(PluginListener.class);
            componentState.adBreakController = new AdBreakController(serviceLocator, context, player, eventBus, pluginListener, componentState.eventBusUtil, playerType, playerOrigin, videoParams);
        } catch (IllegalArgumentException e) {
            Logger.error("NonLiveWasLiveAdBreakControlComponentSpec", "Cannot create controller", e);
            return;
        }
        // The setter is kept in the request's subscriptions list and also applied to the player
        // right away.
        TotalTimeSpentSetter totalTimeSpentSetter = new TotalTimeSpentSetter();
        request.subscriptions.add(totalTimeSpentSetter);
        totalTimeSpentSetter.apply(player);
        // Ad state and ad event subscribers are added only for the plugins the session actually
        // offers.
        AdStateSource adStateSource = (AdStateSource) request.get(AdStateSource.class);
        if (adStateSource != null) {
            componentState.eventBusUtil.subscribe(new AdStateSubscriber(adStateSource), new PlaybackVisibilitySubscriber(adStateSource));
        }
        AdEventSource adEventSource = (AdEventSource) request.get(AdEventSource.class);
        if (adEventSource != null) {
            componentState.eventBusUtil.subscribe(new AdBreakPlayingSubscriber(adEventSource));
        }
        // The bus is attached only after every subscribe call, so all chosen subscribers are in
        // place when it connects.
        componentState.eventBusUtil.attachEventBus(eventBus);
        // The key is created on the first bind only and reused on later binds, so register and
        // unregister always pass the host the same object.
        if (componentState.dataSourceKey == null) {
            componentState.dataSourceKey = new Object();
        }
        // With no AdBreakBindingHost reachable from the context, the key is simply not registered.
        AdBreakBindingHost host = (AdBreakBindingHost) ContextInstanceFinder.findContextOfType(context, AdBreakBindingHost.class);
        if (host != null) {
            host.register(componentState.dataSourceKey);
        }
    }

    /**
     * Runs only when both the controller and the util are set. It then releases each scrubber
     * sub-controller, clears the timer and poll handlers, removes the controller from the
     * commercial-break notifier and tracker, drops the state, playback, view and seek listeners,
     * clears ad data, detaches the util and unregisters the key. Finally it nulls the controller
     * and util, so a second call does nothing.
     */
    public final void unbindState(ComponentContext scope, ComponentState componentState) {
        AdBreakController adBreakController = (AdBreakController) componentState.adBreakController;
        if (adBreakController != null && componentState.eventBusUtil != null) {
            for (ScrubberDotSubController subController : (List<ScrubberDotSubController>) adBreakController.controllers) {
                subController.release();
            }
            // removeCallbacksAndMessages(null) drops every pending message and runnable on the
            // handler, so no queued timer step runs after teardown.
            adBreakController.timerHandler.removeCallbacksAndMessages(null);
            ((CommercialBreakEventNotifier) ServiceLocator.getService(9, 33053, adBreakController.serviceLocator)).removeListener(adBreakController);
            AdBreakStateMachine2 adBreakState = adBreakController.adBreakState;
            if (adBreakState != null) {
                AdBreakFetchStateListener stateCallback = adBreakController.stateCallback;
                if (stateCallback != null) {
                    adBreakState.stateTracker.observers.removeListener(stateCallback);
                }
                adBreakState.playbackObservers.removeListener(adBreakController.playerStateListener);
            }
            adBreakController.rawAdJson = null;
            adBreakController.isCommenting = false;
            AttachmentInfo viewAttachListener = adBreakController.viewAttachListener;
            if (viewAttachListener != null) {
                viewAttachListener.removeListener(adBreakController.viewTreeListener);
            }
            PostRollSeekListener postRollSeekListener = adBreakController.postRollSeekListener;
            if (postRollSeekListener != null) {
                adBreakController.eventBus.unregister(postRollSeekListener);
                // Nulled after unregistering, so this listener is only unregistered once.
                adBreakController.postRollSeekListener = null;
            }
            adBreakController.pollHandler.removeCallbacksAndMessages(null);
            adBreakController.mWatchPartyAdsPlacements.clear();
            ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, adBreakController.serviceLocator)).changeListeners.remove(adBreakController);
            componentState.eventBusUtil.detach();
            AdBreakBindingHost host = (AdBreakBindingHost) ContextInstanceFinder.findContextOfType(scope.context, AdBreakBindingHost.class);
            if (host != null) {
                host.unregister(componentState.dataSourceKey);
            }
            componentState.adBreakController = null;
            componentState.eventBusUtil = null;
        }
    }

    public final boolean isMountSpecSupported() {
        return true;
    }

    public final boolean isReusable() {
        return true;
    }

    public final boolean isDiffEnabled() {
        return true;
    }

    public final boolean isTrackingEnabled() {
        return true;
    }

    /**
     * Previous params null gives true. Next params null gives false. With both present, the
     * result is true only when the video ids differ; Objects.equal treats two null ids as equal.
     */
    public final boolean isVideoIdChanged(BaseComponent previous, BaseComponent next) {
        // A null component is handled like null params. For example, previous id "a" and next id
        // "b" give true, and ids "a" and "a" give false.
        NonLiveWasLiveAdBreakControlComponent previousComponent = (NonLiveWasLiveAdBreakControlComponent) previous;
        NonLiveWasLiveAdBreakControlComponent nextComponent = (NonLiveWasLiveAdBreakControlComponent) next;
        RichVideoPlayerParams first = previousComponent == null ? null : previousComponent.videoParams;
        RichVideoPlayerParams second = nextComponent == null ? null : nextComponent.videoParams;
        if (first == null) {
            return true;
        }
        if (second == null) {
            return false;
        }
        return !Objects.equal(first.getVideoId(), second.getVideoId());
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        // Checks identity first, then the exact class. A matching component id counts as
        // equivalent without comparing props; otherwise all four comparable props must be equal by
        // Objects.equal.
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        NonLiveWasLiveAdBreakControlComponent component = (NonLiveWasLiveAdBreakControlComponent) other;
        if (super.id == component.id) {
            return true;
        }
        return Objects.equal(eventBus, component.eventBus)
                && Objects.equal(playerOrigin, component.playerOrigin)
                && Objects.equal(playerType, component.playerType)
                && Objects.equal(videoParams, component.videoParams);
    }

    public final boolean isEquivalent(Object other) {
        // Returns false for null and for objects that are not Components, before isEquivalentTo is
        // reached.
        return other instanceof Component && isEquivalentTo((Component) other);
    }
}
