package app.livingroom;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** What a media's uri tells about it. */
public final class MediaUriHelper {
    private MediaUriHelper() {
    }

    /**
     * The note a video tile shows: the video's length as m:ss, read from the local file the uri
     * names; null when the uri names no readable local video.
     */
    public static String getVideoTileNote(Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration == null) {
                return null;
            }
            long seconds = TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(duration));
            return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // Nothing was opened.
            }
        }
    }
}
