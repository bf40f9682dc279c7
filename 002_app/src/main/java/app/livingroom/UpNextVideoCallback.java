/*
 * Handles a GraphQL response for a video. It turns the result's tree into a GraphQLVideo, stores
 * the video's living room on the up-next data controller, and rebuilds the controller's first
 * story item so it carries that room before passing the list on through updateStories. A null
 * result, null tree or null converted video leaves the controller untouched, and failures are
 * ignored.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLLivingRoom;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class UpNextVideoCallback implements ResultCallback {
    /**
     * Gives access to the controller whose room and stories are updated.
     */
    public final UpNextControllerHolder listener;
    public final String videoId;

    public UpNextVideoCallback(UpNextControllerHolder upNextControllerHolder, String str) {
        this.listener = upNextControllerHolder;
        this.videoId = str;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult != null) {
            final UpNextControllerHolder upNextControllerHolder = this.listener;
            final Tree tree = (GSTModelShape1S0000000) ((ReactionDataResult) (Object) graphQLResult).value;
            GraphQLVideo graphQLVideo;
            if (tree == null) {
                graphQLVideo = null;
            } else {
                TreeJNI treeJNI;
                // A valid tree is converted directly to a GraphQLVideo model; otherwise it is
                // rebuilt as a Video tree through the service factory's tree builder and
                // reinterpreted as GraphQLVideo.
                if (tree instanceof Tree && tree.isValid()) {
                    treeJNI = ModelConverter.convert(tree, GraphQLVideo.class, 887280024);
                } else {
                    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                    TreeBuilderJNI treeBuilder = null;
                    if (tree != null && tree instanceof Tree) {
                        treeBuilder = (GSMBuilderShape) factory.newTreeBuilder("Video", GSMBuilderShape.class, -1626596920, tree);
                    }
                    treeJNI = ((TreeJNI) (Object) (GSTModelShape1S0000000) treeBuilder.getResult(GSTModelShape1S0000000.class, -1626596920)).reinterpret(GraphQLVideo.class, 887280024);
                }
                graphQLVideo = (GraphQLVideo) (Object) treeJNI;
            }
            if (graphQLVideo != null) {
                // The room is written to the controller before the list is rebuilt, and the
                // rebuild reads it back from there.
                upNextControllerHolder.controller.room = graphQLVideo.getLivingRoom();
                final UpNextDataController upNextDataController = upNextControllerHolder.controller;
                ImmutableList immutableList = upNextDataController.stories;
                GraphQLLivingRoom graphQLLivingRoom = upNextDataController.room;
                // An empty story list skips the rebuild and is passed on as is.
                if (!immutableList.isEmpty()) {
                    // Rebuild the first item so that it carries the living room
                    final UpNextStoryItem upNextStoryItem = (UpNextStoryItem) immutableList.get(0);
                    final ImmutableList.Builder builder = ImmutableList.builder();
                    builder.add(new UpNextStoryItem(upNextStoryItem.getStory(), upNextStoryItem.index, upNextStoryItem.isHighlighted, upNextStoryItem.isPinned, graphQLLivingRoom));
                    // For a three-item list, the result is the new first item followed by the old
                    // items 1 and 2 in order; a one-item list gets only the new item.
                    if (immutableList.size() > 1) {
                        builder.addAll(immutableList.subList(1, immutableList.size()));
                    }
                    immutableList = builder.build();
                }
                // Runs for every non-null converted video, the empty list included.
                UpNextDataController.updateStories(upNextControllerHolder.controller, immutableList);
            }
        }
    }

    /**
     * Failures are dropped, and the controller's room and stories stay as they were.
     */
    @Override
    public final void onFailure(Throwable th) {
    }
}
