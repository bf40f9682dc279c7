/*
 * Mutation declaration with no fields whose constructor gives the base class
 * "video_poll_undo_vote", "input" and the model class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoInteractivityPollUndoVoteMutation extends GraphQLMutationBase {
    public VideoInteractivityPollUndoVoteMutation() {
        super(GSTModelShape1S0000000.class, -2088348038, 2206619258L, false, 96, "VideoInteractivityPollUndoVoteMutation", "video_poll_undo_vote", "input", 2206619258L);
    }
}
