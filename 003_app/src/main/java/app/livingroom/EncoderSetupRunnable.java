/*
 * Prepares a media encoder for one output file on the encoder's executor and records the frame
 * rates that later decide how often each frame is drawn; any runtime failure cancels the converter
 * and releases the encoder as cancelled.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class EncoderSetupRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.darkroom.animation.BitmapsToVideoEncoder$1";
    public final BitmapEncoder encoder;
    public final String outputPath;
    public final int frameRate;
    public final int height;
    public final int rotation;
    public final int width;

    public EncoderSetupRunnable(BitmapEncoder bitmapEncoder, int rotation, String outputPath, int width, int height, int frameRate) {
        encoder = bitmapEncoder;
        this.rotation = rotation;
        this.outputPath = outputPath;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    @Override
    public final void run() {
        try {
            encoder.mediaEncoder = new MediaEncoder();
            if (rotation != 0) {
                encoder.mediaEncoder.setRotation(rotation);
            }
            encoder.mediaEncoder.configure(outputPath, width, height);
            encoder.outputFrameRate = frameRate;
            encoder.sourceFrameRate = encoder.mediaEncoder.getFrameRate();
            // Both rates must be non-zero and the encoder's rate at least the requested one, so
            // the later division gives at least one draw per frame; for example 30 and 10 pass,
            // while 24 and 30 fail.
            boolean valid = frameRate != 0 && encoder.sourceFrameRate != 0 && encoder.sourceFrameRate >= frameRate;
            Preconditions.checkArgument(valid);
        } catch (RuntimeException e) {
            encoder.owner.cancel();
            BitmapEncoder.releaseMediaEncoder(encoder, true);
        }
    }
}
