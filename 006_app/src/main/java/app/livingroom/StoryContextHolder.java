package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stories of the video channel feed on screen, by their contexts.
 */
public final class StoryContextHolder {
    public final List<ChannelStoryContext> storyContexts = new CopyOnWriteArrayList<>();
}
