/*
 * Holds a story parser and a story key, both set once at construction and public.
 */
package app.livingroom;

public class StoryUnitBuilder {
    public final StoryParser parser;
    public final StoryKey storyKey;

    public StoryUnitBuilder(StoryParser parser, StoryKey storyKey) {
        this.parser = parser;
        this.storyKey = storyKey;
    }
}
