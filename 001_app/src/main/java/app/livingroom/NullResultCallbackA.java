/*
 * Adapts ResultCallback5 to ResultCallback4. Errors pass through to onFailure, and success calls
 * onResult with null, dropping the task's result.
 */
package app.livingroom;

public final class NullResultCallbackA implements ResultCallback5 {
    public final ResultCallback4 listener;

    public NullResultCallbackA(final ResultCallback4 listener) {
        this.listener = listener;
    }

    @Override // app.livingroom.ResultCallback5
    public final void onError(final Exception error) {
        this.listener.onFailure(error);
    }

    @Override // app.livingroom.ResultCallback5
    public final void onSuccess(final Object result) {
        this.listener.onResult(null);
    }
}
