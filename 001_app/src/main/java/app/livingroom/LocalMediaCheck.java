package app.livingroom;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.media.VideoItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * Makes the media item of a local photo or video (service 17658): its size, orientation, mime
 * type and, for a video, its duration are read from the file the uri points at.
 */
public final class LocalMediaCheck {
    private final Context context;

    public LocalMediaCheck(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
    }

    public static LocalMediaCheck getInstance(InjectorLike injector) {
        return new LocalMediaCheck(injector);
    }

    /** True for a server (Facebook) media id: digits only, as opposed to a local uri or path. */
    public static boolean isFbId(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            if (!Character.isDigit(id.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The item of the photo or video at uri; mediaType VIDEO makes a video item, any other type a
     * photo item. Null for a null uri.
     */
    public final MediaItem getMediaItem(Uri uri, Integer mediaType) {
        if (uri == null) {
            return null;
        }
        boolean video = VisibilityState2.VIDEO.equals(mediaType);
        ContentResolver resolver = this.context.getContentResolver();
        String type = resolver.getType(uri);
        MimeType mimeType = type != null ? MimeType.fromString(type) : video ? MimeType.VIDEO : MimeType.JPEG;
        int width = 0;
        int height = 0;
        int orientation = 0;
        long durationMs = 0;
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(this.context, uri);
                width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                orientation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                durationMs = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (RuntimeException e) {
                // An unreadable video keeps a zero size and duration.
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException e) {
                    // Nothing more to release.
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in != null) {
                    BitmapFactory.decodeStream(in, null, options);
                }
            } catch (IOException | RuntimeException e) {
                // An unreadable photo keeps a zero size.
            }
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
            orientation = readOrientation(resolver, uri);
        }
        MediaData mediaData = new MediaData(height, uri.getLastPathSegment(), MediaData.INVALID_COORDINATE,
                MediaData.INVALID_COORDINATE, mimeType, orientation, null, video ? MediaType.Video : MediaType.Photo,
                null, uri.toString(), width);
        return toMediaItem(new LocalMediaData(mediaData, -1, durationMs));
    }

    /**
     * The item of the processed file at uri (read as mediaType, or as fallbackType when that is
     * null), marked as coming from unifiedSource and as made by creationSource through entryPoint.
     * With keepOriginal it remembers the media it was made from. Null for a null uri.
     */
    public final MediaItem buildMedia(Uri uri, Integer mediaType, Integer fallbackType, String unifiedSource, String creationSource, String entryPoint, boolean keepOriginal, OriginalMediaData original) {
        MediaItem read = getMediaItem(uri, mediaType != null ? mediaType : fallbackType);
        if (read == null) {
            return null;
        }
        MediaData data = read.getMediaData();
        MediaData marked = new MediaData(data.mHeight, data.mId, data.mLatitude, data.mLongitude, data.mMimeType, data.mOrientation,
                data.mSphericalPhotoData, data.mType, unifiedSource, data.mUri == null ? null : data.mUri.toString(), data.mWidth);
        marked.mCreationMediaSource = creationSource;
        marked.mCreationMediaEntryPoint = entryPoint;
        LocalMediaData localMediaData = new LocalMediaData(marked, read.localMediaData.mMediaStoreId, read.localMediaData.mVideoDuration);
        if (keepOriginal) {
            localMediaData.mOriginalMediaData = original;
        }
        return toMediaItem(localMediaData);
    }

    /** The item standing in for media the device no longer has, so that lists keep its place. */
    public static MediaItem fromPlaceholder(LocalMediaData placeholder) {
        return toMediaItem(placeholder);
    }

    /** The item of local media already described: a video item for a video, else a photo item. */
    public static MediaItem toMediaItem(LocalMediaData localMediaData) {
        MediaData mediaData = localMediaData.mMediaData;
        return mediaData != null && mediaData.mType == MediaType.Video ? new VideoItem(localMediaData) : new PhotoItem(localMediaData);
    }

    private static int readOrientation(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
