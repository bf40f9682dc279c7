/*
 * Forwards a preview-start outcome to a ResultCallback4 straight from the worker thread through
 * onResult and onFailure. The main-thread onSuccess and onError calls it also receives do nothing.
 */
package app.livingroom;

public final class ResultForwardingCallback implements BackgroundThreadCallback {
    public final ResultCallback4 listener;

    public ResultForwardingCallback(final ResultCallback4 listener) {
        this.listener = listener;
    }

    @Override // app.livingroom.BackgroundThreadCallback
    public final void onError(final Exception error) {
    }

    @Override // app.livingroom.BackgroundThreadCallback
    public final void onFailure(final Exception error) {
        this.listener.onFailure(error);
    }

    @Override // app.livingroom.BackgroundThreadCallback
    public final void onResult(final Object result) {
        // The cast assumes the task returned an ImageTaskQueue, as PreviewStartTask does; any
        // other result type throws ClassCastException here.
        this.listener.onResult((ImageTaskQueue) result);
    }

    @Override // app.livingroom.BackgroundThreadCallback
    public final void onSuccess(final Object result) {
    }
}
