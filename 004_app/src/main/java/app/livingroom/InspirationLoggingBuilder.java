package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Collects what a camera post logs about how it was made, for InspirationLoggingInfo: the
 * inspiration state of each captured media, the post-prompt event's extras and whether a prompt
 * led to the post.
 */
public final class InspirationLoggingBuilder {
    public ImmutableList mediaStates = ImmutableList.of();
    public String postPromptExtras;
    public boolean promptDriven;
}
