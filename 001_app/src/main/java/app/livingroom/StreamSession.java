/*
 * Owns one live streaming client together with the audio recorder, video renderer and elapsed time
 * tracker it streams from, and receives that client's transport callbacks. buildConfig turns
 * broadcast settings into a LiveStreamingConfig, and createClient uses it, with the stored
 * factories and service providers, to build a client only when none exists; until then liveClient
 * is null. Most fields are public and written by LiveStreamController2, while onTransportEvent
 * writes transportState, reconnecting and lastErrorTime for the controller's resetEncoder to read.
 * Errors, speed test results and readiness reach the app through the controller listener, reached
 * via listeners.owner.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;

import com.facebook.mediastreaming.bundledservices.BundledLiveStreamServiceProviderHolder;
import com.facebook.mediastreaming.bundledservices.LiveStreamSessionProbe;
import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;
import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;
import com.facebook.mediastreaming.client.livestreaming.livetrace.LiveTraceServiceProviderHolder;
import com.facebook.mediastreaming.opt.dvr.DvrConfig;
import com.facebook.mediastreaming.opt.muxer.TempFileCreator;
import com.facebook.mediastreaming.opt.sessionlog.SessionLogger;
import com.facebook.mediastreaming.opt.source.audio.AndroidAudioRecorder;
import com.facebook.mediastreaming.opt.transport.SSLFactoryHolder;
import com.facebook.mediastreaming.opt.transport.SpeedTestStatus;
import com.facebook.mediastreaming.opt.transport.TransportCallbacks;
import com.facebook.mediastreaming.opt.transport.TransportError;
import com.facebook.mediastreaming.opt.transport.TransportEvent;
import com.facebook.mediastreaming.opt.xanalytics.XAnalyticsEventLogWriterProviderHolder;
import com.facebook.video.common.livestreaming.LiveStreamingError;
import com.facebook.video.common.livestreaming.NetworkSpeedTest;
import com.facebook.xanalytics.XAnalyticsHolder;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Holds the live streaming client and its state, and receives transport callbacks.
 */
public final class StreamSession implements TransportCallbacks
{

    public static final Class logTag = StreamSession.class;

    /**
     * Configurations specified in the broadcaster process.
     */
    private final BroadcastEnvironment streamConfig;

    /**
     * Holds a reference to the context.
     */
    private final Context context;

    /**
     * Callback handler. Used to specify which thread certain block gets executed.
     */
    public final Handler handler;

    /**
     * Listener set by the controller.
     */
    public volatile AudioOnlyController stateListener;

    /**
     * Dependency containers.
     */
    private final SessionLogHolder probeFactory;

    /**
     * Streaming client, created on demand.
     */
    public LiveStreamingClient liveClient;

    /**
     * State externalized and observed from the application layer.
     */
    public Integer streamState = VisibilityState2.IDLE;

    /**
     * Last state reported by the transport.
     */
    public Integer transportState;

    /**
     * Current broadcast settings.
     */
    public StreamingConfig broadcast;

    /**
     * Forwards session events to the controller's listener.
     */
    public final SessionEventHolder listeners;

    /**
     * Elapsed time
     */
    public final ElapsedTimeTracker mediaSession;

    /**
     * Records audio for the stream.
     */
    public final AndroidAudioRecorder audioRecorder;

    /**
     * Renders video for the stream.
     */
    public final VideoSurfaceRenderer renderer;

    /**
     * Factories passed from the application to the Library.
     */
    private final TempFileCreator tempFileCreator;
    /**
     * These factories are handed to the client builder in createClient, this one as its encoder
     * factory and the next as its SSL holder.
     */
    private final VideoEncoderFactory sslHolder;
    private final SSLFactoryHolder sslFactory;
    private final XAnalyticsHolder analyticsHolder;

    /**
     * Media type parsed from the settings.
     */
    public final Integer initialMode;

    /**
     * Offline mode. Explicitly enabled offline streaming.
     */
    public boolean offlineMode;

    /**
     * Enables offline streaming mode when the client is created.
     */
    public final boolean streamingModeEnabled;

    /**
     * Time after a transport error before CONNECTING is reported.
     */
    public long retryDelay = 0L;

    /**
     * Last error time.
     */
    public long lastErrorTime;

    /**
     * Reconnect state.
     */
    public boolean reconnecting;

    /**
     * Transport state.
     */
    public boolean transportConnected;

    /**
     * Whether audio recording is enabled.
     */
    public boolean audioEnabled;

    /**
     * Session probe.
     */
    public LiveStreamSessionProbe sessionProbe;

    /**
     * Optional cache directory setting for transport config.
     */
    public boolean persistCache = false;

    /**
     * Service provider holders that provides feature plugins.
     */
    private final List<ServiceProviderHolder> serviceProviders;

    /**
     * Set on a fatal transport error.
     */
    public boolean transportTerminated;

    /**
     * Clock used for error timing.
     */
    public final Clock clock;

