package app.livingroom;

import com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog;

/** Opens the share-to-group sheet fully while the keyboard is up, so the message field stays in view. */
public final class LayoutWatcherListener implements SoftKeyboardStateListener {
    public final FacecastShareToGroupDialog dialog;

    public LayoutWatcherListener(FacecastShareToGroupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onKeyboardShown(int keyboardHeight) {
        if (this.dialog.sheetView != null && this.dialog.expandedAnchor != null) {
            this.dialog.sheetView.snapTo(this.dialog.expandedAnchor);
        }
    }

    @Override
    public final void onKeyboardHidden() {
    }

    @Override
    public final void onKeyboardHeightChanged(int keyboardHeight) {
    }
}
