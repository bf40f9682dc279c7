/*
 * Bundles what a player component's actions need: the injector, the player's origin, type and
 * params, and the ComponentAction that answers queries about its videos.
 */
package app.livingroom;

public class ComponentActionDispatcher {
    public final InjectorLike injector;
    public final PlayerOrigin playerOrigin;
    public final PlayerType playerType;
    public final RichVideoPlayerParams richVideoPlayerParams;
    /**
     * Queries about positions, durations and states of videos go through this, keyed by video id
     * and origin.
     */
    public final ComponentAction componentAction;

    public ComponentActionDispatcher(InjectorLike injector, PlayerOrigin playerOrigin, PlayerType playerType, RichVideoPlayerParams richVideoPlayerParams, ComponentAction componentAction) {
        this.injector = injector;
        this.playerOrigin = playerOrigin;
        this.playerType = playerType;
        this.richVideoPlayerParams = richVideoPlayerParams;
        this.componentAction = componentAction;
    }
}