    /**
     * Constructs an instance.
     */
    public StreamSession(
            final Context context,
            final BroadcastEnvironment streamConfig,
            final TempFileCreator tempFileCreator,
            final VideoEncoderFactory sslHolder,
            final SSLFactoryHolder mSslFactory, final XAnalyticsHolder mAnalyticsHolder,
            final Clock clock,
            final Handler mCallbackHandler,
            final String mediaTypeName,
            final boolean recordDvr,
            final SessionLogHolder mProbeFactory,
            final SessionEventHolder mEventCallbacks,
            final List<ServiceProviderHolder> mServiceProviders
    )
    {
        this.context = context;
        this.streamConfig = streamConfig;
        this.tempFileCreator = tempFileCreator;
        this.sslHolder = sslHolder;
        this.sslFactory = mSslFactory;
        this.analyticsHolder = mAnalyticsHolder;
        this.handler = mCallbackHandler;
        // The DVR flag is kept as streamingModeEnabled, which createClient uses to switch every
        // new client to offline mode.
        this.streamingModeEnabled = recordDvr;
        this.probeFactory = mProbeFactory;
        this.listeners = mEventCallbacks;
        this.serviceProviders = mServiceProviders;

        this.clock = clock;
        this.mediaSession = new ElapsedTimeTracker(clock);
        // The recorder and the elapsed time tracker share the clock the controller passed in, and
        // the recorder reports through a holder bound to this session.
        this.audioRecorder = new AndroidAudioRecorder(clock,
                true, true, 2, true, true, new StreamerHolder(this));
        this.renderer = new VideoSurfaceRenderer(new DefaultRenderBackend());

        // Parsed once; buildConfig compares it with CREATED to decide whether settings without
        // transport JSON still get a default config.
        this.initialMode = MediaTypeParser.parseMediaType(mediaTypeName);
    }

    /**
     * Builds the client config for the given settings, or returns null.
     */
    public static LiveStreamingConfig buildConfig(final StreamSession session, final StreamingConfig settings)
    {
        // settings must not be null, since its transport JSON field is read directly.
        if (settings.transportConfigJson == null)
        {
            // no transport config: build a default offline config
            if (session.initialMode == VisibilityState2.CREATED && !session.audioEnabled)
            {
                final LiveStreamingConfig.Builder builder =
                        new LiveStreamingConfig.Builder(-1L);
                builder.setOfflineStreaming(true);
                return builder.build();
            }

            return null;
        }

        final BroadcastEnvironment configParser = session.streamConfig;
        final TransportConfigMapper mapper = new AltTransportConfigMapper(configParser.request,
                session.audioEnabled, configParser.eventLogger);

        LiveStreamingConfig.Builder builder = mapper.buildLiveStreamingConfig(settings);
        if (builder != null)
        {
            // The cache directory is set only when the controller enabled persistCache and a
            // context exists.
            if (session.persistCache && session.context != null)
            {
                builder.setPersistentCacheDir(session.context.getCacheDir().toString());
            }
            return builder.build();
        }

        return null;
    }

    /**
     * Reinterpret the error type from Transport library.
     */
    private static LiveStreamingError toLiveStreamingError(final TransportError error)
    {
        return new LiveStreamingError(error.errorCode, error.domain, error.reason,
                error.descripton, error.fullDescription,
                error.isTransient, error.isConnectionLost,
                error.isStreamTerminated);
    }

    /**
     * Forwards an error to the listener while a client exists.
     */
    private void notifyError(final LiveStreamingError error, final boolean isTransient)
    {
        // Errors are dropped when no client exists, e.g. after the controller has stopped and
        // cleared it, or when no listener is attached.
        if (listeners != null && liveClient != null && listeners.owner.getListener() != null)
        {
            listeners.owner.getListener().onErrorWithRetry(error, isTransient);
        }
    }

