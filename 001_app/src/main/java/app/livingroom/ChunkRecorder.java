/*
 * Frames are queued by the capture thread and encoded on a separate handler thread, so shared data
 * is handed over through frameLock and the pool's poolLock. startRecording must come first because
 * it builds the pool and the handler. After that, full chunks are posted as flush tasks, and
 * stopRecording posts the last flush and then a cleanup. The handler runs these tasks one at a
 * time in post order, so finishRecording joins the files only after every earlier flush, and then
 * reports on callbackHandler. The int state, changed through setState, decides which of these
 * steps still do work.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Records frames in chunks, encodes each chunk forward and/or reversed, then joins the chunk files into the output file.
public final class ChunkRecorder implements OutputFrameHandler {

    /**
     * The effect type picks the layout. Type 1 writes forward and reversed chunks of the paced
     * strategy's step count, and joins them over at least 3 passes and 3,000,000 of offset. Type 2
     * writes only reversed chunks of 10 frames in a single pass. Any other type throws.
     */
    public ChunkRecorder(Context context, File outputFile, RecorderComponents components, TranscodeStrategy effectConfig, Handler callbackHandler, HandlerThread handlerThread, TempFileCreator2 fileManager, boolean glContextFlag) {
        this.context = context;
        this.outputFile = outputFile;
        this.components = components;
        this.callbackHandler = callbackHandler;
        this.handlerThread = handlerThread;
        this.glRenderer = new CopyRendererImpl();
        // This matrix is adjusted once and reused for every frame drawn into a chunk encoder.
        Matrix.setIdentityM(this.transformMatrix, 0);
        MatrixUtil.adjustTextureMatrix(this.transformMatrix);
        this.encoderSurfaceFactory = GlContextFactory.create(glContextFlag);
        this.pendingFrames = new ArrayList<>();
        this.frontChunkFiles = new ArrayList<>();
        this.backChunkFiles = new ArrayList<>();
        // State 1 means not started; stopRecording does nothing in it.
        this.state = 1;
        this.fileManager = fileManager;
        switch (effectConfig.getType()) {
            case 1:
                // forward chunks followed by reversed chunks
                this.useFront = true;
                this.useBack = true;
                this.chunkCapacity = ((PacedStrategy) effectConfig).stepCount;
                this.minChunks = 3;
                this.minDurationUs = TimeUnit.SECONDS.toMicros(3);
                return;
            case 2:
                // reversed chunks only
                this.useFront = false;
                this.useBack = true;
                this.chunkCapacity = 10;
                this.minChunks = 1;
                this.minDurationUs = 0L;
                return;
            default:
                throw new IllegalArgumentException("Not support effect");
        }
    }

    /**
     * Parses the text between the "template" prefix and the last occurrence of character code 95
     * in the name. Integer.parseInt accepts a leading minus, so reversed chunks, which are named
     * with negative indices, parse as well. If the name lacks that character, lastIndexOf gives -1
     * and substring throws.
     */
    public static int parseChunkIndex(File file) {
        String name = file.getName();
        int startIndex = "template".length();
        int endIndex = name.lastIndexOf(95);
        String chunkIndexStr = name.substring(startIndex, endIndex);
        return Integer.parseInt(chunkIndexStr);
    }

    /**
     * Tears down one chunk encoder: optional buffer recycling, stop if started, then release of
     * the codec, muxer, input surface and frame source. Each field is nulled after release, so a
     * second call skips it. A muxer release that throws IllegalStateException is reported, and the
     * field is still cleared in the finally block.
     */
    public static void releaseEncoder(ChunkRecorder recorder, BurstEncoder encoder, VideoFrameSource frameSource, List<ChunkEntry> frames, boolean flush) {
        if (flush && frames != null) {
            flushChunks(recorder, frames);
        }
        if (encoder.started) {
            BurstEncoder.stop(encoder);
        }
        MediaCodec codec = encoder.codec;
        if (codec != null) {
            codec.release();
            encoder.codec = null;
        }
        try {
            MediaMuxer muxer = encoder.muxer;
            if (muxer != null) {
                muxer.release();
            }
        } catch (IllegalStateException e) {
            BurstEncoder.reportFailure(encoder, "MediaMuxer.release() Error", e);
        } finally {
            encoder.muxer = null;
        }
        Surface surface = encoder.inputSurface;
        if (surface != null) {
            surface.release();
            encoder.inputSurface = null;
        }
        if (frameSource != null) {
            frameSource.release();
        }
    }

    // Hands the frame buffers back to the pool.
    public static void flushChunks(ChunkRecorder recorder, List<ChunkEntry> frames) {
        for (ChunkEntry entry : frames) {
            recorder.bufferPool.recycle(entry.frameBuffer);
        }
        frames.clear();
    }

    /**
     * Writes one chunk file synchronously on the handler thread. The file is added to
     * frontChunkFiles or backChunkFiles before any frame is written, so finishRecording deletes it
     * even if writing fails. When recycleBuffers is false, the frames and their buffers stay
     * intact for the reversed pass that follows over the same list.
     */
    public static void encodeChunk(ChunkRecorder recorder, List<ChunkEntry> frames, int chunkIndex, boolean reversed, boolean recycleBuffers) {
        File chunkFile = recorder.fileManager.create(StringUtil.join("template", String.valueOf(chunkIndex), "_"), ".mp4", 0);
        final BurstEncoder encoder = new BurstEncoder();
        int width = recorder.width;
        int height = recorder.height;
        int bitrate = recorder.bitrate;
        boolean ready = true;
        try {
            encoder.codec = MediaCodec.createEncoderByType("video/avc");
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
            format.setInteger("bitrate", bitrate);
            format.setInteger("i-frame-interval", 1);
            format.setInteger("max-input-size", 0);
            // COLOR_FormatSurface: frames are fed through the input surface
            format.setInteger("color-format", 2130708361);
            format.setInteger("frame-rate", 30);
            encoder.codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.inputSurface = encoder.codec.createInputSurface();
        } catch (IOException e) {
            BurstEncoder.reportFailure(encoder, "Cannot create encoder!", e);
            ready = false;
        } catch (IllegalStateException e) {
            BurstEncoder.reportError(encoder, e);
            ready = false;
        }
        // On setup failure the recorder is marked failed and this chunk's buffers return to the
        // pool. finishRecording then runs right here with an error, so it posts FailureTask.
        if (!ready) {
            setState(recorder, 0);
            releaseEncoder(recorder, encoder, null, frames, true);
            finishRecording(recorder, new IllegalStateException("fail to configure BurstFramesRecorder"));
            return;
        }

        Surface inputSurface = encoder.inputSurface;
        VideoFrameSource frameSource = recorder.encoderSurfaceFactory.createFrameSource(inputSurface);
        frameSource.isEndOfStream();
        encoder.writer = new BurstFrameWriter(recorder, encoder, frameSource, frames, recycleBuffers, reversed);
        if (reversed) {
            recorder.backChunkFiles.add(chunkFile);
        } else {
            recorder.frontChunkFiles.add(chunkFile);
        }

        String path = chunkFile.getAbsolutePath();
        int recycled = 0;
        try {
            encoder.muxer = new MediaMuxer(path, 0);
            encoder.muxer.setOrientationHint(0);
            encoder.codec.start();
            encoder.started = true;
            BurstFrameWriter writer = encoder.writer;
            // Each frame's timestamp is the running sum of the durations of the frames written
            // before it in output order. With durations 40, 33 and 34, forward order gives 0, 40,
            // 73 and reversed order gives 0, 34, 67.
            long presentationTimeUs = 0L;
            int index = 0;
            int end;
            int delta;
            if (writer.reversed) {
                index = writer.frames.size() - 1;
                end = -1;
                delta = -1;
            } else {
                delta = 1;
                end = writer.frames.size();
            }
            for (; index != end; index += delta) {
                ChunkRecorder owner = writer.owner;
                ChunkEntry entry = (ChunkEntry) writer.frames.get(index);
                VideoFrameSource source = writer.frameSource;
                GLES20.glViewport(0, 0, owner.width, owner.height);
                CopyRendererImpl renderer = owner.glRenderer;
                FrameInput buffer = owner.frameBuffer;
                buffer.update(entry.frameBuffer.texture, null, owner.transformMatrix, null, presentationTimeUs);
                renderer.render(buffer, presentationTimeUs);
                source.seekTo(presentationTimeUs);
                source.advance();
                presentationTimeUs = entry.duration + presentationTimeUs;
                // A buffer goes back to the pool as soon as its frame is drawn, so a capture
                // thread blocked in obtainBuffer can continue while the chunk is still being
                // encoded.
                if (writer.recycleBuffers) {
                    writer.owner.bufferPool.recycle(((ChunkEntry) writer.frames.get(index)).frameBuffer);
                    recycled++;
                }
                BurstEncoder.drain(writer.encoder, false);
            }
            if (writer.recycleBuffers) {
                writer.frames.clear();
            }
            BurstEncoder.stop(writer.encoder);
        } catch (IOException e) {
            BurstEncoder.reportFailure(encoder, "IOException: Cannot create MediaMuxer", e);
        } catch (IllegalStateException e) {
            BurstEncoder.reportError(encoder, e);
        }
        // Buffers of frames not rendered before an error go back to the pool.
        if (recycleBuffers && !frames.isEmpty()) {
            // With 10 frames reversed and 3 already recycled (indices 9, 8, 7), subList(0, 7)
            // returns indices 0 to 6. In forward order, subList(3, 10) skips the three frames
            // already returned.
            flushChunks(recorder, reversed ? frames.subList(0, frames.size() - recycled) : frames.subList(recycled, frames.size()));
            frames.clear();
        }
        // Each chunk has its own codec, muxer and surface; they are freed once the chunk is written.
        releaseEncoder(recorder, encoder, frameSource, null, false);
    }

    @Override
    public final void release() {
        stopRecording(false);
    }

    /**
     * A normal stop moves to state 3, and an abort moves to 5, in which queued flush tasks only
     * recycle buffers. In both cases a CleanupTask is posted last, so finishRecording runs after
     * every flush posted before it.
     */
    public final void stopRecording(boolean abort) {
        if (this.state != 1) {
            if (!(this.state == 0 || this.state == 6 || this.state == 4)) {
                if (abort) {
                    setState(this, 5);
                } else {
                    setState(this, 3);
                    // setState may refuse the move, for example from 5 after an abort, so the last
                    // partial chunk is flushed only if state 3 was actually reached.
                    if (state == 3) {
                        this.handler.post(new ChunkFlushTask(this, ++chunkCounter));
                    }
                }
                this.handler.post(new CleanupTask(this));
            }
        }
    }

    @Override
    public final FrameBuffer obtainBuffer(int width, int height) {
        BufferPool pool = this.bufferPool;
        synchronized (pool.poolLock) {
            FrameBuffer buffer;
            if (pool.allocatedCount < pool.poolCapacity) {
                buffer = new FrameBuffer(pool.poolWidth, pool.poolHeight);
                pool.allocatedCount++;
            } else {
                try {
                    // This is a loop because notifyAll wakes every waiter, but each pushed buffer
                    // can be popped by only one of them.
                    while (pool.freeBuffers.isEmpty()) {
                        pool.poolLock.wait();
                    }
                    buffer = (FrameBuffer) pool.freeBuffers.pop();
                } catch (InterruptedException e) {
                    ChunkRecorder recorder = pool.owner;
                    setState(recorder, 0);
                    recorder.handler.post(new AbortTask(recorder, e));
                    buffer = null;
                }
            }
            return buffer;
        }
    }

    // States 0 (failed), 4 (finished) and 6 (cancelled) are final; 3 may only move to 4, and 5 only to 6.
    public static void setState(ChunkRecorder recorder, int newState) {
        synchronized (recorder) {
            int current = recorder.state;
            boolean notAvailable = current == 0 || current == 6 || current == 4;
            if (!notAvailable) {
                if (newState != 0) {
                    switch (current) {
                        case 3:
                            if (newState == 4) {
                                recorder.state = newState;
                            }
                            break;
                        case 5:
                            if (newState == 6) {
                                recorder.state = newState;
                            }
                            break;
                        default:
                            recorder.state = newState;
                            break;
                    }
                } else {
                    recorder.state = newState;
                }
            }
        }
    }

    @Override
    public final void startRecording(GlContext2 egl, GlContext glCtx, int width, int height, RenderListener frameCallback) {
        this.glRenderer.initialize(glCtx);
        this.width = width;
        this.height = height;
        this.bufferPool = new BufferPool(this, chunkCapacity, width, height);
        // The bitrate scales with pixel count and is capped at 10,000,000; at 1280x720 it is
        // 1280*720*0.07*30*2 = 3,870,720.
        this.bitrate = Math.min((int) (this.width * this.height * 0.07 * 30.0f * 2.0), 10000000);

        // Java allows start only once per thread, and finishRecording quits this thread, so a
        // recorder records a single time.
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());
        this.handler.post(new StartRecordingTask(this, frameCallback));

        state = 2;
    }

    @Override
    public final void onFrameAvailable(ReverseVideoInput glUtil, long presentationTime, FrameBuffer frame) {
        if (lastFrameTime == -1L) {
            lastFrameTime = presentationTime;
        }
        synchronized (frameLock) {
            pendingFrames.add(new ChunkEntry(frame, presentationTime, presentationTime - lastFrameTime));
        }

        components.frameSink.onFrame();
        lastFrameTime = presentationTime;

        boolean shouldFlush = (state == 2) || (state == 3);
        if (shouldFlush && pendingFrames.size() >= chunkCapacity) {
            chunkCounter++;
            handler.post(new ChunkFlushTask(this, chunkCounter));
        }
    }

    @Override
    public final boolean shouldProcessFrame(ReverseVideoInput glUtil, long presentationTime) {
        return state == 2;
    }

    @Override
    public final void onFrameRendered(ReverseVideoInput glUtil) {
        components.frameSink.onFrame();
    }

    /**
     * Runs on the handler thread from cleanup, from abort, or after an encoder setup failure. It
     * returns queued buffers, releases pooled buffers and GL objects, and joins the chunk files
     * into outputFile only for a normal stop (no error, state 3). Otherwise it posts FailureTask
     * for an error, or CompletionTask after an abort. Chunk files are deleted and the thread quits
     * in every case.
     */
    public static void finishRecording(final ChunkRecorder recorder, Exception error) {
        flushChunks(recorder, recorder.pendingFrames);
        recorder.pendingFrames.clear();

        BufferPool pool = recorder.bufferPool;
        if (pool != null) {
            // Only buffers in the pool are released; the pending frames were pushed back just
            // above, so their buffers are included.
            while (!pool.freeBuffers.isEmpty()) {
                ((FrameBuffer) pool.freeBuffers.pop()).release();
            }
            GLES20.glFlush();
        }
        recorder.glRenderer.releaseResources();
        GlContext2 renderer = recorder.encoderSurfaceFactory;
        if (renderer != null) {
            renderer.release();
        }

        if (error == null && recorder.state == 3) {
            setState(recorder, 4);
            // Front files sort 1, 2, 3 and back files sort -3, -2, -1, so after the forward chunks
            // the reversed chunks play from the newest chunk back to the oldest.
            if (recorder.useFront) {
                List<File> viCollected = recorder.frontChunkFiles;
                Collections.sort(viCollected, new VideoChunkComparator());
            }
            if (recorder.useBack) {
                List<File> backSorted = recorder.backChunkFiles;
                Collections.sort(backSorted, new MuxChunkComparator());
            }

            File outputFile = recorder.outputFile;
            List<File> sorted = new ArrayList<File>();
            if (recorder.useFront) {
                sorted.addAll(recorder.frontChunkFiles);
            }
            if (recorder.useBack) {
                sorted.addAll(recorder.backChunkFiles);
            }
            Context context = recorder.context;
            // There is one offset per file. For n chunks, chunkDurations holds n-1 gaps, giving 2n
            // entries with both directions. For 3 chunks with gaps g1 and g2, files F1, F2, F3,
            // B3, B2, B1 get g1, g2, 5000, g2, g1, 0; the in-place reverse lines the gaps up with
            // the newest-first back files.
            List<Long> durations = new ArrayList<Long>();
            if (recorder.useFront) {
                durations.addAll(recorder.chunkDurations);
            }
            if (recorder.useBack) {
                if (recorder.useFront) {
                    durations.add(5000L);
                }
                Collections.reverse(recorder.chunkDurations);
                durations.addAll(recorder.chunkDurations);
            }
            durations.add(0L);
            // With no chunk files there is nothing to join, and ResultTask is still posted.
            if (sorted.isEmpty()) {
                error = null;
            } else {
                MediaMuxer muxer = null;
                int videoTrackIndex = -1;
                MediaExtractor audioExtractor = null;
                long startUs = 0;
                int outputFormat = 0;
                try {
                    ByteBuffer buffer = ByteBuffer.allocateDirect(recorder.width * recorder.height);
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    long presentationTimeOffset = 0L;
                    // Repeat the chunk sequence until enough passes and enough duration were written.
                    while (true) {
                        // Each pass replays every file, with offsets carried on from the previous
                        // pass; outputFormat counts the passes.
                        int currentChunk = 0;
                        outputFormat++;
                        for (File file : sorted) {
                            VideoFileUtil localVideoFileUtil = new VideoFileUtil(Uri.fromFile(file), recorder.context);
                            audioExtractor = new MediaExtractor();
                            audioExtractor.setDataSource(context, localVideoFileUtil.uri, null);
                            int totalTrackCount = audioExtractor.getTrackCount();
                            VideoTrackInfo info = null;
                            for (int trackIndex = 0; trackIndex < totalTrackCount; ++trackIndex) {
                                MediaFormat format = audioExtractor.getTrackFormat(trackIndex);
                                String mimeType = format.getString("mime");
                                if (!mimeType.startsWith("video/")) {
                                    continue;
                                }
                                info = new VideoTrackInfo(mimeType, format, trackIndex);
                                break;
                            }
                            if (info == null)
                                throw new IllegalArgumentException("cannot find video track");
                            audioExtractor.selectTrack(info.index);
                            // The muxer is built once, for all passes, from the first file's video
                            // format and orientation, so every chunk is written into that one
                            // track.
                            if (muxer == null) {
                                muxer = new MediaMuxer(outputFile.getAbsolutePath(), 0);
                                muxer.setOrientationHint(localVideoFileUtil.orientation);
                                videoTrackIndex = muxer.addTrack(info.format);
                                muxer.start();
                            }
                            while (true) {
                                bufferInfo.offset = 0;
                                bufferInfo.size = audioExtractor.readSampleData(buffer, 0);
                                if (bufferInfo.size <= 0)
                                    break;
                                // startUs keeps the last written sample time, which sets where the
                                // next file starts.
                                bufferInfo.presentationTimeUs = audioExtractor.getSampleTime() + presentationTimeOffset;
                                bufferInfo.flags = audioExtractor.getSampleFlags();
                                startUs = bufferInfo.presentationTimeUs;
                                muxer.writeSampleData(videoTrackIndex, buffer, bufferInfo);
                                if (!audioExtractor.advance())
                                    break;
                            }
                            audioExtractor.release();
                            audioExtractor = null;
                            // The next file starts at this file's last sample time plus its
                            // durations entry divided by 1000; a last sample at 966,000 and an
                            // entry of 40,000,000 give 1,006,000.
                            presentationTimeOffset = durations.get(currentChunk) / 1000L + startUs;
                            ++currentChunk;
                        }
                        presentationTimeOffset += 5000L;
                        // Type 2 stops after one pass, since its minimum is 0. Type 1 needs at
                        // least three passes and an offset of 3,000,000.
                        if (outputFormat >= recorder.minChunks && presentationTimeOffset >= recorder.minDurationUs) {
                            break;
                        }
                    }
                    error = null;
                } catch (IOException | IllegalArgumentException ex) {
                    error = ex;
                } finally {
                    if (audioExtractor != null) {
                        audioExtractor.release();
                    }
                    if (muxer != null) {
                        muxer.stop();
                        muxer.release();
                    }
                }
            }

            if (error != null) {
                recorder.callbackHandler.post(new ErrorTask(recorder, error));
            } else {
                recorder.callbackHandler.post(new ResultTask(recorder));
            }
        } else {
            if (error != null) {
                recorder.callbackHandler.post(new FailureTask(recorder, error));
            } else if (recorder.state == 5) {
                setState(recorder, 6);
                recorder.callbackHandler.post(new CompletionTask(recorder));
            }
        }

        // Chunk files are removed whatever the outcome, including any file whose writing failed.
        Iterator<File> chunkFileIterator = recorder.frontChunkFiles.iterator();
        while (chunkFileIterator.hasNext()) {
            File chunk = chunkFileIterator.next();
            chunk.delete();
        }
        chunkFileIterator = recorder.backChunkFiles.iterator();
        while (chunkFileIterator.hasNext()) {
            File bak = chunkFileIterator.next();
            bak.delete();
        }

        recorder.handlerThread.quit();
    }
    public final Context context;
    public final File outputFile;
    public final CopyRendererImpl glRenderer;
    public final RecorderComponents components;
    private final HandlerThread handlerThread;
    public final Handler callbackHandler;
    /**
     * Frames per chunk, and also the number of buffers the pool may create.
     */
    public final int chunkCapacity;
    public final long minDurationUs;
    private final TempFileCreator2 fileManager;
    /**
     * Created in startRecording on handlerThread; the flush, cleanup and abort tasks all run on it
     * in post order.
     */
    public Handler handler;
    /**
     * Guards adding to pendingFrames and swapping the list out in ChunkFlushTask.
     */
    public final Object frameLock = new Object();
    /**
     * -1 until the first frame arrives, then the time of the latest frame.
     */
    public long lastFrameTime = -1L;
    /**
     * -1 until the first non-empty chunk is flushed, then the time of the last frame in the latest
     * flushed chunk.
     */
    public long lastChunkTime = -1L;
    /**
     * Incremented before each flush is posted, so chunk indices start at 1.
     */
    public int chunkCounter = 0;
    public final List<Long> chunkDurations = new ArrayList<>();
    /**
     * Replaced by a new list on each flush; from then on, the flushed list is used only on the
     * handler thread.
     */
    public List<ChunkEntry> pendingFrames;
    public final List<File> frontChunkFiles;
    public final List<File> backChunkFiles;
    /**
     * Null until startRecording; finishRecording checks for that.
     */
    public BufferPool bufferPool;
    public final float[] transformMatrix = new float[16];
    /**
     * Reused for every frame drawn in encodeChunk.
     */
    public final FrameInput frameBuffer = new FrameInput();
    public final GlContext2 encoderSurfaceFactory;
    public int width;
    public int height;
    private int bitrate;
    /**
     * 1 before startRecording, 2 after it, 3 after a normal stop and 5 after an abort; setState
     * guards later moves.
     */
    public int state;
    /**
     * Minimum number of join passes.
     */
    public final int minChunks;
    public final boolean useFront;
    public final boolean useBack;
}
