/*
 * Props for one language option button: the story, the language text shown, and the model shared
 * by all options of that story.
 */
package app.livingroom;

public final class LanguageTaggingItem {
    public final LanguageTaggingModel model;
    public final String language;
    public final FeedProps story;

    public LanguageTaggingItem(FeedProps story, String language, LanguageTaggingModel model) {
        this.story = story;
        this.language = language;
        this.model = model;
    }
}
