/*
 * Handles the reporting-prompt query result. A non-null prompt replaces the loading dialog with
 * the reporting dialog. A missing prompt or a failure closes it through ReportDialogState.
 */
package app.livingroom;

import android.app.Dialog;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.rapidreporting.model.DialogConfig;
import com.facebook.rapidreporting.model.DialogStateData;

public final class ReportPromptCallback2 implements ResultCallback6 {
    public final ReportDialogState dialogState;

    public ReportPromptCallback2(ReportDialogState reportDialogState) {
        this.dialogState = reportDialogState;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        GSTModelShape1S0000000 prompt = null;
        // A null result or a null value leaves model null, which ends in onFailure.
        GSTModelShape1S0000000 model = (graphQLResult == null || ((ReactionDataResult) (Object) graphQLResult).value == null) ? null : (GSTModelShape1S0000000) ((ReactionDataResult) (Object) graphQLResult).value;
        if (model != null) {
            prompt = model.A8R(1325);
        }
        if (prompt != null) {
            ReportDialogState reportDialogState = this.dialogState;
            Dialog dialog = reportDialogState.launcher.dialog;
            // If the loading dialog is already gone, the prompt is dropped without a toast.
            if (dialog != null && dialog.isShowing()) {
                // The feature source, entry point and listener from reportUser configure the
                // reporting dialog, and the prompt model is attached to its state data.
                DialogConfigBuilder dialogConfigBuilder = new DialogConfigBuilder();
                dialogConfigBuilder.feature = reportDialogState.reportSource;
                dialogConfigBuilder.entryPoint = reportDialogState.reportReason;
                dialogConfigBuilder.listener = reportDialogState.listener;
                DialogConfig build = dialogConfigBuilder.build();
                DialogStateData dialogStateData = new DialogStateData(build);
                dialogStateData.A07(prompt);
                ((ReportingCoordinatorHelper) ServiceLocator.lookup(1, 25382, reportDialogState.launcher.injector)).showDialogForData(reportDialogState.context, dialogStateData);
                // The loading dialog closes only after the reporting dialog has been requested.
                reportDialogState.launcher.dialog.dismiss();
            }
            return;
        }
        // Routing through onFailure gives a missing prompt the same dismiss-and-toast path as a
        // request error.
        onFailure(new NullPointerException("Gemstone rapid reporting prompt was null"));
    }

    @Override
    public final void onFailure(Throwable th) {
        this.dialogState.dismissDialog();
    }
}
