/*
 * Pulls the suggested-user edges out of a people-you-may-invite feed unit, guarding against a
 * missing connection or edge list.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit;
import com.facebook.graphql.model.GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection;
import com.google.common.collect.ImmutableList;

public final class ModelListHelper {
    private ModelListHelper() {
    }

    /** The unit's suggested-user edges; empty when it has no users connection. */
    public static ImmutableList toModelList(GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnit unit) {
        GraphQLPaginatedGroupsPeopleYouMayInviteFeedUnitUsersConnection connection = unit.getUsersConnection();
        // Null edges are treated like a missing connection; a null unit itself throws
        // NullPointerException.
        if (connection == null || connection.getEdges() == null) {
            return ImmutableList.of();
        }
        return connection.getEdges();
    }
}
