/*
 * Dialog button listener that passes a dialog click on to a View.OnClickListener, using the view
 * it was created with; which button was pressed is ignored.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.View;

public final class ResearchPollDialogClickListener implements DialogInterface.OnClickListener {
    public final View.OnClickListener listener;
    public final View view;

    public ResearchPollDialogClickListener(View.OnClickListener onClickListener, View view) {
        this.listener = onClickListener;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A null listener is allowed and turns the button into a plain close, as the dismiss
        // dialog's positive button does when clickListener is unset.
        if (this.listener != null) {
            this.listener.onClick(this.view);
        }
    }
}
