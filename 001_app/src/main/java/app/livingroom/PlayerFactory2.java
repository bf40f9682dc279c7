/*
 * A factory for a player's parts, each made for one play request; getEventLogger returns the kind
 * of logger both track selector methods take.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;

import java.util.concurrent.atomic.AtomicBoolean;

/** Makes the parts of a player for a play request: track selection, load control, live media source, metrics. */
public interface PlayerFactory2 {
    AbrEventLogger getEventLogger();

    TrackSelector createTrackSelector(VideoPlayRequest request, ErrorHandler abrLogicSettingsSource, AbrEventLogger eventLogger);

    AbrSession createMetricsProvider();

    /**
     * The two flags come as AtomicBoolean holders, not plain booleans, so whoever holds them can
     * change their value after the load control is made.
     */
    LoadControlWrapper createLoadControl(BufferParams bufferParams, VideoPlayRequest request, AtomicBoolean setBufferValueInFrameWorker, AtomicBoolean enableBufferConditionCheck, boolean enableLiveAutoBufferUpdate);

    MediaSourceHolder createLiveMediaSource(long mediaSourceId, VideoPlayRequest request, LiveSourceConfig liveSourceConfig, SourceParams sourceParams, RendererParams rendererParams, Manifest manifest, SourceFactory2 mediaSourceFactory, SourceEventCallback mediaSourceEventCallback, boolean emitEventsOnTheReaderThread);

    /**
     * Takes the same three arguments as createTrackSelector, plus the main manifest.
     */
    TrackSelector createDefaultTrackSelector(VideoPlayRequest request, ErrorHandler abrLogicSettingsSource, AbrEventLogger eventLogger, Manifest mainManifest);
}
