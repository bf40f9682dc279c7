package app.livingroom;

/**
 * Callback that ignores both results and failures, including the Throwable.
 */
public final class NoOpCallback3 implements ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
