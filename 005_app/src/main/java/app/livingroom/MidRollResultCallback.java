/*
 * Turns a mid-roll fetch result into exactly one listener call. It calls onAdFound when a boolean
 * deep in the response tree is true, onNoAd for any other successful result, and onError when the
 * fetch fails.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class MidRollResultCallback implements ResultCallback {
    public final FetchTask future;
    public final MidRollListener listener;

    public MidRollResultCallback(FetchTask fetchTask, MidRollListener midRollListener) {
        this.future = fetchTask;
        this.listener = midRollListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            Object data = ((ReactionDataResult) graphQLResult).value;
            // A cancelled task counts as no ad, even when data arrived.
            if (data != null && !this.future.isCancelled()) {
                GraphQLModel model = (GSTModelShape1S0000000) data;
                GraphQLModel childModel = (GSTModelShape1S0000000) model.getTreeModel(1235489810, GSTModelShape1S0000000.class, -414853587);
                if (childModel != null) {
                    TreeJNI leafModel = (GSTModelShape1S0000000) childModel.getTreeModel(-396931072, GSTModelShape1S0000000.class, 958661257);
                    // Each level of the tree may be absent; a missing child, a missing leaf or a
                    // false flag all fall through to onNoAd below.
                    if (leafModel != null && leafModel.getBooleanValue(1967053405)) {
                        this.listener.onAdFound();
                        return;
                    }
                }
            }
        }
        this.listener.onNoAd();
    }

    @Override
    public final void onFailure(Throwable th) {
        this.listener.onError();
    }
}
