package app.livingroom;

import android.text.style.CharacterStyle;

/** Makes the style a story's "See more" label is drawn in; its users implement it. */
public interface StyleFactory {
    CharacterStyle createStyle(FeedProps storyProps, LogContext logContext);
}
