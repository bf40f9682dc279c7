package app.livingroom;

/** Collects the story id of a PermalinkStoryIdParams. */
public final class PermalinkStoryIdParamsBuilder {
    public String storyId;
}
