package app.livingroom;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

/**
 * A video on the device and the size its frames show at, read from the file's metadata when it is
 * opened. A video turned by 90 or 270 degrees shows with width and height swapped.
 */
public final class VideoFile {
    public final Uri uri;
    public final int width;
    public final int height;

    /** Throws IllegalArgumentException when the uri gives no readable video. */
    public VideoFile(Uri uri, Context context) {
        if (uri == null) {
            throw new IllegalArgumentException("No video uri");
        }
        this.uri = uri;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            int frameWidth = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int frameHeight = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotationDegrees = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            boolean turned = rotationDegrees % 180 != 0;
            this.width = turned ? frameHeight : frameWidth;
            this.height = turned ? frameWidth : frameHeight;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Cannot read video " + uri, e);
        } finally {
            try {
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
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
