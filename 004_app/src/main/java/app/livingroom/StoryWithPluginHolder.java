/*
 * Mutable pair of a story's FeedProps and an ExtensionHolder; either field may be reassigned after
 * construction.
 */
package app.livingroom;

public final class StoryWithPluginHolder {
    public FeedProps story;
    public ExtensionHolder pluginHolder;

    public StoryWithPluginHolder(FeedProps story, ExtensionHolder pluginHolder) {
        this.story = story;
        this.pluginHolder = pluginHolder;
    }
}
