package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The span lists search highlighting starts from. */
public final class HighlightDefaults {
    /** No spans: the part it is given for keeps its plain style. */
    public static final ImmutableList EMPTY = ImmutableList.of();

    private HighlightDefaults() {
    }
}
