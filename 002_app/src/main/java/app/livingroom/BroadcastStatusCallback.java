/*
 * Takes the reply to a broadcasting-status query and passes a list and a model from it to a
 * BookingResultListener. The isBroadcasting flag given at construction decides which of two list
 * fields is read.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class BroadcastStatusCallback extends FailureHandler {
    public final boolean isBroadcasting;
    public final BookingResultListener listener;

    public BroadcastStatusCallback(boolean isBroadcasting, BookingResultListener bookingResultListener) {
        super();
        this.isBroadcasting = isBroadcasting;
        this.listener = bookingResultListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (!(graphQLResult == null || ((ReactionDataResult) graphQLResult).value == null)) {
            ImmutableList listField;
            // Both branches pass the same enum value and differ only in the field key. A true flag
            // reads one list and a false flag reads the other.
            if (this.isBroadcasting) {
                listField = ((GraphQLModel) ((GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value)).getListField(-1116386283, GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                listField = ((GraphQLModel) ((GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value)).getListField(1316313150, GraphQLLiveVideoViewerCommentExperiments.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            // If the list is missing, the listener is not called at all. The model passed with the
            // list is not checked and may be null.
            if (listField != null) {
                this.listener.onResultsLoaded(listField, (GSTModelShape1S0000000) ((GraphQLModel) ((GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value)).getModelField(2071073785, GSTModelShape1S0000000.class, -1370787086));
            }
        }
    }

    /**
     * Errors produce no listener call, so the listener hears only about successful replies that
     * carry a list.
     */
    @Override
    public final void handleFailure(Throwable th) {
    }
}
