package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Remembers, for each story the Social Player was opened on, the videos played in that session
 * in the order they were first played, so a video played again is known as a replay and autoplay
 * does not start a story that has played already.
 */
public final class OverlayController extends SocialPlayerController {
    public RichVideoPlayer videoPlayer;
    private final Map<String, LinkedHashSet<String>> playedVideosByEntry = new HashMap<>();

    public OverlayController(InjectorContext injector, Context context, RichVideoPlayer videoPlayer) {
        super(context);
        this.videoPlayer = videoPlayer;
    }

    /** The ids of the videos played since the player was opened on props' story; empty when none. */
    public final LinkedHashSet getStories(FeedProps props) {
        String entryId = props == null || !(props.story instanceof GraphQLStory) ? null : ((GraphQLStory) props.story).getId();
        LinkedHashSet<String> played = this.playedVideosByEntry.get(entryId);
        return played == null ? new LinkedHashSet() : played;
    }

    /** The ids of the videos played in the session of story; empty while none has played. */
    public final LinkedHashSet getPlaybackStates(GraphQLStory story) {
        LinkedHashSet<String> played = story == null ? null : this.playedVideosByEntry.get(story.getId());
        return played == null ? new LinkedHashSet() : played;
    }

    @Override
    public void onLoad(Object state) {
        record((ContainerState) state);
    }

    @Override
    public void onReload(Object oldState, Object newState) {
        record((ContainerState) newState);
    }

    @Override
    public void onUnload() {
        this.playedVideosByEntry.clear();
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerOverlayController";
    }

    private void record(ContainerState state) {
        if (state == null || state.videoId == null || state.feedProps == null || !(state.feedProps.story instanceof GraphQLStory)) {
            return;
        }
        String entryId = ((GraphQLStory) state.feedProps.story).getId();
        LinkedHashSet<String> played = this.playedVideosByEntry.get(entryId);
        if (played == null) {
            played = new LinkedHashSet<>();
            this.playedVideosByEntry.put(entryId, played);
        }
        played.add(state.videoId);
    }
}
