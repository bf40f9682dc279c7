/*
 * Creates started MediaCodec decoders through one shared instance that callers get from
 * getInstance.
 */
package app.livingroom;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

/**
 * Makes the media codecs of transcodes.
 */
public final class CodecFactory {
    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees a fully
     * constructed instance.
     */
    private static volatile CodecFactory sInstance;

    public static CodecFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CodecFactory.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one instance.
                if (sInstance == null) {
                    sInstance = new CodecFactory();
                }
            }
        }
        return sInstance;
    }

    /** A started decoder for the format that renders into the surface. */
    public final MediaCodec createDecoder(MediaFormat format, Surface surface) throws IOException {
        // The decoder type comes from the format's MIME string.
        MediaCodec decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        try {
            decoder.configure(format, surface, null, 0);
            decoder.start();
        } catch (RuntimeException e) {
            // If configure or start fails, the codec is released before the same exception is
            // rethrown.
            decoder.release();
            throw e;
        }
        return decoder;
    }
}
