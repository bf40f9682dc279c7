/*
 * Wraps another LiveStreamer and by default passes each call straight to it, so a subclass only
 * has to write the behaviour it changes. Construction needs a working delegate, because the
 * session holder is read through the delegate's dependencies at that moment. The subclass type
 * checks run before any forward. That lets those subclasses answer status, DVR and timing
 * questions from their own session, probe or recorder. Every call re-reads delegate, so replacing
 * it redirects later calls, but streamState keeps the value captured at construction.
 */
package app.livingroom;

import android.media.MediaFormat;
import android.view.View;

import com.facebook.mediastreaming.bundledservices.LiveStreamSessionProbe;
import com.facebook.mediastreaming.opt.encoder.audio.AudioEncoderConfig;
import com.facebook.mediastreaming.opt.encoder.video.encoding.VideoEncoderConfig;
import com.facebook.video.common.livestreaming.LiveStreamingError;
import com.google.common.base.Preconditions;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

/**
 * Forwards LiveStreamer calls to delegate. Several methods instead branch on the runtime subclass
 * (LiveStreamController2, DvrLiveStreamer, RecordingStreamer) and answer from that subclass's own
 * state. Many forwards cast delegate to StreamerDelegate, so any other delegate type fails those
 * calls with ClassCastException.
 */
public class DelegatingStreamer implements LiveStreamer {
    /**
     * Public and mutable; each forward reads it at call time, so an assignment takes effect on the
     * next call.
     */
    public LiveStreamer delegate;
    /**
     * Captured once and never refreshed; isSessionActive treats a null value as inactive.
     */
    public final SessionHolder streamState;

    public DelegatingStreamer(LiveStreamer delegate) {
        this.delegate = delegate;
        // getDependencies forwards to delegate, so a null delegate throws NullPointerException
        // here during construction.
        this.streamState = getDependencies().sessionHolder;
    }

    @Override
    public final EncoderHost getEncoderHost() {
        // A LiveStreamController2 has no encoder host; calling this on one always throws.
        if (this instanceof LiveStreamController2) {
            throw new UnsupportedOperationException("Not supported");
        } else {
            return this.delegate.getEncoderHost();
        }
    }

    @Override
    public final StreamStatus getStatusSnapshot() {
        // There are three cases: a plain streamer asks the delegate, a DVR streamer builds the
        // snapshot from its own recorder flags, and a controller builds it from its session.
        if (!(this instanceof LiveStreamController2)) {
            if (!(this instanceof DvrLiveStreamer)) {
                return ((StreamerDelegate) this.delegate).getStatusSnapshot();
            } else {
                DvrLiveStreamer dvrStreamer = (DvrLiveStreamer) this;
                // Converts the audio timestamp by dividing by 1000 and rounding half up, so 1499
                // gives 1 and 1500 gives 2; the timestamp itself still comes from the delegate.
                int elapsedSeconds = (int) Math.round(((DelegatingStreamer) dvrStreamer).getAudioTimestamp() / 1000.0);
                boolean recording = dvrStreamer.recording;
                boolean forceDvr = dvrStreamer.forceDvr;
                long startOffsetMs = dvrStreamer.startOffsetMs;
                long maxDurationMs = dvrStreamer.maxDurationMs;
                // DVR is offered only if the recorder is available, is not already recording, and
                // the stream is not buffering; isBuffering asks the delegate.
                boolean canRecordDvr = ((DelegatingStreamer) dvrStreamer).canRecordDvr() && !dvrStreamer.recorder.isRecording() && !((DelegatingStreamer) dvrStreamer).isBuffering();
                return new StreamStatus(
                        elapsedSeconds,
                        recording,
                        forceDvr,
                        startOffsetMs,
                        maxDurationMs,
                        canRecordDvr);
            }
        } else {
            LiveStreamController2 controller = (LiveStreamController2) this;
            // Uses the same rounding as the DVR branch, but reads the session probe's audio stream
            // time; a null probe throws NullPointerException.
            int elapsedSeconds = (int) Math.round(controller.session.sessionProbe.getAudioPtsStreamTime() / 1000.0);
            boolean connected = controller.session.transportConnected;
            long elapsed = (long) elapsedSeconds;
            // Uses the same DVR-capability rule that canRecordDvr applies to a controller; the
            // snapshot also requires audio to be disabled.
            boolean dvrCapable = controller.session.streamingModeEnabled
                    || controller.session.initialMode != VisibilityState.DEFAULT;

            boolean canRecordDvr = dvrCapable && !controller.session.audioEnabled;
            // The positions that the DVR branch fills with recording, forceDvr, start offset and
            // max duration get transport-connected, false, the elapsed seconds and 0 here.
            return new StreamStatus(elapsedSeconds, connected, false, elapsed, 0L, canRecordDvr);
        }
    }

