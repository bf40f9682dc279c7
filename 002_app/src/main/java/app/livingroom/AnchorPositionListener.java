package app.livingroom;

import android.view.View;

/** Keeps the share dialog's positioner on the anchor its sheet was moved to. */
public class AnchorPositionListener extends DrawerListener {
    public final ShareDialogPositioner shareDialogPositioner;

    public AnchorPositionListener(ShareDialogPositioner shareDialogPositioner) {
        this.shareDialogPositioner = shareDialogPositioner;
    }

    @Override
    public void onAnchorChanged(View sheet, AnchorPosition anchor) {
        this.shareDialogPositioner.anchor = anchor;
    }
}
