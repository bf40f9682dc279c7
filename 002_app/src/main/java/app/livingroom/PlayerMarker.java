/*
 * Wraps a story's feed props and records played stories in one process-wide set of story ids.
 * markPlayed adds the id and isPlayed looks it up, so two markers for the same story share one
 * played flag. Props that are null or hold no story give no id, so such a marker is never recorded
 * or reported as played.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The social player's hold on the story it plays: its id, its video, and whether it was played. */
public final class PlayerMarker {
    /**
     * Backed by a concurrent map, so markers on any thread can add and check ids at once; nothing
     * here removes an id.
     */
    private static final Set<String> playedIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    public final FeedProps props;

    private PlayerMarker(FeedProps props) {
        this.props = props;
    }

    public static PlayerMarker of(FeedProps props) {
        return new PlayerMarker(props);
    }

    public static PlayerMarker forStory(GraphQLStory story) {
        return new PlayerMarker(FeedProps.of(story));
    }

    public static boolean isEmpty(FeedProps props) {
        return props == null || props.story == null;
    }

    /**
     * Empty props give null here without reaching the attachment finder.
     */
    public static GraphQLMedia getMedia(FeedProps props) {
        return isEmpty(props) ? null : getStoryMedia((GraphQLStory) props.story);
    }

    public static GraphQLMedia getStoryMedia(GraphQLStory story) {
        return StoryAttachmentFinder.getMedia(story);
    }

    public final String getId() {
        return isEmpty(props) ? null : ((GraphQLStory) props.story).getId();
    }

    public final void markPlayed() {
        String id = getId();
        if (id != null) {
            playedIds.add(id);
        }
    }

    public final boolean isPlayed() {
        String id = getId();
        return id != null && playedIds.contains(id);
    }
}
