/*
 * Shared MIME lookup tables: the platform MimeTypeMap singleton and two unmodifiable maps that
 * cover heif and heic in both directions.
 */
package app.livingroom;

import android.webkit.MimeTypeMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MimeTypeTables {
    public static final MimeTypeMap MIME_TYPE_MAP = MimeTypeMap.getSingleton();
    public static final Map IMAGE_MIME_TO_EXTENSION;
    public static final Map EXTENSION_TO_IMAGE_MIME;
    static {
        HashMap mimeToExtension = new HashMap(2);
        mimeToExtension.put("image/heif", "heif");
        mimeToExtension.put("image/heic", "heic");
        IMAGE_MIME_TO_EXTENSION = Collections.unmodifiableMap(mimeToExtension);
        // This map is the exact inverse of the one above; adding a type to one map without the
        // other breaks round trips.
        HashMap extensionToMime = new HashMap(2);
        extensionToMime.put("heif", "image/heif");
        extensionToMime.put("heic", "image/heic");
        EXTENSION_TO_IMAGE_MIME = Collections.unmodifiableMap(extensionToMime);
    }
}
