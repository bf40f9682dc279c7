/*
 * Derives a MIME type from a file name's extension and tests whether a MIME type is a video type.
 */
package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MimeTypeUtil {
    public static final Map EXTENSION_MIME_TYPES;
    static {
        HashMap map = new HashMap(2);
        map.put("mkv", "video/x-matroska");
        map.put("glb", "model/gltf-binary");
        EXTENSION_MIME_TYPES = Collections.unmodifiableMap(map);
    }
    public static String getMimeType(String str) {
        String fileExtension;
        int lastIndexOf = str.lastIndexOf(46);
        // When char 46 is absent or is the last character, there is no extension and the result is
        // null.
        if (lastIndexOf < 0 || lastIndexOf == str.length() - 1) {
            fileExtension = null;
        } else {
            fileExtension = str.substring(lastIndexOf + 1);
        }
        if (fileExtension == null) {
            return null;
        }
        // Lookup order on the lowercased extension: the heif/heic table first, then the platform
        // map, then the mkv/glb table; the first hit wins.
        String lowerCase = fileExtension.toLowerCase(Locale.US);
        String str2 = (String) MimeTypeTables.EXTENSION_TO_IMAGE_MIME.get(lowerCase);
        if (str2 == null) {
            str2 = MimeTypeTables.MIME_TYPE_MAP.getMimeTypeFromExtension(lowerCase);
        }
        return str2 == null ? (String) EXTENSION_MIME_TYPES.get(lowerCase) : str2;
    }

    public static boolean isVideoMimeType(String str) {
        // Null-safe: a null type is not counted as video.
        return str != null && str.startsWith("video/");
    }
}
