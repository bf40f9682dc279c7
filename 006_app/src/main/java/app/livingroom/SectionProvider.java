package app.livingroom;

import android.widget.SectionIndexer;

/**
 * SectionIndexer extended with pinned-header visibility and header-position checks, over the rows
 * it indexes.
 */
public interface SectionProvider extends SectionIndexer, ListItemSource {
    /**
     * false means no pinned header is shown for this position.
     */
    boolean isPositionVisible(int i);

    boolean canSelectSection(int i);
}
