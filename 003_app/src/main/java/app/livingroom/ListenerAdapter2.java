package app.livingroom;

/**
 * Passes a purchase's outcome on to the caller once the controller's progress dialog is gone.
 */
public final class ListenerAdapter2 implements PurchaseListener {
    public final InAppPurchaseController controller;
    public final PurchaseListener listener;

    public ListenerAdapter2(InAppPurchaseController controller, PurchaseListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onResult(Integer result) {
        InAppPurchaseController.hideProgressDialog(this.controller);
        if (this.listener != null) {
            this.listener.onResult(result);
        }
    }
}
