package app.livingroom;

import android.view.View;

/** A tap outside the share sheet closes the share dialog. */
public final class OuterAreaClickListener implements View.OnClickListener {
    public final ShareDialogPositioner positioner;
    // The dialog a tap outside its sheet dismisses.
    public final ListenerDialogFragment dialog;

    public OuterAreaClickListener(ShareDialogPositioner positioner) {
        this.positioner = positioner;
        this.dialog = positioner.dialog;
    }

    public OuterAreaClickListener(ListenerDialogFragment dialog) {
        this.positioner = null;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
