/*
 * Declares a listener for engine callbacks where each method has an empty default body, so an
 * implementing class compiles with no methods and overrides only the ones it handles. The
 * interface holds no state. Several callbacks come in near-twin pairs or overloads, each a
 * separate method: a listener receives a call only through the exact name and signature the engine
 * calls.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ParcelableFormat;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;

import java.util.List;

/**
 * The callbacks a hero player engine makes while it plays. Every callback does nothing unless the
 * listener overrides it, so a listener takes only the ones it needs.
 */
public interface PlayerEventListener3 {
    default void onMetadata(byte[] data, long positionMs) {
    }

    default void onDebugInfo(String debugInfo, String isStale) {
    }

    default void onSampleData(byte[] data, long timestampMs) {
    }

    default void onTextTrackChanged(String text, boolean enabled, long timeMs) {
    }

    default void onViewportChanged(int left, int top, int right, int bottom) {
    }

    default void forwardTrackList(List list) {
    }

    default void onAvailableTracks(List<String> trackNames) {
    }

    default void onDecoderName(long timeMs, String decoderName) {
    }

    default void onDroppedFrames(int droppedFrames) {
    }

    /**
     * onPrepared, onPlaybackPrepared and both onPlaybackReady forms are four distinct hooks, so
     * overriding one does not catch calls made to the others.
     */
    default void onPrepared() {
    }

    default void onPlaybackPrepared() {
    }

    default void onPlaybackReady() {
    }

    /**
     * This overload is a separate method from the no-argument onPlaybackReady, so an override of
     * one never receives calls to the other. formatId is a boxed Integer and may be null, so an
     * override must check it before unboxing.
     */
    default void onPlaybackReady(long mediaTimeMs, long bufferedBytes, int viewportX, int viewportY, long watchTimeMs, Integer formatId, long rendererInitialization) {
    }

    default void onPositionUpdate(long currentPositionMs) {
    }

    default void onPlaybackProgress(long positionMs) {
    }

    default void onPlaying(long currentPositionMs, Integer fetchSource, int playLatencyMs, boolean wasPlaying, boolean onSeekDuringBuffering) {
    }

    default void onVideoStartedPlaying(long playheadPosition, Integer playerTokens, int startedAtViewportWidth, boolean isTemplatedManifest, boolean isKnownContent) {
    }

    default void onStartedRendering() {
    }

    default void onPaused(long finalPositionMs, long timeElapsedMs, int adaptiveFormatSwitches, int failedDownloads, long stalledDurationMs, Integer preloadRangeCount, long loadDurationPastPlayheadMs) {
    }

    default void onDataSourceInfo(String dataSourceType, boolean isCoverImage, long capabilities) {
    }

    default void onResolutionChanged(int videoWidth, int videoHeight) {
    }

    default void onVisibilityChanged(boolean isVisible, boolean isFullScreen) {
    }

    default void onSeeking() {
    }

    default void onSeekComplete(long positionMs) {
    }

    default void onSeekCompleted(long positionMs) {
    }

    /**
     * This is distinct from onPlaybackCompleted below, and the two take different trailing
     * arguments: long stalledDurationMs, Integer and boolean isLooping here, against int, long,
     * Integer and boolean isStopped there.
     */
    default void onCompletion(long stoppedAtPositionMs, long timeElapsedMs, int adaptiveFormatSwitches, int failedDownloads, long stalledDurationMs, Integer preloadRangeCount, boolean isLooping) {
    }

    default void onPlaybackCompleted(long mediaTimeMs, long bufferedBytes, int viewportX, int viewportY, long watchTimeMs, Integer formatId, boolean isStopped) {
    }

    /**
     * onError and onPlaybackError list the same two types in opposite order. Here FailureReason
     * comes before AudioStreamType; in onPlaybackError, AudioStreamType comes first.
     */
    default void onError(String message, String handlerMessage, FailureReason reason, AudioStreamType audioStreamType, long currentPosition, int frequency, int intensity, long byteSent) {
    }

    default void onPlaybackError(String errorCode, String errorMessage, AudioStreamType audioStreamType, FailureReason failureReason, long elapsedMs, int what, int extra, long timestampMs) {
    }

    default void onBufferingStarted() {
    }

    default void onBufferingEnded(long durationMs, boolean isRebuffer) {
    }

    default void onStalling(ServicePlayerState playerState, LiveState liveState, boolean firstFlag, boolean secondFlag) {
    }

    default void onServiceStateChanged(ServicePlayerState servicePlayerState, LiveState liveState, boolean stateFlag, boolean liveStateFlag) {
    }

    default void onStatusCode(int statusCode) {
    }

    default void onDefaultMediaConfig() {
    }

    default void onFormatChanged(ParcelableFormat parcelableFormat, long bitrateOrStartMs, String source, List<String> tracks) {
    }

    default void onSourceUpdated(long currentPositionMs, String sourceUri) {
    }

    /**
     * The two-argument and four-argument onVideoSizeChanged are separate overloads, so a listener
     * that needs both must override both.
     */
    default void onVideoSizeChanged(int width, int height) {
    }

    default void onVideoSizeChanged(int videoWidth, int videoHeight, int framePixelWidthRatio, int framePixelHeightRatio) {
    }

    default void onQualityLevelsSet(List<String> qualities) {
    }

    default void onSurfaceValidityChanged(boolean invalid, boolean paused) {
    }

    /**
     * By default the key and event are dropped, so nothing is logged unless a listener overrides
     * this.
     */
    default void logEvent(String key, String event) {
    }
}
