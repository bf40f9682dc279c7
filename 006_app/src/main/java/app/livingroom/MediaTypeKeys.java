package app.livingroom;

import java.util.Locale;

/**
 * The keys the photos feed's surfaces are passed under: a surface constant's name in lower case,
 * as "group_photos" for GROUP_PHOTOS.
 */
public final class MediaTypeKeys {
    private MediaTypeKeys() {
    }

    public static String key(Integer surface) {
        String name;
        if (surface == VisibilityState2.GROUP_PHOTOS) {
            name = "GROUP_PHOTOS";
        } else if (surface == VisibilityState2.GROUP_ALBUM) {
            name = "GROUP_ALBUM";
        } else {
            name = String.valueOf(surface);
        }
        return name.toLowerCase(Locale.US);
    }
}
