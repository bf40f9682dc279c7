package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picked so far in the simple picker, in the order they were picked.
 */
public final class MediaSelection {
    private final List<MediaItem> selected = new ArrayList<>();
    /** Run after each change of the selection. */
    public Runnable selectionListener;

    public final void select(MediaItem mediaItem) {
        if (!this.selected.contains(mediaItem)) {
            this.selected.add(mediaItem);
            if (this.selectionListener != null) {
                this.selectionListener.run();
            }
        }
    }

    public final ImmutableList getSelectedItems() {
        return ImmutableList.copyOf(this.selected);
    }
}
