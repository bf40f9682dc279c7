/*
 * Stateless mutation declaration for "video_poll_vote" with "input"; all of its configuration is
 * set in GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoInteractivityPollVoteMutation extends GraphQLMutationBase {
    public VideoInteractivityPollVoteMutation() {
        super(GSTModelShape1S0000000.class, -1107069199, 3187898097L, false, 96, "VideoInteractivityPollVoteMutation", "video_poll_vote", "input", 3187898097L);
    }
}
