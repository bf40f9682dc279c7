package app.livingroom;

/** The seller accepted the live shopping policy: its dialog closes and the shopping format stays. */
public final class ShoppingPolicyCallback {
    public final ShoppingFormatSelector selector;

    public ShoppingPolicyCallback(ShoppingFormatSelector selector) {
        this.selector = selector;
    }

    public final void onAccepted() {
        if (this.selector.dialog != null) {
            this.selector.dialog.dismiss();
        }
    }
}
