/*
 * Wraps one live share dialog, fixed at construction; the footer controller keeps it as its popup
 * listener.
 */
package app.livingroom;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public class AnchorPopupListener {
    public final FacecastShareDialog facecastShareDialog;

    public AnchorPopupListener(FacecastShareDialog facecastShareDialog) {
        this.facecastShareDialog = facecastShareDialog;
    }
}
