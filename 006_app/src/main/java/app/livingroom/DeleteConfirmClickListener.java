/*
 * On the delete dialog's confirm button, starts deleteCallToAction with the stored view and a new
 * NoOpDeleteListener. That listener reports no deletion, so a successful request ends the funnel
 * but keeps the activity open.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.View;

public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final ConfigureCtaFragment mHolder;
    public final View mView;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.mHolder.mConfigurator.deleteCallToAction(this.mView, new NoOpDeleteListener());
    }

    public DeleteConfirmClickListener(ConfigureCtaFragment deleteDialogHolder, View view) {
        this.mHolder = deleteDialogHolder;
        this.mView = view;
    }
}
