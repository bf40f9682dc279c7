package app.livingroom;

/**
 * Result callback that ignores both outcomes and discards any result object.
 */
public final class NoOpResultHandler implements ResultCallback6 {
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
