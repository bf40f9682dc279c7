package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Objects;

import java.util.List;

/**
 * A 1x1 component whose bind and unbind create and tear down an AdBreakController for one video.
 * The Comparable fields are the ones isEquivalentTo compares.
 */
public final class NonLiveWasLiveAdBreakControlComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType playerType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoIdProvider videoIdProvider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus eventBus;
    public ScopeSnapshot injector;

    public NonLiveWasLiveAdBreakControlComponent(Context context) {
        super("NonLiveWasLiveAdBreakControlComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The injector is a scope snapshot of the context's service locator. Every service lookup
        // in bind goes through it.
        injector = new ScopeSnapshot(3, serviceLocator);
    }

    @Override
    public final int getTypeId() {
        return 3;
    }

    public final Integer getNonLiveState() {
        return VisibilityState.HIDDEN;
    }

    public final Object createStateContainer(Context context) {
        return new ComponentState();
    }

    public final void measure(ComponentScope scope, LayoutInfo layout, int widthSpec, int heightSpec, MeasureOutput size) {
        // The 1x1 size means it takes no visible space; it exists only for its bind and unbind
        // lifecycle.
        size.height = 1;
        size.width = 1;
    }

    /**
     * With no video id nothing is created. The state's controller then stays null, and unbindState
     * does nothing.
     */
    public final void bindState(ComponentScope scope, Object state) {
        ComponentState componentState = (ComponentState) state;
        VideoPlayerEventBus eventBus = this.eventBus;
        VideoIdProvider videoIdProvider = this.videoIdProvider;
        PlayerType playerType = this.playerType;
        PlayerOrigin playerOrigin = this.playerOrigin;
        ScopeSnapshot injector = this.injector;
        PlaybackCacheConfig playbackCacheConfig = (PlaybackCacheConfig) ServiceLocator.getService(2, 32989, injector);
        APAProviderShape0S0000000 controllerFactoryProvider = (APAProviderShape0S0000000) ServiceLocator.getService(1, 26942, injector);
        APAProviderShape0S0000000 coordinatorPropsProvider = (APAProviderShape0S0000000) ServiceLocator.getService(0, 27197, injector);
        String videoId = videoIdProvider.getVideoId();
        if (videoId != null) {
            PluginRequest request = playbackCacheConfig.getPluginRequest(videoId, playerOrigin);
            // Set before the controller is built. If creation fails, eventBusUtil remains set with
            // a null controller, and unbind's guard still skips teardown.
            componentState.eventBusUtil = new EventBusUtil();
            Context context = scope.context;
            try {
                AdBreakViewCoordinatorProps props = coordinatorPropsProvider.A3H(videoId, playerOrigin);
                PlayerEnvironment playerEnvironment = (PlayerEnvironment) request.listenerProvider.get();
                EventBusUtil eventBusUtil = componentState.eventBusUtil;
                AdBreakController adBreakController;
                try {
                    adBreakController = new AdBreakController(controllerFactoryProvider, context, props, eventBus, playerEnvironment, eventBusUtil, playerType, playerOrigin, videoIdProvider);
                } catch (Throwable e) {
                    throw e;
                }
                componentState.adBreakController = adBreakController;
            } catch (IllegalArgumentException e) {
                Logger.error("NonLiveWasLiveAdBreakControlComponentSpec", "Cannot create controller", e);
                return;
            }
            TotalTimeSpentSetter totalTimeSpentSetter = new TotalTimeSpentSetter();
            request.subscriptions.add(totalTimeSpentSetter);
            AdStateSource adStateSource = (AdStateSource) request.getPlugin(AdStateSource.class);
            // Ad state and ad event subscribers are added only for the plugins the request
            // actually provides.
            if (adStateSource != null) {
                componentState.eventBusUtil.subscribe(new AdStateSubscriber(adStateSource), new AdStateLogger(adStateSource));
            }
            AdEventSource adEventSource = (AdEventSource) request.getPlugin(AdEventSource.class);
            if (adEventSource != null) {
                componentState.eventBusUtil.subscribe(new AdEventLogger(adEventSource));
            }
            // All subscribers are registered before the bus is attached.
            componentState.eventBusUtil.attachEventBus(eventBus);
            FeedDataSource feedDataSource = (FeedDataSource) ContextInstanceFinder.findContextOfType(context, FeedDataSource.class);
            // unbindState unregisters the same key.
            if (feedDataSource != null) {
                feedDataSource.register(componentState.dataSourceKey);
                return;
            }
        }
    }

    /**
     * Undoes bindState only when both the controller and eventBusUtil are set. Nulling both at the
     * end makes a second unbind a no-op.
     */
    public final void unbindState(ComponentScope scope, Object state) {
        ComponentState componentState = (ComponentState) state;
        AdBreakController adBreakController = (AdBreakController) componentState.adBreakController;
        if (adBreakController != null && componentState.eventBusUtil != null) {
            for (ScrubberDotSubController subController : (List<ScrubberDotSubController>) adBreakController.controllers) {
                subController.release();
            }
            // Clears the timer and poll handlers so that no delayed message reaches a controller
            // after unbind.
            adBreakController.timerHandler.removeCallbacksAndMessages(null);
            ((CommercialBreakEventNotifier) ServiceLocator.getService(9, 33053, adBreakController.serviceLocator)).removeListener(adBreakController);
            NonLiveAdBreakState adBreakState = adBreakController.adBreakState;
            if (adBreakState != null) {
                AdBreakStateCallback stateCallback = adBreakController.stateCallback;
                if (stateCallback != null) {
                    adBreakState.fetchListenerHost.listeners.remove(stateCallback);
                }
                NonLiveAdBreakState currentState = adBreakController.adBreakState;
                NonLiveWasLiveAdBreakControllerListener playerStateListener = adBreakController.playerStateListener;
                currentState.playerStateListeners.remove(playerStateListener);
            }
            adBreakController.rawAdJson = null;
            adBreakController.isCommenting = false;
            ViewAttachNotifier viewAttachListener = adBreakController.viewAttachListener;
            if (viewAttachListener != null) {
                viewAttachListener.removeListener(adBreakController.viewTreeListener);
            }
            PostRollSeekListener postRollSeekListener = adBreakController.postRollSeekListener;
            if (postRollSeekListener != null) {
                adBreakController.eventBus.unregisterSubscriber(postRollSeekListener);
                // Cleared so the seek listener is never unregistered twice.
                adBreakController.postRollSeekListener = null;
            }
            adBreakController.pollHandler.removeCallbacksAndMessages(null);
            adBreakController.mWatchPartyAdsPlacements.clear();
            ((CommercialBreakInfoTracker) ServiceLocator.getService(6, 33050, adBreakController.serviceLocator)).changeListeners.remove(adBreakController);
            componentState.eventBusUtil.detach();
            FeedDataSource feedDataSource = (FeedDataSource) ContextInstanceFinder.findContextOfType(scope.context, FeedDataSource.class);
            if (feedDataSource != null) {
                feedDataSource.unregister(componentState.dataSourceKey);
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
     * Previous provider null gives true. Next provider null gives false. With both present, the
     * result is true only when the video ids differ; Objects.equal treats two null ids as equal.
     */
    public final boolean isVideoIdChanged(BaseComponent previous, BaseComponent next) {
        NonLiveWasLiveAdBreakControlComponent previousComponent = (NonLiveWasLiveAdBreakControlComponent) previous;
        NonLiveWasLiveAdBreakControlComponent nextComponent = (NonLiveWasLiveAdBreakControlComponent) next;
        StateDiff diff = new StateDiff(previousComponent == null ? null : previousComponent.videoIdProvider, nextComponent != null ? nextComponent.videoIdProvider : null);
        boolean changed = true;
        VideoIdProvider first = (VideoIdProvider) diff.previous;
        if (first != null) {
            VideoIdProvider second = (VideoIdProvider) diff.next;
            if (second == null) {
                changed = false;
            } else {
                boolean equal = Objects.equal(first.getVideoId(), second.getVideoId());
                changed = false;
                if (!equal) {
                    return true;
                }
            }
        }
        return changed;
    }

    @Override
    public final boolean isEquivalentTo(BaseComponent other) {
        boolean equivalent = true;
        if (this != other) {
            if (other != null && ((Object) this).getClass() == ((Object) other).getClass()) {
                NonLiveWasLiveAdBreakControlComponent component = (NonLiveWasLiveAdBreakControlComponent) other;
                if (super.id == ((BaseComponent) component).id) {
                    return equivalent;
                }
                VideoPlayerEventBus bus = eventBus;
                if (bus != null ? ((Object) bus).equals(component.eventBus) : component.eventBus == null) {
                    PlayerOrigin origin = playerOrigin;
                    if (origin != null ? origin.equals(component.playerOrigin) : component.playerOrigin == null) {
                        PlayerType type = playerType;
                        if (type != null ? type.equals(component.playerType) : component.playerType == null) {
                            VideoIdProvider provider = videoIdProvider;
                            if (provider != null ? provider.equals(component.videoIdProvider) : component.videoIdProvider == null) {
                                return equivalent;
                            }
                        }
                    }
                }
            }
            equivalent = false;
        }
        return equivalent;
    }

    public final boolean isEquivalent(Object other) {
        return ((BaseComponent) this).isEquivalentTo((BaseComponent) other);
    }
}
