package app.livingroom;

/**
 * The feed's autoplay decision: a video starts by itself unless its autoplay state manager holds
 * it back.
 */
public final class AutoplayLogic implements AutoplayComponentLogic {

    public AutoplayLogic(InjectorLike injector) {
    }

    @Override
    public final boolean canAutoplay(PlaybackEligibilityChecker stateManager) {
        return stateManager == null || stateManager.isEligible();
    }
}
