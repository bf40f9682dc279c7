package app.livingroom;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

/**
 * A video file and the rotation its metadata gives, in degrees; a file without that metadata
 * reads as 0.
 */
public final class VideoFileUtil {
    public final Uri uri;
    public final int orientation;

    public VideoFileUtil(Uri uri, Context context) {
        this.uri = uri;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int rotation = 0;
        try {
            retriever.setDataSource(context, uri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (value != null) {
                rotation = Integer.parseInt(value);
            }
        } catch (RuntimeException e) {
            rotation = 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // Nothing is left to read from it.
            }
        }
        this.orientation = rotation;
    }
}
