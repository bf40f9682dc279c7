package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Where a media gallery's media comes from. */
public interface MediaGalleryDataSource {
    ImmutableList getMedia();
}
