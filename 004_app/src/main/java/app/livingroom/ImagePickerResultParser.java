package app.livingroom;

import android.content.Intent;
import android.net.Uri;

/** Reads the picked image out of an image picker's result. */
public final class ImagePickerResultParser {
    /** The picked image's uri, or null when the result holds none. */
    public Uri parseUri(Intent result) {
        return result == null ? null : result.getData();
    }
}
