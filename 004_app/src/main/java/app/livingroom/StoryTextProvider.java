package app.livingroom;

import android.content.Context;
import android.text.TextPaint;

/** Lays out a part of a story's text for the given width with the given paint. */
public interface StoryTextProvider {
    TextSpanResult buildLayout(Context context, FeedProps feedProps, TextPaint textPaint, int width);
}
