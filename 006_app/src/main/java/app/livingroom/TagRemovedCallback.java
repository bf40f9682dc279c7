package app.livingroom;

import com.facebook.photos.base.tagging.Tag;

/** Told when the user removes a tag from a photo. */
public interface TagRemovedCallback {
    void onTagRemoved(Tag tag);
}
