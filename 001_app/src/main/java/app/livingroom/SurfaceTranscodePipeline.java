/*
 * Runs a step-by-step handoff between a decode thread and the GL thread. setListener builds the
 * external texture, its SurfaceTexture and a Surface, then starts the decode loop on the executor.
 * Each rendered frame sets frameInUse, and the loop blocks on frameLock until onFrame clears it,
 * so only one frame is in flight at a time. The SurfaceTexture callback marks frameAvailable and
 * notifies listeners, and getFrame then latches that frame and its rebased timestamp. finish and
 * destroy set finished and wake the loop so it can exit.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * The input of a transcode: a decoder, fed from the video file on the executor, renders each frame
 * the sampler passes into a SurfaceTexture whose external texture is the frame getFrame hands out.
 * The next frame is decoded once onFrame says the current one was used. Start and end times trim
 * the video; finish stops decoding and tells the callback.
 */
public class SurfaceTranscodePipeline implements ResizableVideoInput {
    /**
     * Dequeue waits are capped at 10 ms so the loop rechecks finished often.
     */
    private static final long TIMEOUT_US = 10000L;

    public final VideoFile videoFile;
    public final Context context;
    public final CodecFactory codecFactory;
    public final DecoderFactory decoderFactory;
    public final Executor executor;
    public final ErrorReporter logger;
    public final EncodingStats encodingStats;
    public final FrameSampler frameSampler;
    /**
     * The same frame object is updated and returned by every getFrame call.
     */
    private final TextureFrame frame = new TextureFrame();
    /**
     * A 4x4 matrix filled from the SurfaceTexture on each latch.
     */
    private final float[] textureMatrix = new float[16];
    /**
     * Guards frameAvailable and frameInUse, and is the monitor the decode loop waits on.
     */
    private final Object frameLock = new Object();
    private RenderListener listener;
    private ProcessingEventListener processingListener;
    private RecorderCallback callback;
    private FrameListener frameListener;
    private Handler frameHandler;
    private GlTexture2 texture;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private volatile long startTimeUs;
    /**
     * Long.MAX_VALUE means no end trim.
     */
    private volatile long endTimeUs = Long.MAX_VALUE;
    private volatile boolean reverseEnabled;
    private volatile boolean finished;
    /**
     * Set when the SurfaceTexture reports a new frame; cleared when getFrame reads it.
     */
    private boolean frameAvailable;
    /**
     * Set by the decode thread for each rendered frame; cleared by onFrame.
     */
    private boolean frameInUse;
    /**
     * The timestamp of the frame last latched into the texture.
     */
    private volatile long timestampUs;
    /**
     * Written by the decode thread when it renders a frame, and copied into timestampUs only when
     * getFrame latches it, so the timestamp matches the texture content.
     */
    private volatile long pendingTimestampUs;

    public SurfaceTranscodePipeline(VideoFile videoFile, Context context, CodecFactory codecFactory, DecoderFactory decoderFactory, Executor executor, ErrorReporter logger, EncodingStats encodingStats, FrameSampler frameSampler) {
        this.videoFile = videoFile;
        this.context = context;
        this.codecFactory = codecFactory;
        this.decoderFactory = decoderFactory;
        this.executor = executor;
        this.logger = logger;
        this.encodingStats = encodingStats;
        this.frameSampler = frameSampler;
    }

    /** Decoding starts once a callback is set; false when there is no video to decode. */
    @Override
    public boolean setCallback(RecorderCallback callback) {
        this.callback = callback;
        // Returns false for a null callback or a video whose width or height is not positive.
        return callback != null && videoFile.width > 0 && videoFile.height > 0;
    }

    @Override
    public ReverseVideoInputHandle registerFrameListener(FrameListener listener, Handler handler) {
        this.frameListener = listener;
        this.frameHandler = handler;
        // The returned handle adds nothing; the listener and handler stay set until the next call.
        return new ReverseVideoInputHandle() {
        };
    }

