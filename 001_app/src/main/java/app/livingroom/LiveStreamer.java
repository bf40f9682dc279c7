/*
 * Declares what a live streamer offers its callers, with no behaviour of its own. It covers
 * starting a preview, feeding encoded audio and video frames, applying and reading settings and
 * configs, and reading or changing its state, status and DVR recording. Setters and getters come
 * in pairs for the listener, encoder host, state and muting. The interface itself lays down no
 * order of calls.
 */
package app.livingroom;

import android.media.MediaFormat;
import android.view.View;

import com.facebook.video.common.livestreaming.LiveStreamingError;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

/**
 * A live broadcast's streamer: its preview, the audio and video frames it sends, its settings,
 * state and status, its recording on the device (DVR) and the listener told of its events.
 */
public interface LiveStreamer {
    EncoderHost getEncoderHost();

    StreamStatus getStatusSnapshot();

    AudioConfig getAudioConfig();

    Integer getIntegerProperty(String prop);

    /**
     * The call takes the preview's type, a camera index, the view the preview goes into, the
     * previewer that owns it and the listener told of its progress.
     */
    void startPreview(String type, int camera, View previewRoot, Previewer previewOwner, PreviewListener listener);

    boolean canRecordDvr();

    File getDvrFile();

    LiveVideoNetworkLogger getOutputSurface();

    Object getLock();

    int getBitrate();

    boolean isStreamingActive();

    void applySettings(StreamingConfig settings);

    void reportError(LiveStreamingError error);

    boolean trySetVolume(float gain);

    void flush();

    /**
     * Audio and video frames share one parameter shape: a buffer, the offset and size of the frame
     * within it, flags, an id, a rate, an index and the MediaFormat describing the encoded data.
     */
    void sendAudioFrame(ByteBuffer packet, int offset, int size, int flags, int id, int rate, long index, MediaFormat format);

    /**
     * It takes a status code and a raw Map and answers with an int; the map's key and value types
     * are not declared here.
     */
    int requestStatus(int requestStatus, Map data);

    void sendVideoFrame(ByteBuffer packet, int offset, int size, int flags, int id, int rate, long index, MediaFormat format);

    void setMuted(boolean muted);

    void setMaxDuration(long durationMs);

    void setStartOffset(long offsetMs);

    void updateSettings(StreamingConfig settings);

    void setCallback(AudioOnlyController audioCallback);

    void setStreamUrl(String streamUrl);

    void resetEncoder();

    /**
     * It takes a raw byte packet, the count of valid bytes in it, and whether it ends the stream.
     */
    void onPacketReceived(byte[] packet, int size, boolean endOfStream);

    VideoConfig getVideoConfig();

    void close();

    boolean isBuffering();

    long getElapsedTime();

    int getRetryCount();

    long getAudioTimestamp();

    long getBytesSent();

    StreamState getState();

    /**
     * The list is raw, so the type of the events in it is not declared here.
     */
    ArrayList getPendingEvents();

    ChainedListener getListener();

    boolean isReady();

    /**
     * Audio and video are switched together in one call, each by its own flag.
     */
    void setAudioVideoEnabled(boolean audioEnabled, boolean videoEnabled);

    void setState(StreamState state);

    StreamingConfig getSettings();

    StreamerDependencies getDependencies();

    void pause();

    boolean isConnected();

    boolean isStarted();

    /**
     * By their parameter names, setTimestamp and setWatermarkTime take microseconds, while
     * setMaxDuration and setStartOffset take milliseconds.
     */
    void setTimestamp(long timestampUs);

    void setEncoderHost(EncoderHost encoderHost);

    void setPreviewEnabled(boolean previewEnabled);

    void prepare();

    void setWatermarkTime(long watermarkTimeUs);

    Integer getMuxState();

    void setPreviewCallback(PreviewCallback previewCallback);

    boolean isOpen();

    void setMirrored(boolean active);

    void setRecording(boolean recording);

    void attachNetworkListener(NetworkStatus networkInfo);

    void setListener(ChainedListener listener);

    void stop();

    boolean isMuted();

    float getVolume();
}
