package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

import java.io.File;

/**
 * Checks on the media a post or a cover carries: a local file that can be read, and an id of
 * media the server already holds.
 */
public final class MediaFileUtils {
    private MediaFileUtils() {
    }

    /** Whether path names a file on this device that can be read. */
    public static boolean isValidPath(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    /** Whether type is media that a post attaches: a photo or a video. */
    public static boolean isValidMediaType(MediaType type) {
        return type == MediaType.Photo || type == MediaType.Video;
    }

    /** Whether fbId is a server media id: a positive decimal number. */
    public static boolean isValidMediaFbId(String fbId) {
        if (fbId == null || fbId.isEmpty()) {
            return false;
        }
        for (int i = 0; i < fbId.length(); i++) {
            if (!Character.isDigit(fbId.charAt(i))) {
                return false;
            }
        }
        return fbId.chars().anyMatch(c -> c != '0');
    }

    /** A media item of a local file. */
    public static MediaItem createMediaItem(LocalMediaData localMediaData) {
        return new MediaItem(localMediaData);
    }
}
