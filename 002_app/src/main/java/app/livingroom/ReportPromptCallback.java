/*
 * Stores a fetched prompt in the shared dialog state and advances the dialog. The whole result
 * data is cast to GSTModelShape1S0000000 and used as the prompt. A null result or null data
 * reports EMPTY_CODE, and a failed call reports FAILURE_CODE.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.rapidreporting.model.DialogStateData;

public final class ReportPromptCallback implements ResultCallback6 {

    public final DialogStateData dialogState;
    public final RapidReportingDialogController callback;

    public ReportPromptCallback(DialogStateData stateData, RapidReportingDialogController callback) {
        this.dialogState = stateData;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object maybeResult) {
        GraphQLResult graphResult = (GraphQLResult) maybeResult;
        if (graphResult == null
                || ((ResultBase) (Object) graphResult).data == null) {
            new EmptyResponseException("Server returned empty or invalid response");
            this.callback.handleError(MessageRequestServiceHandler.EMPTY_CODE);
        } else {
            // The prompt is assigned straight to the field. ReportPromptFetchCallback instead
            // first takes the prompt out of the data and goes through setPromptModel.
            this.dialogState.mPromptModel = (GSTModelShape1S0000000) ((ResultBase) (Object) graphResult).data;
            this.callback.advance();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.callback.handleError(MessageRequestServiceHandler.FAILURE_CODE);
    }
}
