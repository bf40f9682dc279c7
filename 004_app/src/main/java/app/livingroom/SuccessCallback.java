/*
 * Reports false to its handler when the operation fails; success triggers nothing.
 */
package app.livingroom;

public final class SuccessCallback implements OperationCallback {
    public final BooleanResultHandler handler;

    public SuccessCallback(BooleanResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    public final void onSuccess() {
    }

    public final void onFailure() {
        this.handler.onResult(false);
    }
}
