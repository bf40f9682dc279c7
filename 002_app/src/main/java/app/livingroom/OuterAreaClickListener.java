package app.livingroom;

import android.view.View;

/** A tap outside the share sheet closes the share dialog. */
public final class OuterAreaClickListener implements View.OnClickListener {
    public final ShareDialogPositioner positioner;

    public OuterAreaClickListener(ShareDialogPositioner positioner) {
        this.positioner = positioner;
    }

    @Override
    public final void onClick(View view) {
        this.positioner.dialog.dismiss();
    }
}
