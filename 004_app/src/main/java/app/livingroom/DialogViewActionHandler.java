/*
 * Drawer listener that closes the creation dialog when the drawer anchor moves to the dialog's
 * dismiss position.
 */
package app.livingroom;

import android.view.View;

import com.facebook.video.socialfabric.watchtogether.dialog.WatchTogetherCreationDialog;

public final class DialogViewActionHandler extends DrawerListener {
    public final WatchTogetherCreationDialog dialog;

    public DialogViewActionHandler(WatchTogetherCreationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnchorChanged(View view, AnchorPosition anchorPosition) {
        // Every other anchor position is ignored, so the dialog stays open.
        if (anchorPosition == WatchTogetherCreationDialog.DISMISS_CALLBACK) {
            ((DialogFragmentCompat) this.dialog).dismiss();
        }
    }
}
