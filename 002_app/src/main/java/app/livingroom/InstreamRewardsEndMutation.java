/*
 * Stateless mutation declaration naming "game_time_video_end" and "data"; its whole setup lives in
 * the base constructor call.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InstreamRewardsEndMutation extends GraphQLMutationBase {
    public InstreamRewardsEndMutation() {
        super(GSTModelShape1S0000000.class, -1769103334, 2525863962L, false, 96, "InstreamRewardsEnd", "game_time_video_end", "data", 2525863962L);
    }
}
