/*
 * Receives the saved-lists query result requested by the save option's confirmation flow. Using
 * the helper and details it was built with, it either posts a save result event or shows the saved
 * toast itself.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeJNI;

public final class SavedToasterCallback implements BottomSheetTypesCallback {

    public final SavedToasterHelper toaster;

    public final ReportDetails metadata;

    public SavedToasterCallback(SavedToasterHelper toasterHelper, ReportDetails details) {
        toaster = toasterHelper;
        metadata = details;
    }

    @Override
    public final void onResult(GraphQLResult graphQLResult) {
        // A null result is ignored without logging anything.
        if (graphQLResult != null) {
            GraphServiceTreeModel resultModel = (GraphServiceTreeModel) ((ReactionDataResult) graphQLResult).value;
            if (resultModel != null) {
                // The metadata sits two model levels down, under fields 1707 and 1378. A missing
                // last level, or a missing state below it, ends in the warning below.
                GraphServiceTreeModel saverMetadata = resultModel.getModelField(1707).getModelField(1378);
                if (saverMetadata != null) {
                    GraphServiceTreeModel saverState = (GraphServiceTreeModel) (Object) ((GraphQLModel) (Object) saverMetadata)
                            .getModel(-743778919, GraphServiceTreeModel.class, -1666501462);
                    if (saverState != null) {
                        SavedToasterHelper helper = toaster;
                        // The second flag counts only while the helper's gate is on. With the gate
                        // off, only the first flag can replace the toast with the event.
                        boolean hasShownToaster = ((TreeJNI) (Object) saverState).getBooleanValue(-2072707216)
                                || (helper.gatekeeper.isEnabled(283798554020872L)
                                && ((TreeJNI) (Object) saverState).getBooleanValue(-1060926590));
                        SavedToasterHelper toasterHelper = toaster;
                        ReportDetails details = metadata;
                        // When either flag holds, an event carrying the four detail values is
                        // posted instead of a toast.
                        if (hasShownToaster) {
                            toasterHelper.publisher.post(new SaveResultEvent(details.targetId, details.reportType, details.targetName, details.sourceLabel));
                            return;
                        }
                        SavedToasterHelper.showToast(toasterHelper, details);
                        return;
                    }
                }
            }
            Logger2.warn("SavedToasterUtil", "SaverMetadata GraphQL is null somewhere!");
            return;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failures are only logged, and no toast is shown.
        Logger2.error("SavedToasterUtil", "Error fetching saved lists!", th);
    }
}
