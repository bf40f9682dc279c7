/*
 * Finishes the fetch of a reporting prompt for a node. Either outcome first dismisses the helper's
 * coordinator dialog and clears the helper's reference to it. A prompt that is found is then
 * stored in the dialog state, and the report dialog opens on it. A missing prompt or a failed
 * fetch opens the negative feedback dialog instead, using the node token and entry point given at
 * construction.
 */
package app.livingroom;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.rapidreporting.model.DialogStateData;
import com.facebook.reportingcoordinator.ReportingCoordinatorDialogFragment;

/**
 * Ends the coordinator's wait for what the report is about: with a reporting prompt the report
 * dialog opens on it, and without one (or when the fetch fails) the negative feedback dialog for
 * the node opens instead.
 */
public final class MetadataFetchCallback implements ResultCallback6 {
    public final ReportingCoordinatorHelper helper;
    public final DialogStateData dialogState;
    public final Context context;
    public final FragmentManager fragmentManager;
    public final String nodeToken;
    public final String graphQlId;
    public final String entryPoint;

    public MetadataFetchCallback(ReportingCoordinatorHelper helper, DialogStateData dialogState, Context context, FragmentManager fragmentManager, String nodeToken, String graphQlId, String entryPoint) {
        this.helper = helper;
        this.dialogState = dialogState;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.nodeToken = nodeToken;
        this.graphQlId = graphQlId;
        this.entryPoint = entryPoint;
    }

    @Override
    public void onSuccess(Object maybeResult) {
        GraphQLResult graphResult = (GraphQLResult) maybeResult;
        // Each step allows null: a null result or null data leaves the prompt null, which leads to
        // the negative feedback path.
        Object resultData = graphResult == null ? null : ((ResultBase) (Object) graphResult).data;
        GSTModelShape1S0000000 prompt = resultData == null ? null : ((GSTModelShape1S0000000) resultData).A8R(1325);
        // The coordinator is dismissed before branching, so it is gone whichever dialog opens
        // next.
        dismissCoordinator();
        if (prompt == null) {
            showNegativeFeedback();
            return;
        }
        // Both the metadata and the prompt model are set on the state before showDialogForData
        // reads it.
        this.dialogState.metadata = prompt;
        this.dialogState.setPromptModel(prompt);
        this.helper.showDialogForData(this.context, this.dialogState);
    }

    @Override
    public void onFailure(Throwable throwable) {
        dismissCoordinator();
        showNegativeFeedback();
    }

    private void dismissCoordinator() {
        ReportingCoordinatorDialogFragment fragment = this.helper.coordinatorFragment;
        if (fragment != null) {
            fragment.dismissAllowingStateLoss();
            // Clearing the reference makes a later call do nothing, because the null check above
            // then skips it.
            this.helper.coordinatorFragment = null;
        }
    }

    private void showNegativeFeedback() {
        ReportingCoordinatorHelper.showNegativeFeedbackDialog(this.fragmentManager, null, this.nodeToken, this.entryPoint, "ReportingCoordinator", null, null, null);
    }
}
