/*
 * Closes the comments sheet on click through the dialog's scoped SheetDismissController.
 * dismissSheet moves the sheet only when it is open, so a click on a closed sheet does nothing.
 */
package app.livingroom;

import android.view.View;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

public final class CommentsCloseClickListener implements View.OnClickListener {
    public final LiveThreadedCommentsDialog dialog;

    public CommentsCloseClickListener(LiveThreadedCommentsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ((SheetDismissController) ServiceLocator.getScoped(0, 25064, this.dialog.mScope)).dismissSheet();
    }
}
