package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The media types the GIF plugin searches when it is given none. */
public final class MediaTypeDefaults {
    public static final ImmutableList MEDIA_TYPES = ImmutableList.of(MediaItemType.GIF);

    private MediaTypeDefaults() {
    }
}
