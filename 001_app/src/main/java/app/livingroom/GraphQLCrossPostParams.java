package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Cross-posts a story into a group, sent as group_cross_post_story with its arguments under
 * "data".
 */
public final class GraphQLCrossPostParams extends GraphQLMutationBase {

    public GraphQLCrossPostParams() {
        super(GSTModelShape1S0000000.class, -1139584394, 3155382902L, false, true, 96, "GroupCrossPostStoryCoreMutation", "group_cross_post_story", "data", 3155382902L);
    }
}
