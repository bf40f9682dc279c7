package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.photos.base.media.PhotoItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import com.google.common.base.Strings;

public final class MediaItemUtils {
    private MediaItemUtils() {
    }

    /**
     * A photo item for a bitmap made in the app: the bitmap is written to a JPEG file, which the
     * item points at. The source uri names where the bitmap came from.
     */
    public static PhotoItem createPhotoItem(CloseableReference bitmapReference, Uri sourceUri) {
        Bitmap bitmap = (Bitmap) bitmapReference.get();
        try {
            File file = File.createTempFile("birthday_card", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Uri uri = Uri.fromFile(file);
            MediaData mediaData = new MediaData(bitmap.getHeight(), uri.getLastPathSegment(), MediaData.INVALID_COORDINATE,
                    MediaData.INVALID_COORDINATE, MimeType.JPEG, 0, null, MediaType.Photo, null, uri.toString(), bitmap.getWidth());
            return new PhotoItem(new LocalMediaData(mediaData, -1, 0));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the card image for " + sourceUri, e);
        }
    }

    /** A media id is valid when it is set and is not the -1 of media the store doesn't know. */
    public static boolean isMediaIdValid(MediaItem mediaItem) {
        String id = mediaItem.getId();
        return !Strings.isNullOrEmpty(id) && !"-1".equals(id);
    }

    public static boolean isPhotoItem(MediaItem mediaItem) {
        return mediaItem != null && mediaItem.getMediaData().mType == MediaType.Photo;
    }

    /** The item is written out and known to the media store: it has a file and a valid id. */
    public static boolean isProcessed(MediaItem mediaItem) {
        return mediaItem.getPath() != null && isMediaIdValid(mediaItem);
    }
}
