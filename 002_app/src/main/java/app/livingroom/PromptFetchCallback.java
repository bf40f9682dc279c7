/*
 * Handles the result of the metadata mutation that the controller sends from its first loading
 * state on ad-report surfaces. A response with a prompt model stores it in the shared
 * DialogStateData, logs its token and advances the controller. An empty response records an error
 * message and sends the controller to its error fallback. A transport failure takes the same
 * fallback with the network error type.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.rapidreporting.model.DialogStateData;

public final class PromptFetchCallback implements ResultCallback6
{
    public final ChevronTagsLogger fetchManager;
    public final DialogStateData dialogStateData;
    public final RapidReportingDialogController controller;
    public final Context context;
    
    public PromptFetchCallback(ChevronTagsLogger fetchManager, DialogStateData dialogStateData, RapidReportingDialogController rapidReportingDialogController, Context context) {
        this.fetchManager = fetchManager;
        this.dialogStateData = dialogStateData;
        this.controller = rapidReportingDialogController;
        this.context = context;
    }
    
    @Override
    public final void onSuccess(final Object value) {
        // A null result, or a result whose value is null, leaves prompt null, so the error path
        // below runs.
        final GraphQLResult result = (GraphQLResult)value;
        GSTModelShape1S0000000 prompt = null;
        if (result != null) {
            final Object value2 = ((ReactionDataResult)result).value;
            if (value2 != null) {
                prompt = ((GSTModelShape1S0000000)value2).getModelField(1325);
            }
        }
        if (prompt != null) {
            this.fetchManager.log(prompt.getStringField(231));
            // The prompt is stored before advance, because the next state reads mPromptModel from
            // the same state data, for example its tag list or its token.
            this.dialogStateData.setPromptModel(prompt);
            this.controller.advance();
            return;
        }
        // The same resource that handleError shows for a non-network error is kept as
        // mErrorMessage. handleError then records the error type, shows a toast and moves to the
        // fallback step for the current state.
        this.dialogStateData.mErrorMessage = this.context.getResources().getString(2131830112);
        this.fetchManager.errorReporter.logError("RapidReportingDialogController", "RapidReporting GraphQL call to fetch RapidReportingPrompt returned successfully but returned no RapidReportingPrompt");
        final RapidReportingDialogController controller = this.controller;
        final Integer generic_ERROR = VisibilityState2.GENERIC_ERROR;
        new EmptyResponseException("Server returned empty or invalid response");
        controller.handleError(generic_ERROR);
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        // Every throwable is treated as a network failure, so mErrorType becomes network_error and
        // the network toast is shown.
        this.controller.handleError(VisibilityState2.NETWORK_ERROR);
    }
}
