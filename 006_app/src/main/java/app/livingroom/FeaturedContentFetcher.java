/*
 * Sends a GraphQL mutation that publishes a collage built from a list of page models.
 * publishCollage pulls one string id out of a nested model in each item, puts the ids in a call
 * input with feed-story publishing turned off and no layout, and gives square size parameters
 * taken from the screen width. It then hands the request to the graph service client and returns
 * that client's future unchanged, so the caller attaches its own callback.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class FeaturedContentFetcher {
    private ScopeSnapshot injector;
    public final GraphServiceClient executor;

    public FeaturedContentFetcher(final InjectorContext context) {
        this.injector = new ScopeSnapshot(0, context);
        this.executor = GraphServiceClient.getInstance(context);
    }

    public final ListenableFuture publishCollage(final List list) {
        final ArrayList<String> collageIds = new ArrayList<String>();
        // The raw list is cast item by item, so an item of another type throws ClassCastException;
        // an empty list still sends an input with no ids.
        for (final GSTModelShape1S0000000 pageData : (List<GSTModelShape1S0000000>) list) {
            collageIds.add(pageData.getModel(864).getString(231));
        }

        final GQLCallInputCInputShape1S0000000 collageInput = new GQLCallInputCInputShape1S0000000(453);
        collageInput.setListField(collageIds, 12);
        ((GraphQlCallInput)collageInput).putBoolean("publish_feed_story", false);
        ((GraphQlCallInput)collageInput).putList("collage_layout", null);
        // Integer division: a screen width of 1080 gives 360, used for both the width and height
        // parameters, so the size is always square.
        final int subSize = ((ScreenMetrics2)ServiceLocator.getInstanceById(10249, injector)).getWidth() / 3;
        final FeaturedContentMutation featuredContentMutationInput = new FeaturedContentMutation();
        ((GraphQLQuery2)featuredContentMutationInput).putParam("input", collageInput);
        ((GraphQLQuery2)featuredContentMutationInput).putInt("featurable_content_width", subSize);
        ((GraphQLQuery2)featuredContentMutationInput).putInt("featurable_content_height", subSize);
        ((GraphQLQuery2)featuredContentMutationInput).cacheable = true;
        return this.executor.execute(GraphQLRequest.forMutation(featuredContentMutationInput));
    }
}
