/*
 * Builds the ProfileFriendsQuery for one page of a profile's friends, starts it on the GraphQL
 * executor and maps the raw result through the caller's page callback. The mapped future runs on
 * the subscription holder's executor and is registered with that holder. The cursor and search
 * text come from the caller on each call.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads a profile's friends from the GraphQL server, pageSize at a time. The results wait while the
 * screen is paused (the subscription holder hands them on when it resumes).
 */
public final class FriendProfileListLoader extends ProfileListLoader {
    public final InjectorLike injector;
    public final Clock clock;
    public final ExecutorProvider.SharedExecutor executor;
    public final FriendsStore friendsStore;
    public final Resources resources;
    public final boolean isViewerProfile;
    public final String profileId;
    public final FriendListType listType;
    /**
     * Sent as the query's first argument on every fetch.
     */
    public final int pageSize;

    public FriendProfileListLoader(InjectorLike injector, Clock clock, ExecutorProvider.SharedExecutor executor, FriendsStore friendsStore, Resources resources, QuerySubscriptionHolder subscriptionHolder, LoggerProvider2 errorReporter, boolean isViewerProfile, String profileId, FriendListType listType, int pageSize) {
        super(subscriptionHolder, errorReporter);
        this.injector = injector;
        this.clock = clock;
        this.executor = executor;
        this.friendsStore = friendsStore;
        this.resources = resources;
        this.isViewerProfile = isViewerProfile;
        this.profileId = profileId;
        this.listType = listType;
        this.pageSize = pageSize;
    }

    @Override
    public final ListenableFuture fetch(String afterCursor, String searchQuery, Function pageCallback) {
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, "ProfileFriendsQuery", "profile_friends");
        query.putStringArgument("profile_id", this.profileId);
        query.putStringArgument("after_cursor", afterCursor);
        query.putStringArgument("search_query", searchQuery);
        // The list type goes to the server as its enum constant's name.
        query.putStringArgument("list_type", this.listType.name());
        query.putIntArgument("first", this.pageSize);
        ListenableFuture result = GraphServiceClient.wrap(GraphQLQueryExecutor.getInstance(this.injector).start(GraphQLRequest.forQuery(query)));
        // pageCallback runs on the subscription holder's executor, not the query's. The returned
        // future is this transformed one, so callers get the mapped page rather than the raw
        // GraphQLResult.
        ListenableFuture page = Futures.transform(result, pageCallback, this.subscriptionHolder.executor);
        // The page is registered before it is returned, so the holder tracks it from the start.
        this.subscriptionHolder.add(page);
        return page;
    }
}
