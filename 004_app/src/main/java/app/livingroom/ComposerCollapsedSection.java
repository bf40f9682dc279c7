package app.livingroom;

import android.view.View;

/** Where the destinations sheet rests collapsed: its footer and the share-to rows, no higher than it may be. */
public final class ComposerCollapsedSection implements AnchorPosition {
    private final ComposerHeaderSection headerSection;
    private final int rowsHeight;

    public ComposerCollapsedSection(ComposerHeaderSection headerSection, int rowsHeight) {
        this.headerSection = headerSection;
        this.rowsHeight = rowsHeight;
    }

    @Override
    public final int calculateHeight(View contentView, int maxHeight) {
        return Math.min(maxHeight, this.headerSection.getHeight() + this.rowsHeight);
    }
}
