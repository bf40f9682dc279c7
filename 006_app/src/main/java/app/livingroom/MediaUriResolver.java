package app.livingroom;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Service 24636: the uri and mime type of a media path, which is either a uri or a plain file
 * path. The type comes from the path's extension; null when it has none that is known.
 */
public final class MediaUriResolver {
    public final Uri resolveUri(String mediaPath) {
        if (mediaPath == null) {
            return null;
        }
        Uri uri = Uri.parse(mediaPath);
        return uri.getScheme() != null ? uri : Uri.fromFile(new File(mediaPath));
    }

    public final String resolveType(String mediaPath) {
        if (mediaPath == null) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(mediaPath);
        return extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
