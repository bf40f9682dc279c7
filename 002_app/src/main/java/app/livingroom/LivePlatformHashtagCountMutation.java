/*
 * Stateless mutation declaration whose constructor gives the base class
 * "create_facecast_count_hashtag_comment_aggregation", "input" and the model class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivePlatformHashtagCountMutation extends GraphQLMutationBase {
    public LivePlatformHashtagCountMutation() {
        super(GSTModelShape1S0000000.class, -1446903885, 2848063411L, false, 96, "LivePlatformHashtagCountMutation", "create_facecast_count_hashtag_comment_aggregation", "input", 2848063411L);
    }
}
