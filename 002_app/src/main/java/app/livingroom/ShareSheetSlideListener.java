package app.livingroom;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** Moves the share sheet above the soft keyboard while it shows. */
public final class ShareSheetSlideListener implements SoftInputListener {
    public final FacecastShareDialog dialog;

    public ShareSheetSlideListener(FacecastShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onKeyboardHeightChanged(int height) {
        if (this.dialog.bottomSheetLayout != null) {
            this.dialog.bottomSheetLayout.setTranslationY(-height);
        }
    }
}
