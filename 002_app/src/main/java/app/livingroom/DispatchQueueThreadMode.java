/*
 * Keeps at most one image dialog per instance and reuses it across calls, building a new one only
 * when show() gets a context other than the one the current dialog was made with.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

/**
 * The press-and-hold preview of a picked media: show() opens (or refreshes) a window with the
 * image, dismiss() closes it.
 */
public final class DispatchQueueThreadMode {
    private Dialog dialog;
    private DraweeImageView imageView;

    public final void show(Context context, ImageRequest2 request) {
        // A new context means a new window, so the old dialog is closed first rather than left
        // open on the earlier screen.
        if (this.dialog == null || this.dialog.getContext() != context) {
            dismiss();
            this.imageView = new DraweeImageView(context);
            this.dialog = new Dialog(context);
            this.dialog.setContentView(this.imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        this.imageView.setImageURI(request.uri);
        // Refreshing an open preview only swaps the image and does not call show() again.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    /**
     * Does nothing before the first show() or when already closed; the dialog object is kept for
     * reuse.
     */
    public final void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
