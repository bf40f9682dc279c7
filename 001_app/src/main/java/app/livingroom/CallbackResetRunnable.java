/*
 * Runnable that delivers a null result to the wrapper's callback.
 */
package app.livingroom;

public final class CallbackResetRunnable implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.cameracore.camerasdk.optic.CallbackWrapper$1";

    public final CallbackWrapper owner;

    public CallbackResetRunnable(CallbackWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CallbackWrapper wrapper = owner;
        // The callback is read when the task runs, not when it is built, so whatever callback the
        // wrapper holds at that moment is used; if it is null, nothing is called.
        ResultCallback4 cb = wrapper.callback;
        if (cb != null) {
            cb.onResult(null);
        }
    }
}
