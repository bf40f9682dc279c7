/*
 * Turns a dialog button press into a settings mutation. The dialog is dismissed, then a
 * ReportRequestParams is built from the selection's title and message, the option index and the
 * callback, and sent through NotificationSettingsManager.sendSettingsMutation.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import android.content.DialogInterface;


public final class SelectOptionClickListener implements DialogInterface.OnClickListener {
    public final NotificationSettingsManager helper;
    public final Object selection;
    public final Integer optionIndex;
    public final ReportingCallback callback;

    public SelectOptionClickListener(NotificationSettingsManager notificationSettingsManager, Object object, Integer n, ReportingCallback reportingCallback) {
        this.helper = notificationSettingsManager;
        this.selection = object;
        this.optionIndex = n;
        this.callback = reportingCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
        // selection must be a GraphQLNode3, or this cast throws ClassCastException.
        ReportRequestParams reportingMutationFutureParams = new ReportRequestParams(GSTModel.getTitle((GraphQLNode3)this.selection), this.optionIndex);
        // A null message here means ReportMutationCallback posts no loading event once the
        // mutation finishes.
        reportingMutationFutureParams.message = GSTModel.getMessage((GraphQLNode3)this.selection);
        reportingMutationFutureParams.callback = this.callback;
        NotificationSettingsManager.sendSettingsMutation(this.helper, reportingMutationFutureParams);
    }
}
