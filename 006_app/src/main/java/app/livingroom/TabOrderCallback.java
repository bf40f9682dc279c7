/*
 * Reports how saving a new tab order went. Success shows a toast and marks the adapter as saved
 * with no pending change. Failure only shows a toast, so orderChanged stays true and the next drag
 * end sends the order again.
 */
package app.livingroom;

public final class TabOrderCallback extends FailureHandler {

    public final TabOrderAdapter owner;

    public TabOrderCallback(final TabOrderAdapter tabOrderAdapter) {
        this.owner = tabOrderAdapter;
    }

    public final void handleSuccess(final Object value) {
        final Toaster bannerController = (Toaster) ServiceLocator.getInstance(2, 17659, owner.scope);
        bannerController.show(new ToastMessage(2131823772));
        owner.orderChanged = false;
        owner.saved = true;
    }

    public final void handleFailure(final Throwable t) {
        final ToastMessage spec = new ToastMessage(2131823771);
        final Toaster bannerController = (Toaster) ServiceLocator.getInstance(2, 17659, owner.scope);
        bannerController.show(spec);
    }
}
