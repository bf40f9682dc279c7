/*
 * Immutable selection made of a required item list, a position and an optional selected index.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class MediaPickerSelection {
    public final ImmutableList mediaItems;
    public final int position;
    public final Integer selectedIndex;

    /**
     * Copies all three fields by reference; no null check is needed here, because every instance
     * got its list through the checked constructor.
     */
    public MediaPickerSelection(MediaPickerSelection selection) {
        this.mediaItems = selection.mediaItems;
        this.position = selection.position;
        this.selectedIndex = selection.selectedIndex;
    }

    public MediaPickerSelection(ImmutableList share, int position, Integer selectedIndex) {
        // A null list throws NullPointerException here, while selectedIndex may be null.
        Preconditions.checkNotNull(share);
        this.mediaItems = share;
        this.position = position;
        this.selectedIndex = selectedIndex;
    }
}
