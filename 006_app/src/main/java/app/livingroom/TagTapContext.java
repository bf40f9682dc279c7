/*
 * Bundles a tag with its TagView and the DraweeTagsView that holds it, so that a tap handler on
 * one tag can reach all three.
 */
package app.livingroom;

import com.facebook.photos.base.tagging.Tag;

public final class TagTapContext {
    public final Tag tag;
    public final TagView tagView;
    public final DraweeTagsView tagsView;

    public TagTapContext(DraweeTagsView tagsView, TagView tagView, Tag tag) {
        this.tagsView = tagsView;
        this.tagView = tagView;
        this.tag = tag;
    }
}
