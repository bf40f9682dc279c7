package app.livingroom;

import android.view.View;

/** Closes the share dialog, once its post is shared or the popover is left. */
public final class ShareDialogCloseListener implements View.OnClickListener {
    public final ShareDialogBinder binder;

    public ShareDialogCloseListener(ShareDialogBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        this.binder.dialog.dismiss();
    }
}
