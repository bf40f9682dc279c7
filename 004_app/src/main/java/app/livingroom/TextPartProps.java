/*
 * Model for the text parts: story props, an expanded flag and an optional click handler. A true
 * flag makes the expanding text part add see-more even to short text.
 */
package app.livingroom;

public final class TextPartProps {
    public final TextClickHandler clickHandler;
    public final boolean isExpanded;
    public final FeedProps story;

    public TextPartProps(FeedProps story, boolean z, TextClickHandler clickHandler) {
        this.story = story;
        this.isExpanded = z;
        this.clickHandler = clickHandler;
    }
}
