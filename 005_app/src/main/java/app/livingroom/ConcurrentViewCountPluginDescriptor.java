/*
 * Decides whether a concurrent view count overlay applies to a video player, and builds it.
 * isApplicable needs a gate flag to be on and the video not marked sponsored, then asks
 * LassoSettings whether the media is eligible. A second flag moves the plugin to late order in
 * getOrder and makes createComponent build ConcurrentViewCountComponent2 instead of
 * ConcurrentViewCountComponent, so those two methods stay in step. A third flag limits creation to
 * an optimistic PLAYING state. Every settings lookup goes through ServiceLocator with the scope
 * built in the constructor.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.yoga.YogaPositionType;

public final class ConcurrentViewCountPluginDescriptor implements VideoPluginDescriptor {
    /**
     * Scope passed to every ServiceLocator.getService call in this class; it is built once, in the
     * constructor.
     */
    private ScopeSnapshot injector;

    public ConcurrentViewCountPluginDescriptor(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    @Override
    public final boolean isApplicable(RichVideoPlayerParams rvpParams, PluginRequest pluginRequest, PlayerOrigin playerOrigin, PlayerType playerType) {
        // The gate flag is read before anything else, so when it is off no media lookup happens
        // and the result is false.
        if (!((ExperimentConfig) ((LassoSettings) ServiceLocator.getService(0, 32857, this.injector)).experimentConfig).getBoolean(291194488498515L)) {
            return false;
        }
        GraphQLMedia media = null;
        // Null params or null video params count as not sponsored, so the media lookup still runs.
        // Only an explicit isSponsored of true goes straight to false.
        boolean isVideoNotSponsored = rvpParams == null || rvpParams.videoParams == null || !rvpParams.videoParams.isSponsored;
        if (isVideoNotSponsored) {
            media = LassoSettings.getMediaFromParams(rvpParams);
            // Media from the params wins, and the plugin request's supplier is used only when that
            // gives null. Media may still be null when it reaches isEligibleForLasso.
            if (media == null && pluginRequest != null) {
                media = (GraphQLMedia) pluginRequest.mediaSupplier.get();
            }
            if (((LassoSettings) ServiceLocator.getService(0, 32857, this.injector)).isEligibleForLasso(media)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Class<?> getStateClass() {
        return null;
    }

    @Override
    public final Integer getOrder() {
        // This is the same flag createComponent checks, so late order always goes with the newer
        // component.
        if (((ExperimentConfig) ((LassoSettings) ServiceLocator.getService(0, 32857, this.injector)).experimentConfig).getBoolean(291194488432978L)) {
            return VisibilityState2.LATE_ORDER;
        }
        return VisibilityState2.DEFAULT_ORDER;
    }

    @Override
    public final String getDescriptorTag() {
        return "ConcurrentViewCountPluginDescriptor";
    }

    @Override
    public final Component createComponent(ComponentContext context, RichVideoPlayerParams rvpParams, EventBusHolder eventBusHolder, ComponentAction callbacks, VideoPlayer2 videoPlayer, PlayerState2 optimisticPlayerState, PlayerOrigin playerOrigin, PlayerType environment) {
        // The holder itself is dereferenced without a check, so it must be non-null. A missing bus
        // is reported, and the method then falls through to return null.
        if (eventBusHolder.eventBus == null) {
            ((ErrorReporter7) ServiceLocator.getService(1, 16967, this.injector)).reportError("Groot_no_event_bus", "ConcurrentViewCountPluginDescriptor");
        } else if (!((ExperimentConfig) ((LassoSettings) ServiceLocator.getService(0, 32857, this.injector)).experimentConfig).getBoolean(291194488564052L) || optimisticPlayerState == PlayerState2.PLAYING) {
            // Reached when the playing-only flag is off, or when it is on and the optimistic state
            // is PLAYING; any other state returns null.
            if (((ExperimentConfig) ((LassoSettings) ServiceLocator.getService(0, 32857, this.injector)).experimentConfig).getBoolean(291194488432978L)) {
                ConcurrentViewCountComponent2 viewCountComponent = new ConcurrentViewCountComponent2(context.A09);
                Component parentComponent = context.A04;
                // The parent's value is copied only when the context has a parent component.
                if (parentComponent != null) {
                    viewCountComponent.A08 = parentComponent.A06;
                }
                // This variant takes only the video id, event bus, origin and player type, while
                // the older component below takes the whole params and their scale.
                viewCountComponent.videoId = rvpParams.getVideoId();
                viewCountComponent.eventBus = eventBusHolder.eventBus;
                viewCountComponent.playerOrigin = playerOrigin;
                viewCountComponent.playerType = environment;
                // Absolute positioning lets the overlay sit on top of the player instead of taking
                // space in the flex layout.
                Component.A0G(viewCountComponent).CGv(YogaPositionType.ABSOLUTE);
                return viewCountComponent;
            }
            ConcurrentViewCountComponent component = new ConcurrentViewCountComponent();
            Component parentComponent = context.A04;
            if (parentComponent != null) {
                component.A08 = parentComponent.A06;
            }
            component.playerParams = rvpParams.videoParams;
            component.model = rvpParams;
            component.eventBus = eventBusHolder.eventBus;
            // The params' scale is narrowed to float for the component.
            component.scale = (float) rvpParams.scale;
            Component.A0G(component).CGv(YogaPositionType.ABSOLUTE);
            return component;
        }
        return null;
    }
}
