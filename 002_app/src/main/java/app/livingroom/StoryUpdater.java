package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Shows a story's state. A failed change to the story applies the last state again through
 * updateState, so what is shown matches what the server has.
 */
public final class StoryUpdater {
    public interface Listener {
        void onStateChanged(Object state);
    }

    public Object state;
    public Listener listener;

    public static void updateState(StoryUpdater updater, Object state) {
        updater.state = state;
        if (updater.listener != null) {
            updater.listener.onStateChanged(state);
        }
    }

    /**
     * A copy of the story whose video stands at the given broadcast status; the copy becomes the
     * updater's state.
     */
    public static GraphQLStory update(StoryUpdater updater, GraphQLStory story, GraphQLVideoBroadcastStatus status, Object extra) {
        final GraphQLStory updated = story.copy();
        final GraphQLMedia media = FeedUnitExtractor.getMedia(updated);
        if (media != null) {
            media.setCachedValue(-351684304, status);
        }
        if (updater != null) {
            updateState(updater, updated);
        }
        return updated;
    }
}
