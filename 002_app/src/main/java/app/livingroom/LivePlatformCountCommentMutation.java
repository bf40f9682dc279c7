/*
 * Mutation declaration with no fields; its constructor passes
 * "create_facecast_count_specific_comment_aggregation", "input" and fixed ids to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LivePlatformCountCommentMutation extends GraphQLMutationBase {
    public LivePlatformCountCommentMutation() {
        super(GSTModelShape1S0000000.class, 943278814, 943278814L, false, 96, "LivePlatformCountCommentMutation", "create_facecast_count_specific_comment_aggregation", "input", 943278814L);
    }
}
