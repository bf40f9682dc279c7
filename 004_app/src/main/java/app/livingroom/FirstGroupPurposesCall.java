/*
 * Callable that builds a GraphQL query with fixed arguments (15 first purposes, CASUAL_CREATE
 * interface, NONE default purpose) and runs it through the fragment's stateProvider, returning
 * whatever execute yields.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.groups.creation.GroupCreationFragment;

import java.util.concurrent.Callable;

public final class FirstGroupPurposesCall implements Callable {
    public final GroupCreationFragment fragment;

    public FirstGroupPurposesCall(GroupCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(439);
        query.putIntArgument("first_group_purposes", 15);
        query.putStringArgument("interface", "CASUAL_CREATE");
        query.putStringArgument("default_purpose", "NONE");
        GraphQLRequest request = GraphQLRequest.create(query);
        // NETWORK_ONLY makes each call go to the network rather than answer from cache.
        request.setFetchPolicy(CachePolicy4.NETWORK_ONLY);
        return this.fragment.stateProvider.execute(request);
    }
}
