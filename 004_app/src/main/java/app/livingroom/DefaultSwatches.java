package app.livingroom;

import android.graphics.Color;

import com.google.common.collect.ImmutableList;

/** The swatches the text tool's list shows before its colors load: clear ones, for the list to measure. */
public final class DefaultSwatches {
    public static final ImmutableList PLACEHOLDER = ImmutableList.of(
            Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT,
            Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT);

    private DefaultSwatches() {
    }
}
