package app.livingroom;

import android.net.Uri;

/**
 * Takes the media a post-capture processor has written.
 */
public interface ProcessorSink {
    void onOutputReady(Uri uri);
}
