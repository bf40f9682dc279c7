/*
 * Result and failure handlers for the remove-guest task; both do nothing.
 */
package app.livingroom;

public final class RemoveGuestCallback extends FailureHandler {
    public final void onResult(Object o) {
    }

    public final void handleFailure(Throwable cause) {
    }
}
