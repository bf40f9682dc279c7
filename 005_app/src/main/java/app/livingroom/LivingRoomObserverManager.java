package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Keeps the session of the living room the viewer is in up to date: each fresh model from the
 * room's observer is folded into sessionModel, and the player and the room's state follow it.
 */
public final class LivingRoomObserverManager {
    public final ScopeSnapshot injector;
    public final FeatureGate2 featureGate;
    public final LivingRoomPlayerSynchronizer playerSynchronizer;
    public final LivingRoomStateHolder stateHolder;
    /** The room's session as last folded in; null until the room is joined. */
    public GSTModelShape1S0000000 sessionModel;

    public LivingRoomObserverManager(InjectorLike injector, LivingRoomPlayerSynchronizer playerSynchronizer, LivingRoomStateHolder stateHolder) {
        this.injector = new ScopeSnapshot(3, injector);
        this.featureGate = FeatureGate2.getInstance(injector);
        this.playerSynchronizer = playerSynchronizer;
        this.stateHolder = stateHolder;
    }

    /** Folds a fresh model of the room into its session. */
    public final void onModel(Object model) {
        new LivingRoomObserverRunnable(this, model).run();
    }
}