    @Override
    public AudioConfig getAudioConfig() {
        if (!(this instanceof LiveStreamController2)) {
            return ((StreamerDelegate) this.delegate).getAudioConfig();
        } else {
            LiveStreamController2 controller = (LiveStreamController2) this;
            AudioEncoderConfig encoderConfig = controller.session.sessionProbe.getAudioEncoderConfig();
            // Throws NullPointerException when the probe has no audio encoder config yet; no
            // AudioConfig is built in that case.
            Preconditions.checkNotNull(encoderConfig);
            // Copies bit rate, sample rate, channels and profile field by field; any other builder
            // fields stay as the builder's constructor left them.
            AudioConfigBuilder builder = new AudioConfigBuilder();
            builder.bitRate = encoderConfig.bitRate;
            builder.sampleRate = encoderConfig.sampleRate;
            builder.channels = encoderConfig.channels;
            builder.profile = encoderConfig.profile;
            return new AudioConfig(builder);
        }
    }

    @Override
    public final Integer getIntegerProperty(String prop) {
        return ((StreamerDelegate) this.delegate).getIntegerProperty(prop);
    }

    @Override
    public final void startPreview(String type, int camera, View previewRoot, Previewer previewOwner, PreviewListener listener) {
        ((StreamerDelegate) this.delegate).startPreview(type, camera, previewRoot, previewOwner, listener);
    }

    @Override
    public final boolean canRecordDvr() {
        if (!(this instanceof LiveStreamController2)) {
            if (!(this instanceof DvrLiveStreamer)) {
                return ((StreamerDelegate) this.delegate).canRecordDvr();
            }
            // A DVR streamer reports recorder availability alone; recording and buffering state
            // only matter in getStatusSnapshot.
            return ((DvrLiveStreamer) this).recorder.isAvailable();
        }
        LiveStreamController2 controller = (LiveStreamController2) this;
        // A controller can record DVR when streaming mode is on or its initial mode is anything
        // other than DEFAULT.
        return controller.session.streamingModeEnabled || controller.session.initialMode != VisibilityState.DEFAULT;
    }

    @Override
    public final File getDvrFile() {
        if (!(this instanceof LiveStreamController2)) {
            if (!(this instanceof DvrLiveStreamer)) {
                return ((StreamerDelegate) this.delegate).getDvrFile();
            } else {
                DvrLiveStreamer dvrStreamer = (DvrLiveStreamer) this;
                // The DVR file is handed out only after the stream reaches STREAMING_FINISHED;
                // earlier calls log the current state, when a logger exists, and return null.
                if (((DelegatingStreamer) dvrStreamer).getState() != StreamState.STREAMING_FINISHED) {
                    StreamErrorReporter errorReporter = ((DelegatingStreamer) dvrStreamer).getDependencies().logger;
                    if (errorReporter != null) {
                        errorReporter.log("DvrLiveStreamer", "getDvrFile failed preconditions - state:" + ((DelegatingStreamer) dvrStreamer).getState());
                    }

                    return null;
                } else {
                    DvrRecorder recorder = dvrStreamer.recorder;
                    // Even after finishing, the file comes only from an available recorder that
                    // has not failed. In addition, visibility must be DEFAULT, the recorder must
                    // have stopped recording, or DVR must be forced.
                    if (recorder.isAvailable() && !recorder.hasFailed()
                            && (dvrStreamer.visibility == VisibilityState.DEFAULT
                                    || !dvrStreamer.recorder.isRecording()
                                    || dvrStreamer.forceDvr)) {
                        return dvrStreamer.recorder.getFile();
                    }
                    return null;
                }
            }
        } else {
            LiveStreamController2 controller = (LiveStreamController2) this;
            LiveStreamSessionProbe probe = controller.session.sessionProbe;
            // A missing probe maps to code 0, and the second probe check keeps getDvrOutputFile
            // from being called on null.
            int muxState = probe != null ? probe.getMuxState() : 0;
            return LiveStreamController2.stateFromCode(muxState) == VisibilityState.DVR
                    && controller.session.sessionProbe != null
                    ? controller.session.sessionProbe.getDvrOutputFile()
                    : null;
        }
    }

    @Override
    public final LiveVideoNetworkLogger getOutputSurface() {
        return this.delegate.getOutputSurface();
    }

    @Override
    public final Object getLock() {
        // FrameAvailableRunnable synchronizes on this object, so any other code that locks it is
        // serialized with frame handling.
        return this.delegate.getLock();
    }

    @Override
    public int getBitrate() {
        return this.delegate.getBitrate();
    }

    @Override
    public boolean isStreamingActive() {
        if (!(this instanceof LiveStreamController2)) {
            return ((StreamerDelegate) this.delegate).isStreamingActive();
        } else {
            LiveStreamController2 controller = (LiveStreamController2) this;
            // isConnected and isStarted are this class's own forwards, so the controller's answer
            // still comes from the delegate.
            return controller.isConnected() && controller.isStarted();
        }
    }

