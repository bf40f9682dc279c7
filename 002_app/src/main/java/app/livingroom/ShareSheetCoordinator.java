package app.livingroom;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** Coordinates the share sheet's parts; when the dialog closes it drops the search box's listeners. */
public class ShareSheetCoordinator implements ShareDialogCleanup {
    public final FacecastShareDialog dialog;

    public ShareSheetCoordinator(FacecastShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void cleanup() {
        this.dialog.bottomSheetLayout.setPositionChangeListener(null);
    }
}
