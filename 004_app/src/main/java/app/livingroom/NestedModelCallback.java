/*
 * Success callback that walks a query result's model state down to a nested child tree, stopping
 * at the first missing level. Failures are ignored.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;

public final class NestedModelCallback implements ResultCallback6 {
    @Override
    public final void onSuccess(Object model) {
        GraphQLResult result = (GraphQLResult) model;
        // Each level is null-checked, so a missing result, state or child ends the call quietly.
        if (result != null) {
            GraphQLModel state = (GSTModel) ((ReactionDataResult) (Object) result).mState;
            if (state != null) {
                GraphQLModel nested = state.getTree(1712383858, GSTModel.class, 1558809692);
                if (nested != null) {
                    nested.getTree(1712383858, GSTModel.class, 775969878);
                }
            }
        }
    }

    /**
     * Errors are neither logged nor rethrown.
     */
    @Override
    public final void onFailure(Throwable throwable) {
    }
}
