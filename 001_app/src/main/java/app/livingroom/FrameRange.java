package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;

/** One thumbnail of a video: the frame position it shows and, once extracted, its bitmap or file. */
public final class FrameRange {
    public long position;
    public Bitmap bitmap;
    public Uri uri;

    public FrameRange(long position) {
        this.position = position;
    }

    public FrameRange(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public FrameRange(Uri uri) {
        this.uri = uri;
    }

    public FrameRange(Uri uri, long position) {
        this.uri = uri;
        this.position = position;
    }
}
