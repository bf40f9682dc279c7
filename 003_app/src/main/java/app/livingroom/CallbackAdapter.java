/*
 * Adapts a VoidResultCallback to ResultCallback6. The success result is dropped and failures are
 * forwarded; with a null callback both events are ignored.
 */
package app.livingroom;

public final class CallbackAdapter implements ResultCallback6 {
    public final VoidResultCallback callback;

    public CallbackAdapter(VoidResultCallback resultCallback2) {
        this.callback = resultCallback2;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        if (this.callback != null) {
            this.callback.onFailure(error);
        }
    }
}
