package app.livingroom;

import com.facebook.photos.base.tagging.Tag;

/** Takes a tag out of the edited photo's tags when the person removes it on the photo. */
public interface TagRemovalListener {
    void removeTag(Tag tag);
}
