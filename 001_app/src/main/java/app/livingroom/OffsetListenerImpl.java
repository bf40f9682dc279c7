package app.livingroom;

/**
 * Hands the steps of a swipe to the manager's swipe handler and each filter's swap to its track,
 * through the session pipeline.
 */
public final class OffsetListenerImpl implements OffsetListener {
    public final SwipeableEffectsManager manager;

    public OffsetListenerImpl(SwipeableEffectsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onTransition(OffsetTransition transition) {
        manager.sessionManager.pipeline.dispatch(transition, manager.swipeHandler);
    }

    @Override
    public final void onFilterReady(FilterSwapEvent swapEvent, InnerEffectsManager track) {
        manager.sessionManager.pipeline.dispatch(swapEvent, track);
    }
}
