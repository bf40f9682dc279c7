package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the feed stories a survey is to be asked about (binding 9458), one entry per story. */
public class VideoSurveyTracker {
    public final Set<Object> trackedStories = new LinkedHashSet<>();

    public final boolean canHandle(FeedProps props) {
        return props != null && props.value != null && !this.trackedStories.contains(props.value);
    }

    public final void handle(Object story) {
        this.trackedStories.add(story);
    }
}
