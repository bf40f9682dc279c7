/*
 * Binds one settings option to a dialog button. A click dismisses the dialog and then forwards the
 * stored manager, option index, selection, label and callback to
 * NotificationSettingsManager.dispatchSettingsAction.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DispatchActionClickListener implements DialogInterface.OnClickListener {
    public final NotificationSettingsManager helper;
    public final Integer optionIndex;
    public final Object selection;
    public final String label;
    public final ReportingCallback callback;

    public DispatchActionClickListener(NotificationSettingsManager notificationSettingsManager, Integer n, Object object, String string, ReportingCallback reportingCallback) {
        this.helper = notificationSettingsManager;
        this.optionIndex = n;
        this.selection = object;
        this.label = string;
        this.callback = reportingCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The dialog is dismissed before the action is dispatched, so it is already gone if
        // dispatching throws.
        dialogInterface.dismiss();
        NotificationSettingsManager.dispatchSettingsAction(this.helper, this.optionIndex, this.selection, this.label, this.callback);
    }
}
