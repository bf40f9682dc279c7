/*
 * Completion callback for deleting a call-to-action. Success and failure both just hide the
 * loading dialog, and isCtaDeleted always reports true.
 */
package app.livingroom;

public final class DiscardDialogCallback implements CallToActionDeleteListener {
    public final DiscardDialogClickListener dialogListener;

    public DiscardDialogCallback(DiscardDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final void onRequestFailure() {
        this.dialogListener.fragment.inputView.setLoading(false);
    }

    @Override
    public final void onRequestSuccess() {
        this.dialogListener.fragment.inputView.setLoading(false);
    }

    @Override
    public final boolean isCtaDeleted() {
        return true;
    }
}
