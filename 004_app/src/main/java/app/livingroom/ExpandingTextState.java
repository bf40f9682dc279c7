package app.livingroom;

import android.text.Layout;
import android.text.SpannableStringBuilder;

/**
 * What the expanding text part keeps between binding and drawing: the layout made at layoutWidth,
 * the text and its link colour, the builder that lays it out again, and whether it is expanded.
 */
public final class ExpandingTextState {
    public final Layout layout;
    public final int layoutWidth;
    public final int linkColor;
    public SpannableStringBuilder text;
    public final TextLayoutBuilder layoutBuilder;
    public final ExpandState expandState;
    // Whether the full text has been made since the story was expanded.
    public boolean expandedTextBuilt;

    public ExpandingTextState(Layout layout, int layoutWidth, int linkColor, SpannableStringBuilder text, TextLayoutBuilder layoutBuilder, ExpandState expandState) {
        this.layout = layout;
        this.layoutWidth = layoutWidth;
        this.linkColor = linkColor;
        this.text = text;
        this.layoutBuilder = layoutBuilder;
        this.expandState = expandState;
    }
}
