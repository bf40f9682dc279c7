/*
 * Takes reaction changes as a reaction layout listener and writes each one to the Android info
 * log. The message carries the reaction type, the time offset, the story id and the living room
 * id; the other stored fields are not part of it.
 */
package app.livingroom;

import android.util.Log;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.AssistedProviderShape;

/** Sends the reactions given to a live video's story, with the living room and viewer they came from. */
public final class StoryReactionSender implements ReactionLayoutListener {
    public final AssistedProviderShape provider;
    public final String videoType;
    public final GraphQLStory story;
    public final String livingRoomId;
    public final LivingRoomViewerInfo viewer;
    public final String trackingKey;

    public StoryReactionSender(AssistedProviderShape provider, String videoType, GraphQLStory story, String livingRoomId, LivingRoomViewerInfo viewer, String trackingKey) {
        this.provider = provider;
        this.videoType = videoType;
        this.story = story;
        this.livingRoomId = livingRoomId;
        this.viewer = viewer;
        this.trackingKey = trackingKey;
    }

    @Override
    public final void onReactionsChanged(int reactionType, int timeOffset) {
        // A null story logs the word null for its id instead of throwing, so reaction 2 at offset
        // 15 logs "reaction 2 at 15 to null in" followed by the room id.
        Log.i("StoryReactionSender", "reaction " + reactionType + " at " + timeOffset + " to " + (this.story == null ? null : this.story.getId()) + " in " + this.livingRoomId);
    }
}
