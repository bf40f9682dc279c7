package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.groups.memberlist.MembershipTabsFragment;

import java.util.concurrent.Callable;

/** Fetches the group shown in the membership tabs, with the viewer's membership in it. */
public final class MembershipHeaderQuery implements Callable {
    private static final int HEADER_QUERY = 1000;
    public final MembershipTabsFragment fragment;

    public MembershipHeaderQuery(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(HEADER_QUERY);
        query.putStringArgument(fragment.groupFeedId, 51);
        return GraphServiceClient.toResultFuture(fragment.tabController.query(GraphQLRequest.forQuery(query)));
    }
}
