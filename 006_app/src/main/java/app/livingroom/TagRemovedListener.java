/*
 * Removal callback that drops a tag from the DraweeTagsView's children and then from the editing
 * model through the view's TagRemover.
 */
package app.livingroom;

import com.facebook.photos.base.tagging.Tag;

public final class TagRemovedListener implements TagRemovedCallback {
    public final DraweeTagsView tagsView;

    public TagRemovedListener(DraweeTagsView view) {
        this.tagsView = view;
    }

    @Override // app.livingroom.TagRemovedCallback
    public final void onTagRemoved(Tag tag) {
        tagsView.removeTag(tag);
        // tagRemover must be set on the tags view before any tag is removed, because it is
        // dereferenced without a check.
        tagsView.tagRemover.removeTag(tag);
    }
}
