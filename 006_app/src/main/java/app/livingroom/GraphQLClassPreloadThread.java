/*
 * Runs on its own thread, started by GraphQLClassPreInitializer.init, so building these models
 * does not block the caller. Each constructor gets a fixed integer and a null array. The value
 * passed for GraphQLStory is the same one GraphQLNodeCasts.asStory uses when it converts a node to
 * a story. The objects are dropped at once, so only the loading of each class remains.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class GraphQLClassPreloadThread extends Thread {
    public static final String __redex_internal_original_name = "com.facebook.feed.data.bootstrap.FeedGraphQLClassPreInitializer$1";

    // Instantiates the common model classes so they are loaded ahead of use.
    @Override
    public final void run() {
        new GraphQLStory(-541423194, (int[]) null);
        new GraphQLNode(1815767364, null);
        new GraphQLActor(482887193, (int[]) null);
        new GraphQLImage(-1101815724, (int[]) null);
        new GraphQLMedia(995505444, (int[]) null);
        new GraphQLTextWithEntities(-618821372, null);
        new GraphQLFeedback(-1096498488, (int[]) null);
        new GraphQLEntity(440617967, null);
        new GraphQLVideo(887280024, null);
        new GraphQLProfile(-857105319, null);
        new GQLTypeModelWTreeShape1S0000000(59994420, (int[]) null);
        // Once the objects are built, the thread sleeps for thirty seconds. An interrupt ends the
        // wait early and is swallowed, so the thread simply finishes.
        try {
            Thread.sleep(30000L);
        } catch (InterruptedException unused) {
        }
    }
}
