/*
 * Creates a MediaExtractor opened on the given uri with no extra request headers; setDataSource
 * throws IOException when the uri cannot be read.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaExtractor;
import android.net.Uri;

import java.io.IOException;

/**
 * Opens the media a transcode decodes.
 */
public final class DecoderFactory {
    public final MediaExtractor createExtractor(Context context, Uri uri) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(context, uri, null);
        return extractor;
    }
}
