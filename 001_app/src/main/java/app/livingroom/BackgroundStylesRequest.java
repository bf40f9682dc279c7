package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * What a text-style fetch asks for: whether it is for the text tool (font list and colours) or for
 * the background swatches (style groups), whether the timely font is left out, and the style sets.
 */
public final class BackgroundStylesRequest {
    public final boolean forTextTool;
    public final boolean excludeTimelyFont;
    public final ImmutableList styleSets;

    public BackgroundStylesRequest(boolean forTextTool, boolean excludeTimelyFont, ImmutableList styleSets) {
        this.forTextTool = forTextTool;
        this.excludeTimelyFont = excludeTimelyFont;
        this.styleSets = styleSets;
    }
}
