/*
 * Uploads one frame to the encoder on its executor and draws it one or more times. It also queues
 * the converter's next loading step, so loading advances one frame per upload. It closes the
 * bitmap reference it was given, and any runtime failure cancels the converter, cancels the
 * encoder and deletes its textures.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class FrameUploadRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.darkroom.animation.BitmapsToVideoEncoder$2";
    public final BitmapEncoder encoder;
    public final CloseableReference bitmapRef;
    public final String key;
    public final TransformInfo transform;

    public FrameUploadRunnable(BitmapEncoder bitmapEncoder, String str, CloseableReference closeableReference, TransformInfo transformInfo) {
        encoder = bitmapEncoder;
        key = str;
        bitmapRef = closeableReference;
        transform = transformInfo;
    }

    @Override
    public final void run() {
        // A released encoder makes the whole upload a no-op.
        if (encoder.mediaEncoder != null) {
            try {
                try {
                    // The next loading step is queued on the converter's executor first, so it can
                    // run there while this upload continues on the encoder's executor.
                    encoder.owner.converter.executor.execute(new ConverterDrainRunnable(this.encoder.owner.converter));
                    GlTexture glTexture;
                    // Textures are keyed by image path, so an image met again reuses its texture
                    // even though its bitmap slot was cleared.
                    if (this.encoder.textureCache.containsKey(this.key)) {
                        glTexture = (GlTexture) this.encoder.textureCache.get(this.key);
                    } else if (this.bitmapRef == null || this.bitmapRef.get() == null) {
                        return;
                    } else {
                        glTexture = new GlTexture((Bitmap) this.bitmapRef.get(), this.transform);
                        this.encoder.textureCache.put(this.key, glTexture);
                    }
                    // Repeats the frame to match the encoder's own rate: with 30 and 10 each image
                    // is drawn 3 times, and 25 and 10 gives 2, since integer division drops the
                    // remainder.
                    int repeatCount = encoder.sourceFrameRate / encoder.outputFrameRate;
                    for (int i2 = 0; i2 < repeatCount; i2++) {
                        encoder.mediaEncoder.drawFrame(glTexture);
                    }
                } catch (RuntimeException e) {
                    encoder.owner.cancel();
                    BitmapEncoder.releaseMediaEncoder(this.encoder, true);
                    BitmapEncoder.deleteTextures(this.encoder);
                }
            } finally {
                if (this.bitmapRef != null) {
                    this.bitmapRef.close();
                }
            }
        }
    }
}
