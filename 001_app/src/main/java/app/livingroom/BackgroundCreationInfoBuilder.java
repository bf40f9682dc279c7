package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Builds how a reshare sticker's background is made: its source and the colors of its gradient.
 */
public final class BackgroundCreationInfoBuilder {
    public BackgroundCreationSource source;
    public ImmutableList colors;

    public final void setSource(BackgroundCreationSource source) {
        this.source = source;
        ArgumentChecks.checkNotNull(source, "source");
    }

    public final void setColors(ImmutableList colors) {
        this.colors = colors;
        ArgumentChecks.checkNotNull(colors, "colors");
    }
}
