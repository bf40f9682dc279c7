package app.livingroom;

/**
 * Passes a location history request's answer on to the flow's callback: a Boolean stays as it
 * is, any other answer counts as done.
 */
public final class LocationHistoryMutationCallback extends FailureHandler {
    public final LocationHistoryMutationHelper helper;
    public final FailureHandler callback;

    public LocationHistoryMutationCallback(LocationHistoryMutationHelper helper, FailureHandler callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void handleSuccess(Object result) {
        callback.onSuccess(result instanceof Boolean ? result : Boolean.valueOf(result != null));
    }

    @Override
    public final void handleFailure(Throwable failure) {
        callback.onFailure(failure);
    }
}
