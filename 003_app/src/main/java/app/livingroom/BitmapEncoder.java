/*
 * Holds the per-encoding GPU state: the media encoder, the requested output frame rate, the
 * encoder's own rate, and a map from image path to uploaded texture so a repeated image reuses its
 * texture. Work for it runs on its executor, and the two static helpers tear it down.
 */
package app.livingroom;

import android.opengl.GLES20;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class BitmapEncoder {
    public int outputFrameRate;
    public MediaEncoder mediaEncoder;
    public final EncoderHolder owner;
    public final ExecutorService executor;
    public final Map textureCache = new HashMap();
    public int sourceFrameRate;

    public BitmapEncoder(EncoderHolder encoderHolder, ExecutorService executorService) {
        owner = encoderHolder;
        executor = executorService;
    }

    /**
     * Deletes each cached texture one id at a time, then empties the map so later lookups upload
     * again.
     */
    public static void deleteTextures(BitmapEncoder bitmapEncoder) {
        for (Object entry : bitmapEncoder.textureCache.entrySet()) {
            int[] textureIds = new int[]{((GlTexture) ((Map.Entry) entry).getValue()).textureId};
            GLES20.glDeleteTextures(1, textureIds, 0);
        }
        bitmapEncoder.textureCache.clear();
    }

    /**
     * Nulling the field makes a second call a no-op, and queued uploads skip their work because
     * they check for a null encoder first.
     */
    public static void releaseMediaEncoder(BitmapEncoder bitmapEncoder, boolean cancelled) {
        if (bitmapEncoder.mediaEncoder != null) {
            if (cancelled) {
                bitmapEncoder.mediaEncoder.cancel();
            } else {
                bitmapEncoder.mediaEncoder.finish();
            }
            bitmapEncoder.mediaEncoder = null;
        }
    }

}
