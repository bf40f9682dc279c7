/*
 * Wraps the share dialog so the creation fragment can hold a nullable reference to it and dismiss
 * it on close.
 */
package app.livingroom;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public final class FacecastShareDialogHolder {
    public final FacecastShareDialog dialog;

    public FacecastShareDialogHolder(FacecastShareDialog facecastShareDialog) {
        this.dialog = facecastShareDialog;
    }
}
