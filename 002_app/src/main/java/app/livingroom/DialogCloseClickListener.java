/*
 * Handles the close button by recording "close_button" as the dismiss action in the shared dialog
 * state, then asking the dialog controller to go back.
 */
package app.livingroom;

import android.view.View;

import com.facebook.rapidreporting.model.DialogStateData;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final ReportDialogComponents components;
    public final DialogStateData dialogState;

    public DialogCloseClickListener(ReportDialogComponents components, DialogStateData dialogState) {
        this.components = components;
        this.dialogState = dialogState;
    }

    @Override
    public void onClick(View view) {
        // This is set first, so the dismiss reason is already in the state when goBack runs.
        this.dialogState.dismissAction = "close_button";
        this.components.callback.goBack();
    }
}