    @Override
    public void applySettings(StreamingConfig settings) {
        ((StreamerDelegate) this.delegate).applySettings(settings);
    }

    public final boolean isSessionActive() {
        StreamingConfig config = this.getSettings();
        // True only when the session holder, the settings and the trace config all exist and
        // tracing is enabled; any missing piece gives false.
        if (this.streamState != null
                && config != null
                && config.liveTraceConfig != null) {
            return this.getSettings().liveTraceConfig.liveTraceEnabled;
        } else {
            return false;
        }
    }

    @Override
    public final void reportError(LiveStreamingError error) {
        this.delegate.reportError(error);
    }

    @Override
    public boolean trySetVolume(float gain) {
        return ((StreamerDelegate) this.delegate).trySetVolume(gain);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public void sendAudioFrame(ByteBuffer packet, int offset, int size, int flags, int id, int rate, long index, MediaFormat format) {
        this.delegate.sendAudioFrame(
                packet,
                offset,
                size,
                flags,
                id,
                rate,
                index,
                format);
    }

    @Override
    public int requestStatus(int requestStatus, Map data) {
        return this.delegate.requestStatus(requestStatus, data);
    }

    @Override
    public void sendVideoFrame(ByteBuffer packet, int offset, int size, int flags, int id, int rate, long index, MediaFormat format) {
        this.delegate.sendVideoFrame(
                packet,
                offset,
                size,
                flags,
                id,
                rate,
                index,
                format);
    }

    @Override
    public void setMuted(boolean muted) {
        ((StreamerDelegate) this.delegate).setMuted(muted);
    }

    @Override
    public final void setMaxDuration(long durationMs) {
        this.delegate.setMaxDuration(durationMs);
    }

    @Override
    public final void setStartOffset(long offsetMs) {
        ((StreamerDelegate) this.delegate).setStartOffset(offsetMs);
    }

    @Override
    public void updateSettings(StreamingConfig settings) {
        ((StreamerDelegate) this.delegate).updateSettings(settings);
    }

    @Override
    public void setCallback(AudioOnlyController audioCallback) {
        ((StreamerDelegate) this.delegate).setCallback(audioCallback);
    }

    @Override
    public final void setStreamUrl(String streamUrl) {
        ((StreamerDelegate) this.delegate).setStreamUrl(streamUrl);
    }

    @Override
    public void resetEncoder() {
        ((StreamerDelegate) this.delegate).resetEncoder();
    }

    @Override
    public void onPacketReceived(byte[] packet, int size, boolean endOfStream) {
        this.delegate.onPacketReceived(packet, size, endOfStream);
    }

    @Override
    public VideoConfig getVideoConfig() {
        if (!(this instanceof LiveStreamController2)) {
            return ((StreamerDelegate) this.delegate).getVideoConfig();
        } else {
            LiveStreamController2 controller = (LiveStreamController2) this;
            VideoEncoderConfig videoEncoderConfig = controller.session.sessionProbe.getVideoEncoderConfig();
            // Throws NullPointerException when the probe has no video encoder config; otherwise
            // copies size, bit rate, frame rate, profile and I-frame interval.
            Preconditions.checkNotNull(videoEncoderConfig);
            VideoConfigBuilder builder = new VideoConfigBuilder();
            builder.width = videoEncoderConfig.width;
            builder.height = videoEncoderConfig.height;
            builder.bitRate = videoEncoderConfig.bitRate;
            builder.frameRate = videoEncoderConfig.frameRate;
            builder.encoderProfile = videoEncoderConfig.videoProfile;
            builder.iFrameInterval = videoEncoderConfig.iFrameInterval;
            return new VideoConfig(builder);
        }
    }

    @Override
    public final void close() {
        // A RecordingStreamer never closes its delegate. It closes its own output and then
        // reapplies the current settings, and it does nothing when output is null.
        if (!(this instanceof RecordingStreamer)) {
            this.delegate.close();
        } else {
            RecordingStreamer recordingStreamer = (RecordingStreamer) this;
            if (recordingStreamer.output != null) {
                recordingStreamer.output.close();
                RecordingStreamer.applyConfig(recordingStreamer, ((DelegatingStreamer) recordingStreamer).getSettings());
            }
        }
    }

    @Override
    public final boolean isBuffering() {
        return this.delegate.isBuffering();
    }

    @Override
    public final long getElapsedTime() {
        if (!(this instanceof LiveStreamController2)) {
            return this.delegate.getElapsedTime();
        } else {
            LiveStreamController2 controller = (LiveStreamController2) this;
            ElapsedTimeTracker tracker = controller.session.mediaSession;
            // Returns the accumulated time plus, while running, the time since the last resume.
            // For example, with elapsedMs 5000, running true, resumedAtMs 10000 and now 12500, the
            // result is 7500.
            long elapsed = tracker.elapsedMs;
            if (tracker.running) {
                elapsed += tracker.clock.now() - tracker.resumedAtMs;
            }

            return elapsed;
        }
    }

    @Override
    public int getRetryCount() {
        return this.delegate.getRetryCount();
    }

    @Override
    public final long getAudioTimestamp() {
        if (!(this instanceof LiveStreamController2)) {
            return this.delegate.getAudioTimestamp();
        } else {
            LiveStreamController2 controller = (LiveStreamController2) this;
            // A controller reads the probe's audio stream time directly; a null probe throws
            // NullPointerException.
            return controller.session.sessionProbe.getAudioPtsStreamTime();
        }
    }

    @Override
    public final long getBytesSent() {
        return this.delegate.getBytesSent();
    }

    @Override
    public final StreamState getState() {
        // Requires a StreamerDelegate; getDvrFile and SpeedTestListener rely on this value to
        // detect STREAMING_FINISHED.
        return ((StreamerDelegate) this.delegate).getState();
    }

    @Override
    public ArrayList getPendingEvents() {
        return ((StreamerDelegate) this.delegate).getPendingEvents();
    }

    @Override
    public final ChainedListener getListener() {
        return this.delegate.getListener();
    }

    @Override
    public boolean isReady() {
        return ((StreamerDelegate) this.delegate).isReady();
    }

    @Override
    public void setAudioVideoEnabled(boolean audioEnabled, boolean videoEnabled) {
        ((StreamerDelegate) this.delegate).setAudioVideoEnabled(audioEnabled, videoEnabled);
    }

    @Override
    public final void setState(StreamState state) {
        this.delegate.setState(state);
    }

    @Override
    public final StreamingConfig getSettings() {
        return this.delegate.getSettings();
    }

    @Override
    public final StreamerDependencies getDependencies() {
        // Every dependency lookup, including the one in the constructor, goes to the delegate, so
        // this wrapper and its delegate see the same bundle.
        return this.delegate.getDependencies();
    }

    @Override
    public void pause() {
        ((StreamerDelegate) this.delegate).pause();
    }

    @Override
    public final boolean isConnected() {
        return ((StreamerDelegate) this.delegate).isConnected();
    }

    @Override
    public final boolean isStarted() {
        return this.delegate.isStarted();
    }

    @Override
    public void setTimestamp(long timestampUs) {
        this.delegate.setTimestamp(timestampUs);
    }

    @Override
    public void setEncoderHost(EncoderHost encoderHost) {
        this.delegate.setEncoderHost(encoderHost);
    }

    @Override
    public void setPreviewEnabled(boolean previewEnabled) {
        ((StreamerDelegate) this.delegate).setPreviewEnabled(previewEnabled);
    }

    @Override
    public void prepare() {
        this.delegate.prepare();
    }

    @Override
    public final void setWatermarkTime(long watermarkTimeUs) {
        this.delegate.setWatermarkTime(watermarkTimeUs);
    }

    @Override
    public final Integer getMuxState() {
        // A DVR streamer reports its visibility field and a controller reports its session's
        // initial mode; any other streamer asks the delegate.
        if (!(this instanceof LiveStreamController2)) {
            if (!(this instanceof DvrLiveStreamer)) {
                return ((StreamerDelegate) this.delegate).getMuxState();
            }
            return ((DvrLiveStreamer) this).visibility;
        }
        return ((LiveStreamController2) this).session.initialMode;
    }

    @Override
    public final void setPreviewCallback(PreviewCallback previewCallback) {
        ((StreamerDelegate) this.delegate).setPreviewCallback(previewCallback);
    }

    @Override
    public boolean isOpen() {
        return ((StreamerDelegate) this.delegate).isOpen();
    }

    @Override
    public void setMirrored(boolean active) {
        ((StreamerDelegate) this.delegate).setMirrored(active);
    }

    @Override
    public void setRecording(boolean recording) {
        ((StreamerDelegate) this.delegate).setRecording(recording);
    }

    @Override
    public void attachNetworkListener(NetworkStatus networkInfo) {
        ((StreamerDelegate) this.delegate).attachNetworkListener(networkInfo);
    }

    @Override
    public void setListener(ChainedListener listener) {
        ((StreamerDelegate) this.delegate).setListener(listener);
    }

    @Override
    public void stop() {
        ((StreamerDelegate) this.delegate).stop();
    }

    @Override
    public boolean isMuted() {
        return ((StreamerDelegate) this.delegate).isMuted();
    }

    @Override
    public final float getVolume() {
        return this.delegate.getVolume();
    }
}
