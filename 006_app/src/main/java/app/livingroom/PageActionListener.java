/*
 * Receives outcomes from PageActionHandler.performAction. onActionResultWithData gets null data
 * before an action opens, and onActionResult is for item types that open nothing.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.executor.GraphQLResult;

public interface PageActionListener {
    void onActionResult(final Integer itemType, final GraphQLPageActionType actionType);

    void onActionResultWithData(final Integer itemType, final GraphQLPageActionType actionType, final GraphQLResult result);
}
