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
    /**
     * A dimension of a story card on this screen, in pixels: 0 its height, 1 its cover height, 2
     * its width. Cards are a third of the screen wide, at 9:16.
     */
    public static float getStoryCardDimension(ScreenMetrics2 metrics, int index) {
        float width = metrics.getWidth() / 3.0f;
        return index == 2 ? width : width * 16.0f / 9.0f;
    }

    /** The scale a story card dimension is drawn at; index 0 is the header's tray, drawn at full size. */
    public static float getStoryCardScale(int index) {
        return 1.0f;
    }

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
