/*
 * Mutation declaration for "game_time_video_start" with "data", passed with fixed ids to
 * GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InstreamRewardsStartMutation extends GraphQLMutationBase {
    public InstreamRewardsStartMutation() {
        super(GSTModelShape1S0000000.class, 502700719, 502700719L, false, 96, "InstreamRewardsStart", "game_time_video_start", "data", 502700719L);
    }
}
