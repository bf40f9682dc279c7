package app.livingroom;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Marks a time index into the story's video in its text; it is drawn as the text around it. */
public final class VideoTimeIndexSpan extends CharacterStyle {
    public final StoryTextBuilder owner;

    public VideoTimeIndexSpan(StoryTextBuilder owner) {
        this.owner = owner;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