    public static boolean createClient(final StreamSession session, final StreamingConfig settings)
    {
        // Three refusals come before any object is built: an existing client, a FINISHED session,
        // or settings that yield no config; each returns false.
        if (session.liveClient != null)
        {
            Logger2.warn(StreamSession.logTag, "Live streaming client already created!");
            return false;
        }

        if (session.streamState == VisibilityState2.FINISHED)
        {
            return false;
        }

        final LiveStreamingConfig buffer = buildConfig(session, settings);
        if(buffer == null){
            Logger2.warn(logTag, "Cannot go online: LiveStreamingConfig is null");
            return false;
        }

        // DVR config from the encoder settings
        final SessionLogHolder log = session.probeFactory;
        final EncoderSettings encoderSettings = EncoderSettings.from(log.owner.getDependencies().settings);
        
        // The width follows a 16:9 frame from the encoder height with integer division, e.g. size
        // 720 gives 1280.
        final DvrConfig dvrConfig = new DvrConfig.Builder()
                .setVideoWidth((encoderSettings.video.size * 16) / 9)
                .setVideoHeight(encoderSettings.video.size)
                .setVideoBitrate(encoderSettings.video.bitrate)
                .setVideoFps(encoderSettings.video.fps)
                .setVideoEncoderProfile(encoderSettings.video.profile)
                .setVideoKeyframeInterval(encoderSettings.video.keyframeInterval)
                .setAudioSampleRate(encoderSettings.audio.sampleRate)
                .setAudioChannels(encoderSettings.audio.channels)
                .setAudioBitRate(encoderSettings.audio.bitRate)
                .setUsePersistentStorage(log.owner.getDependencies().settings.isPersistentStorageEnabled())
                .setAvailableSpaceThresholdInMB(1)
                .setCheckAvailableSpaceIntervalInSeconds(-1)
                .setBinFailureHandleMode(BinFailureMode.DISABLE.mMode)
                .build();

        final ServiceProviderHolder bundleHolder = new BundledLiveStreamServiceProviderHolder(buffer, dvrConfig, session.tempFileCreator);
        // The probe is taken from the bundled holder and kept on the session after the client is
        // built.
        session.sessionProbe = ((BundledLiveStreamServiceProviderHolder) bundleHolder).getSessionProbe();

        // build session
        final LiveClientBuilder builder = new LiveClientBuilder(buffer, new StreamerSessionEvents(session), session.handler);
        builder.videoTracks.add(session.renderer);
        builder.audioTracks.add(session.audioRecorder);
        // This session receives the transport events, StreamerSessionEvents wraps it for session
        // events, and the handler is passed along with them.
        builder.transportCallbacks = session;
        builder.encoderFactory = session.sslHolder;
        builder.sslHolder = session.sslFactory;
        // Extras are added in a fixed order: the bundled holder, the session logger, live trace
        // and the analytics writer, then the controller's providers in their list order.
        builder.extras.add(bundleHolder);
        builder.extras.add(new SessionLogger(null));
        builder.extras.add(new LiveTraceServiceProviderHolder());
        builder.extras.add(new XAnalyticsEventLogWriterProviderHolder(session.analyticsHolder));

        // include other provider holders
        for(ServiceProviderHolder holder : session.serviceProviders)
        {
            builder.extras.add(holder);
        }

        session.liveClient = builder.createClient(session.context, false);

        // 1 selects offline streaming mode
        if(session.offlineMode || session.streamingModeEnabled)
        {
            session.liveClient.enableStreamingMode(1);
        }

        return true;
    }

    /**
     * Transport callbacks
     * -------------------
     */

    @Override
    public final void onSpeedTestResult(final SpeedTestStatus result)
    {
        StreamLog.infoFormat(logTag, "onSpeedTestResult %s", result.state.name());

        // Results are forwarded only while a client exists, and the state is sent as its enum
        // ordinal.
        if (listeners != null && liveClient != null)
        {
            // forward the result to the listener
            final NetworkSpeedTest networkSpeedTest = new NetworkSpeedTest(result.state.ordinal(),
                    result.bandwidth,
                    result.timeTaken,
                    result.speedTestPassesThreshold);

            if (listeners.owner.getListener() != null) {
                listeners.owner.getListener().onSpeedTestResult(networkSpeedTest);
            }
        }
    }

    @Override
    public final void onTransportEvent(final TransportEvent event, final TransportError error)
    {
        StreamLog.infoFormat(logTag, "onTransportEvent %s, %s", event.name(), error == null ? null : error.fullDescription);

        // The cases follow the event's ordinal, so the mapping depends on the declared order of
        // the TransportEvent constants.
        switch (event.ordinal())
        {
            default:
                Logger2.warnWithArgs(logTag, "Unrecognized event %s", event.name());
                break;
            case 0:
                // Records a transport state and tells the listener that the transport is ready.
                transportState = VisibilityState2.CREATED;
                if (listeners != null && listeners.owner.getListener() != null) {
                    listeners.owner.getListener().onReady();
                }
                break;
            case 1:
                // Ends a reconnect started by event 3, so resetEncoder stops reporting CONNECTING
                // for it.
                reconnecting = false;
                break;
            case 2:
                transportConnected = true;
                break;
            case 3:
                reconnecting = true;
                break;
            case 4:
                // A transient error: its time is kept so resetEncoder waits retryDelay before
                // reporting CONNECTING again, and the error is required, since
                // Preconditions.checkNotNull throws NullPointerException when it is missing.
                transportState = VisibilityState2.CONNECTING;
                lastErrorTime = clock.now();
                Preconditions.checkNotNull(error);
                notifyError(StreamSession.toLiveStreamingError(error), true);
                break;
            case 5:
                transportState = VisibilityState2.IDLE;
                // A terminal error: it is reported as not transient, and transportTerminated stays
                // set.
                transportTerminated = true;
                Preconditions.checkNotNull(error);
                notifyError(StreamSession.toLiveStreamingError(error), false);
                break;
            case 6:
                transportState = VisibilityState2.IDLE;
                if (listeners != null && listeners.owner.getListener() != null)
                {
                    final ChainedListener listener = (ChainedListener) listeners.owner.getListener();
                    // Only the third listener in the chain is told of the disconnect, and only
                    // when the chain is that long.
                    if (listener.next != null && listener.next.next != null) {
                        listener.next.next.onDisconnected();
                    }
                }
                break;
        }
    }
}
