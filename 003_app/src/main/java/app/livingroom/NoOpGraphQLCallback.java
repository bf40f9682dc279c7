package app.livingroom;

// The result of the send-message mutation is ignored.
public final class NoOpGraphQLCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
    }

    /**
     * Failures are dropped silently, with no logging.
     */
    @Override
    public final void onFailure(Throwable th) {
    }
}
