/*
 * Reacts to the bottom-sheet dialog closing by setting the content presenter's state holder to
 * true and then notifying the presenter's optional UI listener.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    public final ComposerBottomSheetDialog dialog;

    public BottomSheetDismissListener(ComposerBottomSheetDialog composerBottomSheetDialog) {
        this.dialog = composerBottomSheetDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CommentsPresenter presenter = this.dialog.contentView;
        // The state is set before the listener runs, so a listener that reads it already sees
        // true.
        presenter.stateHolder.setValue(true);
        CommentsUiListener listener = presenter.listener;
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
