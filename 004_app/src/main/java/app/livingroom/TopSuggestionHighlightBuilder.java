package app.livingroom;

import java.util.BitSet;

/**
 * Builds a TopSuggestionHighlight: its props are set on section, and each required one (title,
 * group id, tracking info, position, story model, footer, source id) marks its bit in required.
 */
public final class TopSuggestionHighlightBuilder {
    public TopSuggestionHighlight section;
    public final BitSet required = new BitSet(7);

    public void init(TopSuggestionHighlight section) {
        this.section = section;
        this.required.clear();
    }
}
