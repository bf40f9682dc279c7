package app.livingroom;

import android.media.MediaFormat;

/** A track of a media file: its mime type, format and index in the file. */
public final class VideoTrackInfo {
    public final String mimeType;
    public final MediaFormat format;
    public final int index;

    public VideoTrackInfo(String mimeType, MediaFormat format, int index) {
        this.mimeType = mimeType;
        this.format = format;
        this.index = index;
    }
}
