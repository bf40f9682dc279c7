/*
 * Runnable that carries an exception to another thread and there passes it, together with its
 * owner, to OperationCallback's static notifyError.
 */
package app.livingroom;

public final class OperationErrorNotifier implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.cameracore.camerasdk.optic.OperationCallbackWrapper$2";

    public final OperationCallback owner;
    public final Exception error;

    public OperationErrorNotifier(OperationCallback owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        OperationCallback.notifyError(owner, error);
    }
}
