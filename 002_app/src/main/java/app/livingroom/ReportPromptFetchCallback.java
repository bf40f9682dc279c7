/*
 * Handles the prompt fetch. The prompt is taken from the result data with A8R(1325), and its
 * A8i(231) value is logged through the controller. The prompt is then stored with setPromptModel
 * and the dialog advanced. If the result, its data or the prompt is missing, a localised error
 * message is set on the dialog state, an error is logged, and EMPTY_CODE is reported. A failed
 * call reports FAILURE_CODE.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.rapidreporting.model.DialogStateData;

public final class ReportPromptFetchCallback implements ResultCallback6 {

    public final Context context;
    public final ChevronTagsLogger graphController;
    public final DialogStateData dialogState;
    public final RapidReportingDialogController callback;

    public ReportPromptFetchCallback(ChevronTagsLogger controller, DialogStateData stateData, RapidReportingDialogController callback, Context context) {
        this.graphController = controller;
        this.dialogState = stateData;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(Object maybeResult) {
        GraphQLResult graphResult = (GraphQLResult) maybeResult;
        if (graphResult != null) {
            Object resultData = ((ResultBase) (Object) graphResult).data;
            if (resultData != null) {
                GSTModelShape1S0000000 prompt = ((GSTModelShape1S0000000) resultData).A8R(1325);
                if (prompt != null) {
                    this.graphController.log(prompt.A8i(231));

                    this.dialogState.setPromptModel(prompt);

                    this.callback.advance();
                    // Returning here keeps the error handling below from also running after a
                    // successful advance.
                    return;
                }
            }
        }
        // Unlike onFailure, this path also fills mErrorMessage and logs to errorReporter. Both
        // happen before handleError, so the message is already in the state when the error is
        // handled.
        this.dialogState.mErrorMessage = this.context.getResources().getString(2131830112);
        graphController.errorReporter.logError("RapidReportingDialogController",
                "RapidReporting GraphQL call to fetch RapidReportingPrompt returned successfully but returned no RapidReportingPrompt");
        new EmptyResponseException("Server returned empty or invalid response");
        this.callback.handleError(MessageRequestServiceHandler.EMPTY_CODE);
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.callback.handleError(MessageRequestServiceHandler.FAILURE_CODE);
    }
}
