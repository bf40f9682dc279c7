/*
 * Maps a tag shown in the tags view back to the tag it stands for in the editing view's
 * RectMapper, then passes that tag to the editing view's removal listener. Nothing happens when no
 * listener is set.
 */
package app.livingroom;

import com.facebook.photos.base.tagging.Tag;
import com.google.common.base.Preconditions;

public final class TagRemover {
    public final PhotoEditingView editingView;

    public TagRemover(PhotoEditingView view) {
        this.editingView = view;
    }

    public final void removeTag(Tag tag) {
        PhotoEditingView view = editingView;
        if (view.tagRemovalListener != null) {
            RectMapper rectMapper = view.rectMapper;
            Preconditions.checkNotNull(tag);
            Tag tag2 = (Tag) rectMapper.overlays.get(tag);
            // Every displayed tag must have an entry in overlays; a tag without one fails with
            // IllegalStateException instead of being skipped.
            Preconditions.checkState(tag2 != null);
            editingView.tagRemovalListener.removeTag(tag2);
        }
    }
}