    @Override
    public void setStartTimeUs(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    @Override
    public void setEndTimeUs(long endTimeUs) {
        this.endTimeUs = endTimeUs;
    }

    @Override
    public void finish() {
        // finished is set before the notify so the woken decode loop sees it, leaves its wait and
        // ends within one dequeue timeout.
        finished = true;
        synchronized (frameLock) {
            frameLock.notifyAll();
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    public void setReverseEnabled(boolean enabled) {
        this.reverseEnabled = enabled;
    }

    /** The frame handed out was used: the next one may be decoded. */
    @Override
    public void onFrame() {
        synchronized (frameLock) {
            frameInUse = false;
            frameLock.notifyAll();
        }
    }

    @Override
    public void setProcessingListener(ProcessingEventListener processingListener) {
        this.processingListener = processingListener;
    }

    @Override
    public ImageDimensions getMediaSize(int trimmedFrameStep) {
        return MediaSizes.of(trimmedFrameStep, videoFile.width, videoFile.height);
    }

    /** Runs on the GL thread: makes the texture the decoder renders into, then starts decoding. */
    @Override
    public void setListener(RenderListener renderListener) {
        this.listener = renderListener;
        // Later calls only replace the listener; the texture and the decode task are made once.
        if (texture != null) {
            return;
        }
        TextureBuilder builder = new TextureBuilder("SurfaceTranscodePipeline");
        // Decoder output arriving through a SurfaceTexture must be sampled as an external OES
        // texture.
        builder.target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        builder.setParameter(GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        builder.setParameter(GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        builder.setParameter(GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        builder.setParameter(GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        texture = new GlTexture2(builder);
        surfaceTexture = new SurfaceTexture(texture.textureId);
        surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture st) {
                onDecodedFrame();
            }
        });
        // This Surface is what the decoder renders into.
        surface = new Surface(surfaceTexture);
        // The decode loop blocks, so it runs on the executor rather than the calling GL thread.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                decode();
            }
        });
    }

    private void onDecodedFrame() {
        synchronized (frameLock) {
            frameAvailable = true;
        }
        if (listener != null) {
            listener.onInputChanged(this);
        }
        // Copied to a final local so the posted runnable uses the listener set at this moment.
        final FrameListener frameListener = this.frameListener;
        if (frameListener != null) {
            if (frameHandler != null) {
                frameHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        frameListener.onFrame();
                    }
                });
            } else {
                frameListener.onFrame();
            }
        }
    }

    protected void onDecoderOpened() {
    }

    protected void onDecoderReleased() {
    }

    private void decode() {
        MediaExtractor extractor = null;
        MediaCodec decoder = null;
        try {
            extractor = decoderFactory.createExtractor(context, videoFile.uri);
            int track = -1;
            // Picks the first track whose MIME type starts with "video/".
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    track = i;
                }
            }
            if (track < 0) {
                throw new IOException("No video track in " + videoFile.uri);
            }
            extractor.selectTrack(track);
            MediaFormat format = extractor.getTrackFormat(track);
            // Without a duration it stays 0, and progress is not reported.
            long durationUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
            if (startTimeUs > 0) {
                // Seeking to the previous sync frame lets the decoder start from a key frame;
                // frames before startTimeUs are then decoded but dropped.
                extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            if (frameSampler != null) {
                frameSampler.init();
            }
            decoder = codecFactory.createDecoder(format, surface);
            onDecoderOpened();
            if (processingListener != null) {
                processingListener.onInitialized();
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone && !finished) {
                if (!inputDone) {
                    // A negative index means no input buffer freed up within the timeout, so this
                    // round only polls output.
                    int inputIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (inputIndex >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(inputIndex), 0);
                        long sampleTimeUs = extractor.getSampleTime();
                        // A negative size means the samples are exhausted. A sample past the end
                        // trim also ends input: with endTimeUs 5000000, a sample at 5033333 queues
                        // an empty end-of-stream buffer.
                        if (size < 0 || sampleTimeUs > endTimeUs) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(inputIndex, 0, size, sampleTimeUs, 0);
                            extractor.advance();
                        }
                    }
                }
                // Negative results such as a timeout or a format change are skipped.
                int outputIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outputIndex >= 0) {
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    long presentationUs = info.presentationTimeUs;
                    // A frame is drawn only if it has data, lies within the trim, and the sampler
                    // accepts it. For example, with startTimeUs 2000000, a frame at 1966666
                    // reached by the seek is dropped.
                    boolean render = info.size > 0 && presentationUs >= startTimeUs && presentationUs <= endTimeUs
                            && (frameSampler == null || frameSampler.shouldSample(presentationUs));
                    // Each decoded frame is counted as either rendered or dropped.
                    encodingStats.decodedFrames++;
                    if (render) {
                        encodingStats.renderedFrames++;
                        // Without a sampler, times are rebased to the trim start: a frame at
                        // 2500000 with startTimeUs 2000000 gets 500000.
                        pendingTimestampUs = frameSampler == null ? presentationUs - startTimeUs : frameSampler.nextTimestamp(presentationUs);
                        synchronized (frameLock) {
                            // frameInUse is set before the buffer is released so an onFrame call
                            // that arrives quickly is not lost before the wait begins.
                            frameInUse = true;
                        }
                    } else {
                        encodingStats.droppedFrames++;
                    }
                    // Passing true sends the buffer to the Surface, which later fires
                    // onFrameAvailable; false discards it.
                    decoder.releaseOutputBuffer(outputIndex, render);
                    if (render) {
                        synchronized (frameLock) {
                            // The loop rechecks its condition after each wake-up and ends on
                            // onFrame, finish or destroy.
                            while (frameInUse && !finished) {
                                frameLock.wait();
                            }
                        }
                    }
                    if (processingListener != null && durationUs > 0) {
                        // Progress is capped at 1.0; for example, a frame at 3 s of a 12 s video
                        // reports 0.25.
                        processingListener.onProgress(Math.min(1.0, (double) presentationUs / durationUs));
                    }
                }
            }
            if (processingListener != null) {
                // Reached both at end of stream and when finished stopped the loop.
                processingListener.onStopped();
            }
        } catch (IOException | RuntimeException | InterruptedException e) {
            // Failures go to the logger, the processing listener and the callback.
            logger.report(e);
            if (processingListener != null) {
                processingListener.onError(e instanceof Exception ? (Exception) e : new RuntimeException(e));
            }
            if (callback != null) {
                callback.onError(e);
            }
        } finally {
            if (decoder != null) {
                try {
                    // A stop failure is logged so that release and the cleanup after it still run.
                    decoder.stop();
                } catch (IllegalStateException e) {
                    logger.report(e);
                }
                decoder.release();
                onDecoderReleased();
            }
            if (extractor != null) {
                extractor.release();
            }
            if (frameSampler != null) {
                frameSampler.release();
            }
        }
    }

    /** Runs on the GL thread: latches the newest decoded frame into the texture. */
    @Override
    public FrameInput getFrame() {
        boolean latch;
        synchronized (frameLock) {
            // The flag is read and cleared under the lock, but updateTexImage runs outside it on
            // the calling thread.
            latch = frameAvailable;
            frameAvailable = false;
        }
        if (latch && surfaceTexture != null) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(textureMatrix);
            timestampUs = pendingTimestampUs;
        }
        // Null before setListener has built the texture or after release.
        if (texture == null) {
            return null;
        }
        frame.update(texture, textureMatrix, null, null, timestampUs);
        return frame;
    }

    @Override
    public int getRotatedWidth() {
        return videoFile.width;
    }

    @Override
    public int getRotatedHeight() {
        return videoFile.height;
    }

    @Override
    public int getTextureTarget(int target) {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    @Override
    public Clock2 getClock() {
        return null;
    }

    @Override
    public long getTimestampUs() {
        return timestampUs;
    }

    @Override
    public void getTransformMatrix(float[] transformMatrix) {
        // The caller's array must hold at least 16 floats.
        System.arraycopy(textureMatrix, 0, transformMatrix, 0, 16);
    }

    @Override
    public void release() {
        // Each field is nulled so a repeated release does nothing.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (texture != null) {
            texture.release();
            texture = null;
        }
    }

    @Override
    public void destroy() {
        // The decode thread is woken before resources are released so it does not wait for a frame
        // that will never be consumed; unlike finish, the callback is not told.
        finished = true;
        synchronized (frameLock) {
            frameLock.notifyAll();
        }
        release();
    }

    @Override
    public boolean isDynamic() {
        // Reports that the input keeps changing, since frames keep arriving as the decoder
        // produces them.
        return true;
    }

    @Override
    public int getWidth() {
        return videoFile.width;
    }

    @Override
    public int getHeight() {
        return videoFile.height;
    }

    @Override
    public RotationMode getRotationMode() {
        return RotationMode.NONE;
    }

    @Override
    public boolean isFrozen() {
        return false;
    }

    @Override
    public String describe() {
        return StringUtil2.concat("SurfaceTranscodePipeline(", String.valueOf(videoFile.uri), ")");
    }

    @Override
    public boolean usesExternalTexture() {
        return true;
    }
}
