/*
 * Ends an encoding on the encoder's executor. The media encoder is finished or cancelled, a normal
 * stop reports success on the converter's future, and the cached textures are deleted on the same
 * executor that created them.
 */
package app.livingroom;

public final class EncoderStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.darkroom.animation.BitmapsToVideoEncoder$3";
    public final BitmapEncoder encoder;
    public final boolean cancelled;

    public EncoderStopRunnable(BitmapEncoder bitmapEncoder, boolean cancelled) {
        encoder = bitmapEncoder;
        this.cancelled = cancelled;
    }

    @Override
    public final void run() {
        BitmapEncoder.releaseMediaEncoder(encoder, cancelled);
        if (!cancelled) {
            ImagesToVideoConverter.completeFuture(encoder.owner.converter, true);
        }
        BitmapEncoder.deleteTextures(encoder);
    }
}
