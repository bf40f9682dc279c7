package app.livingroom;

/**
 * Lets the share sheet's header bar and action rows close the share dialog that hosts them: they
 * reach the dialog through fragment and dismiss it once an action has been taken.
 */
public final class ShareDialogDismissListener {
    public final ListenerDialogFragment fragment;

    public ShareDialogDismissListener(ListenerDialogFragment fragment) {
        this.fragment = fragment;
    }
}
