/*
 * Mutation declaration with no state of its own, passing "instant_games_live_stream_send_message",
 * "input" and fixed ids to the base class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InstantGamesLiveStreamSendMessageMutation extends GraphQLMutationBase {
    public InstantGamesLiveStreamSendMessageMutation() {
        super(GSTModelShape1S0000000.class, 800128863, 800128863L, false, 96, "InstantGamesLiveStreamSendMessage", "instant_games_live_stream_send_message", "input", 800128863L);
    }
}
