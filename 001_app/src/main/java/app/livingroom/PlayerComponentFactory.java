/*
 * Builds player components for video-protocol playback. Several hooks return null, and the load
 * control is built only from the playback setting held by the player setting. A live media source
 * is produced only when live redirect is enabled. Each default track selector is a new
 * DefaultTrackSelector. The constructor wraps the events reporter reference in an event callback
 * and keeps the settings source and source factory for live sources.
 */
package app.livingroom;

import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.facebook.video.videoprotocol.PlaybackSettings;
import com.facebook.video.videoprotocol.VideoProtocolMergingMediaSource;
import com.google.android.exoplayer2.DefaultLoadControl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerComponentFactory implements PlayerFactory2 {

    private static final String TAG = PlayerComponentFactory.class.getName();

    private final HeroPlayerSetting playerSetting;
    private final ContextualConfigFactory contextualConfigFactory;
    private final EventCallbackImpl mServiceEventCallbackImpl;
    private final ErrorHandler playerSettingsSource;
    private final SourceFactory2 sourceFactory;

    public PlayerComponentFactory(final HeroPlayerSetting playerSetting,
                                  final AtomicReference playerEventsReporterRef,
                                  final ContextualConfigFactory contextualConfigFactory,
                                  final ErrorHandler playerSettingsSource,
                                  final SourceFactory2 sourceFactory) {
        this.playerSetting = playerSetting;
        this.playerSettingsSource = playerSettingsSource;
        // playerSetting is dereferenced here, so it must be non-null.
        this.mServiceEventCallbackImpl = new EventCallbackImpl(
                playerEventsReporterRef, playerSetting.mEventLogSetting, null);
        this.contextualConfigFactory = contextualConfigFactory;

        FormatChecks.checkNotNull(sourceFactory);

        this.sourceFactory = sourceFactory;
    }

    @Override
    public final AbrEventLogger getEventLogger() {
        // No logger is provided; callers receive null.
        return null;
    }

    @Override
    public final TrackSelector createTrackSelector(
            final VideoPlayRequest request,
            final ErrorHandler abrLogicSettingsSource,
            final AbrEventLogger eventLogger) {
        // Returns null regardless of its arguments; this factory produces a selector instance only
        // through createDefaultTrackSelector.
        return null;
    }

    @Override
    public final AbrSession createMetricsProvider() {
        return null;
    }

    @Override
    public final LoadControlWrapper createLoadControl(final BufferParams bufferParams,
                                                final VideoPlayRequest request,
                                                final AtomicBoolean setBufferValueInFrameWorker,
                                                final AtomicBoolean enableBufferConditionCheck,
                                                final boolean enableLiveAutoBufferUpdate) {
        // All five arguments are ignored, and every value comes from the player setting. The
        // allocator gets 102,400 as its second argument.
        final BufferAllocator bufferAllocator = new BufferAllocator(true, 100 * 1024, 0);
        final PlaybackSettings playbackSetting = playerSetting.videoProtocolPlaybackSetting;
        return new DefaultLoadControl(
                bufferAllocator,
                playbackSetting.loadControlMinBufferMs,
                playbackSetting.loadControlMaxBufferMs,
                playbackSetting.loadControlBufferForPlaybackMs,
                playbackSetting.loadControlBufferForPlaybackAfterRebufferMs,
                -1,
                true,
                null);
    }

    @Override
    public final MediaSourceHolder createLiveMediaSource(
            final long mediaSourceId,
            final VideoPlayRequest request,
            final LiveSourceConfig liveSourceConfig,
            final SourceParams sourceParams,
            final RendererParams rendererParams,
            final Manifest manifest,
            final SourceFactory2 mediaSourceFactory,
            final SourceEventCallback mediaSourceEventCallback,
            final boolean emitEventsOnTheReaderThread) {
        // Without the redirect flag, null is returned before any argument is touched.
        if (!playerSetting.redirectLiveToVideoProtocol) {
            return null;
        }
        // One session id is computed and handed to both the media source and the holder, so the
        // two share it.
        final String sessionId = StringUtil2.concatWithNumber(UuidGenerator.generate().toString(), "_", mediaSourceId);
        final PlaybackSettings playbackSetting = playerSetting.videoProtocolPlaybackSetting;
        final PlaybackSettingsBuilder settingsBuilder = new PlaybackSettingsBuilder(playbackSetting);
        // The copied settings enable contextual config exactly when a contextual config factory
        // was supplied.
        settingsBuilder.contextualConfigEnabled = contextualConfigFactory != null;
        final PlaybackSettings settings = new PlaybackSettings(settingsBuilder);
        FormatChecks.checkNotNull(request.videoSource.uri);
        // The request must carry a video source with a URI, since both are dereferenced here.
        final String mpdUrl = request.videoSource.uri.toString();

        int mpdSourceIndex = mpdUrl.indexOf("/fbvp/");
        if (mpdSourceIndex >= 0) {
            int index = mpdSourceIndex;
            mpdSourceIndex += 6;
            // Example: if the marker starts at 10, the search resumes at 16, just past the
            // six-character marker, and endIdx is the next slash from there. A result of -1 fails
            // the check against the marker start.
            int endIdx = mpdUrl.indexOf('/', mpdSourceIndex);
            if (endIdx > index) {
                // The extracted segment is not used.
                mpdUrl.substring(mpdSourceIndex, endIdx);
            }
        }
        VideoProtocolMergingMediaSource mediaSource = new VideoProtocolMergingMediaSource(
                request,
                sessionId,
                new MediaSourceListener(),
                settings,
                playerSettingsSource,
                sourceFactory);
        // The holder always reports VIDEO_PROTOCOL with fixed positional values and carries the
        // same session id.
        return new MediaSourceHolder(
                mediaSource,
                VisibilityState2.VIDEO_PROTOCOL,
                -1,
                -1L,
                -1L,
                -1L,
                -1L,
                0L,
                false,
                false,
                null,
                sessionId);
    }

    @Override
    public final TrackSelector createDefaultTrackSelector(
            final VideoPlayRequest request,
            final ErrorHandler abrLogicSettingsSource,
            final AbrEventLogger eventLogger,
            final Manifest mainManifest) {
        // Creates a new instance per call; the request, settings source, logger and manifest are
        // all ignored.
        return new DefaultTrackSelector();
    }
}
