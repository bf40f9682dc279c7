/*
 * Reads a video's width, height, rotation and bitrate with MediaMetadataRetriever into a
 * SourceVideoInfo, using the Context taken from the injector at construction; a missing or
 * non-numeric value reads as 0, and a failed read becomes an IOException.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

/** Reads a video's stored size, rotation and bitrate from its file. */
public final class VideoMetadataExtractor {
    private final Context context;

    public VideoMetadataExtractor(InjectorContext injector) {
        this.context = ContextProvider.getContext(injector);
    }

    public final SourceVideoInfo extract(Uri uri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.context, uri);
            return new SourceVideoInfo(
                    parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)),
                    parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)),
                    parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)));
        } catch (RuntimeException e) {
            // A RuntimeException from setDataSource or an extraction surfaces as a checked
            // IOException naming the uri, with the cause kept.
            throw new IOException("Cannot read the metadata of " + uri, e);
        } finally {
            try {
                // Release runs on success and failure alike; its own failure is dropped, so it
                // replaces neither the returned info nor the thrown IOException.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private static int parse(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Trimming lets " 90 " read as 90, while "90.5" or "abc" read as 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
