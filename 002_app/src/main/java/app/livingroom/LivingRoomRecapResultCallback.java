package app.livingroom;

/**
 * Hands the recap subscription's results on while the recap state still follows a room; results
 * after a reset are dropped.
 */
public final class LivingRoomRecapResultCallback implements ResultCallback6 {
    public final LivingRoomRecapState state;
    public final ResultCallback6 callback;

    public LivingRoomRecapResultCallback(LivingRoomRecapState state, ResultCallback6 callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.state.storyId.get() != null) {
            this.callback.onSuccess(result);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger2.logError("LivingRoomRecapSubscriptionHandler", "recap subscription failure", throwable);
        this.callback.onFailure(throwable);
    }
}
