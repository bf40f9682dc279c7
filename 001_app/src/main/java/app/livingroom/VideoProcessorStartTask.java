package app.livingroom;

import android.media.MediaCodecList;
import android.media.MediaFormat;

/**
 * Starts a prepared processor: the H.264 output format is built from the media size and encoder
 * settings, and recording begins once an encoder on the device takes it. The callback hears of the
 * start, or of why it could not start.
 */
public final class VideoProcessorStartTask implements Runnable {
    public final VideoProcessor processor;
    public final ImageDimensions mediaSize;
    public final ProcessingResultCallback callback;
    public final Integer encoderLevel;
    public final int frameRate;
    public final String profileName;
    public final int keyframeInterval;

    public VideoProcessorStartTask(VideoProcessor processor, ImageDimensions mediaSize, ProcessingResultCallback callback, Integer encoderLevel, int frameRate, String profileName, int keyframeInterval) {
        this.processor = processor;
        this.mediaSize = mediaSize;
        this.callback = callback;
        this.encoderLevel = encoderLevel;
        this.frameRate = frameRate;
        this.profileName = profileName;
        this.keyframeInterval = keyframeInterval;
    }

    @Override
    public final void run() {
        if (this.processor.state != ProcessorState.PREPARED) {
            this.callback.onError(new IllegalStateException("Processor is not prepared: " + this.processor.state));
            return;
        }
        this.processor.state = ProcessorState.RECORDING_STARTED;
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", this.mediaSize.width, this.mediaSize.height);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, this.keyframeInterval);
        // "high" and "main" name those AVC profiles; anything else is baseline.
        format.setInteger(MediaFormat.KEY_PROFILE, "high".equals(this.profileName) ? 8 : "main".equals(this.profileName) ? 2 : 1);
        if (this.encoderLevel != null) {
            format.setInteger(MediaFormat.KEY_LEVEL, this.encoderLevel);
        }
        String encoder = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(format);
        if (encoder == null) {
            this.processor.state = ProcessorState.STOPPED;
            this.callback.onError(new IllegalStateException("No encoder for " + format));
            return;
        }
        this.processor.state = ProcessorState.RECORDING;
        this.callback.onSuccess();
    }
}
