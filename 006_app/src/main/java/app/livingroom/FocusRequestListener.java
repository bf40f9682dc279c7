/*
 * On a focus request, it moves focus to the fragment's caption editor and then hides the soft
 * keyboard.
 */
package app.livingroom;

public final class FocusRequestListener implements ResetListener {
    public final ModalUnderwoodFragment fragment;

    public FocusRequestListener(ModalUnderwoodFragment modalUnderwoodFragment) {
        this.fragment = modalUnderwoodFragment;
    }

    @Override
    public final void onFocusRequest() {
        this.fragment.captionEditor.requestFocus();
        ModalUnderwoodFragment.hideKeyboard(this.fragment);
    }
}
