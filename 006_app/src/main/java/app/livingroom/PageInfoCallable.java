/*
 * Sends a GraphQL request for the page after the cursor held in the owner's shared PageInfoState
 * and returns a future of the mapped result. The client, executor and device id provider all come
 * from that state. The "after" argument is the end cursor of the state's current pageInfo.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import com.facebook.graphql.model.GraphQLPageInfo;

import java.util.concurrent.Callable;

public final class PageInfoCallable implements Callable {
    public final FeedRequestContext owner;

    public PageInfoCallable(FeedRequestContext owner){
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PageInfoState state = this.owner.pageInfoState;
        GraphQLQuery2 queryString = new GQSQStringShape0S0000000_0(544);
        queryString.putBooleanArgument("for_this_device", true);
        queryString.putIntArgument("first_devices", 1);
        queryString.putStringArgument("phone_id", state.deviceIdProvider.getDeviceId());
        queryString.putStringArgument("first_contacts", String.valueOf(200));
        queryString.putStringArgument("after", GraphQLPageInfo.getEndCursor((PrivacyOptionSource) state.pageInfo));
        GraphQLRequest request = GraphQLRequest.create(queryString);
        request.setCachePolicy(CachePolicy4.DEFAULT);
        request.setTimeout(600L);
        // The response is mapped by AttachmentNodesFunction on the state's executor, so the
        // returned future yields that function's output rather than the raw response.
        return FutureChain.chain(state.graphServiceClient.execute(request), new AttachmentNodesFunction(state), state.executor);
    }
}
