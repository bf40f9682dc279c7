/*
 * Connects a delegating streamer's lifecycle calls to a StreamSession that owns the live streaming
 * client, the audio recorder and the video renderer. The constructor assembles the session from
 * the streamer's settings and the injected factories. After that, each override calls the
 * superclass first and then mirrors the change into the session: applySettings creates the client,
 * trySetVolume sends its initial config, isReady starts it, setAudioVideoEnabled pauses it and
 * setMuted stops and drops it. Each of these stages writes session.streamState and calls setState,
 * and settings changes are logged to the analytics logger as JSON built by buildStatusJson.
 */
package app.livingroom;

import android.content.Context;
import android.os.Looper;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;
import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.facebook.mediastreaming.client.livestreaming.interfaces.ServiceProviderHolder;
import com.facebook.mediastreaming.client.livestreaming.tslog.LiveStreamingTsLogServiceProviderHolder;
import com.facebook.mediastreaming.opt.contentanalyzer.AndroidContentAnalyzerServiceProviderHolder;
import com.facebook.mediastreaming.opt.contentanalyzer.CRFEncoderConfig;
import com.facebook.video.common.livestreaming.LiveStreamingError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Live stream controller that drives a {@link StreamSession}.
 */
public final class LiveStreamController2 extends DelegatingStreamer
{

    /**
     * Session management member.
     */
    public final StreamSession session;

    /**
     * Analytics logger.
     */
    public final BroadcastAnalyticsLogger analyticsLogger;

    /**
     * Poller started while streaming.
     */
    private final AudioDurationPoller streamTimer;

    /**
     * Callbacks from the live client session.
     */
    private final SessionEventHolder streamCallbacks;

    public LiveStreamController2(final LiveStreamer streamer, final Context context, final TempFileCreator2 tempFileCreator, final BroadcastAnalyticsLogger mAnalyticsLogger, final VideoEncoderFactory mEncoderFactoryHolder, final RtmpSslFactoryHolder mSslFactoryHolder, final EventLogWriterFactory mEventLogWriterFactory, final CodecContext mCodecContext)
    {
        super(streamer);

        // The poller and the event holder take this controller and are created before the session,
        // because the session receives streamCallbacks and isReady later starts the poller.
        this.streamTimer = new AudioDurationPoller(this);
        this.streamCallbacks = new SessionEventHolder(this);
        this.analyticsLogger = mAnalyticsLogger;

        // extra service providers for the session
        final List<ServiceProviderHolder> serviceProviders = new ArrayList<ServiceProviderHolder>();
        // The analyzer provider goes into the list ahead of the time-series log provider, and
        // StreamSession.createClient appends both after its built-in extras.
        if (getDependencies().settings.isContentAnalyzerEnabled())
        {

            final CRFEncoderConfig crfEncoderConfig = new CRFEncoderConfig.Builder()
                    .setVideoFps(getDependencies().settings.getVideoFps())
                    .setVideoHeight(getDependencies().settings.getVideoHeight())
                    .setVideoWidth((getDependencies().settings.getVideoHeight() * 16) / 9)
                    .setVideoBitrate(getDependencies().settings.getVideoBitrate())
                    .setVideoKeyframeInterval(getDependencies().settings.getVideoKeyframeInterval())
                    .setResolutionMappingSlope(getDependencies().settings.getResolutionMappingSlope())
                    .setResolutionMappingIntercept(getDependencies().settings.getResolutionMappingIntercept())
                    .setResolutionMappingWindowSize(getDependencies().settings.getResolutionMappingWindowSize())
                    .setResolutionMappingPeriodTime(getDependencies().settings.getResolutionMappingPeriodTime())
                    .build();

            serviceProviders.add(new AndroidContentAnalyzerServiceProviderHolder(crfEncoderConfig));
        }
        serviceProviders.add(new LiveStreamingTsLogServiceProviderHolder());

        this.session = new StreamSession(context,
                new BroadcastEnvironment(getDependencies().settings, mCodecContext),
                new TempFileCreatorAdapter(tempFileCreator),
                mEncoderFactoryHolder, mSslFactoryHolder, mEventLogWriterFactory.getXAnalyticsHolder(),
                new ControllerClock(this),
                getDependencies().mainHandler,
                getDependencies().settings.getMediaTypeName(),
                getDependencies().settings.canRecordDvr(),
                new SessionLogHolder(this), streamCallbacks, serviceProviders);

        // These are set after construction because the session constructor has no parameters for
        // them; resetEncoder reads retryDelay and StreamSession.buildConfig reads persistCache.
        session.retryDelay = getDependencies().settings.getRetryDelay();
        session.persistCache = getDependencies().settings.isPersistCacheEnabled();
    }

    /**
     * State for visibility tracking: CREATED for audio-only settings, else IDLE.
     */
    private Integer resolveState()
    {
        return (getDependencies().settings != null && getDependencies().settings.isAudioOnly()) ? VisibilityState2.CREATED : VisibilityState2.IDLE;
    }

    /**
     * Maps the streamer state code to visibility state.
     * @param streamerState state code
     * @return the visibility state, IDLE for unknown codes.
     */
    public static Integer stateFromCode(final int streamerState)
    {
        switch (streamerState)
        {
            // Any code outside 1 to 4, including 0 and negative values, falls through to this
            // case.
            default:
                return VisibilityState2.IDLE;
            case 1:
                return VisibilityState2.CREATED;
            case 2:
                return VisibilityState2.CONNECTING;
            case 3:
                return VisibilityState2.STREAMING;
            case 4:
                return VisibilityState2.STOPPED;
        }
    }

    /**
     * Simply concatenates the properties in a dictionary to JSON.
     * @param controller Controller instance.
     * @param cause Error cause when the streamer is in error state.
     * @return JSON representing properties.
     */
    public static String buildStatusJson(final LiveStreamController2 controller, final LiveStreamingError cause)
    {
        final Map<String, Object> properties = new HashMap<>();

        // The keys go into a HashMap, so their order in the JSON text is not fixed; time is always
        // present, and the other keys appear only when settings or an error exist.
        properties.put("time", controller.getElapsedTime());

        // current settings
        final StreamingConfig currentSettings = controller.getSettings();
        if (currentSettings != null)
        {
            properties.put("broadcast_id", currentSettings.streamId);
        }

        // error info
        if (cause != null)
        {
            properties.put("error_code", cause.errorCode);
            properties.put(StringTable.$const$string(240), cause.reason);
            properties.put("error_description", cause.fullDescription);
        }

        return new JSONObject(properties).toString();
    }

    @Override
    public final boolean isMuted()
    {
        // Muted only when the superclass agrees and the session is either offline or still in
        // CREATED, which applySettings sets once a client exists and isReady replaces when
        // streaming starts.
        return super.isMuted() && (session.offlineMode || session.streamState == VisibilityState2.CREATED);
    }

    @Override
    public final void resetEncoder()
    {
        super.resetEncoder();
        if (getListener() != null)
        {
            final ChainedListener listener = getListener();
            Integer state;
            // Precedence: offline mode wins, then an active reconnect, then the last transport
            // state recorded by StreamSession.onTransportEvent.
            if (session.offlineMode)
            {
                state = VisibilityState2.IDLE;
            }
            else if (session.reconnecting)
            {
                state = VisibilityState2.CONNECTING;
            }
            else
            {
                // after a transport error, report CONNECTING only once the retry delay has passed
                switch (session.transportState)
                {
                    case 0:
                        state = VisibilityState2.CONNECTING;
                        break;
                    case 2:
                        // Example: with retryDelay 5000 and an error at clock time 1000, now 5500
                        // gives 4500 and reports IDLE, while now 7000 gives 6000 and reports
                        // CONNECTING; the test is strict, so a gap of exactly retryDelay still
                        // reports IDLE.
                        if (session.clock.now() - session.lastErrorTime > session.retryDelay)
                        {
                            state = VisibilityState2.CONNECTING;
                            break;
                        }
                        state = VisibilityState2.IDLE;
                        break;
                    default:
                        state = VisibilityState2.IDLE;
                        break;
                }
            }
            listener.onBitrateChanged(state);
        }
    }

    @Override
    public final ArrayList getPendingEvents()
    {
        // The render queue is added to the same list object that the superclass returned.
        final ArrayList runnables = super.getPendingEvents();
        final ArrayList renderQueues = new ArrayList<>();
        renderQueues.add(session.renderer.renderQueue);
        runnables.addAll(renderQueues);
        return runnables;
    }

    @Override
    public final void applySettings(final StreamingConfig newSettings)
    {
        super.applySettings(newSettings);
        // The settings are stored before createClient so that later calls such as trySetVolume
        // rebuild the config from them.
        session.broadcast = newSettings;
        // createClient returns false when a client already exists, the session is FINISHED or no
        // config can be built; in those cases no state, analytics or setState change happens.
        if (StreamSession.createClient(session, newSettings))
        {
            session.streamState = VisibilityState2.CREATED;
            analyticsLogger.broadcastCreated = true;
            analyticsLogger.logEvent("broadcast_created", buildStatusJson(this, null));
            setState(StreamState.BROADCAST_INITIALIZED);
        }
    }

    @Override
    public final boolean trySetVolume(float aspectRatio)
    {
        if (super.trySetVolume(aspectRatio))
        {
            StreamLog.info(StreamSession.logTag, "initializeLiveStream");
            // Returns false when there is no client, even if the superclass accepted the call.
            if (session.liveClient != null)
            {
                // With audio enabled, the aspect ratio argument is replaced by -1 and the config
                // is rebuilt, since buildConfig passes the audio flag to the mapper; a null config
                // skips the update, but the aspect ratio is still sent.
                if (session.audioEnabled)
                {
                    aspectRatio = -1.0F;
                    final LiveStreamingConfig config = StreamSession.buildConfig(session, session.broadcast);
                    if (config != null)
                    {
                        session.liveClient.updateConfig(config);
                    }
                }
                session.liveClient.updateAspectRatio(aspectRatio);
                session.streamState = VisibilityState2.CONNECTING;

                setState(StreamState.STREAMING_INIT_COMPLETE);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void attachNetworkListener(final NetworkStatus bandwidth)
    {
        super.attachNetworkListener(bandwidth);
        // Binds the render queue to the calling thread's Looper, so this must run on a thread that
        // has one; Looper.myLooper() returns null otherwise.
        session.renderer.renderQueue.bindLooper(Looper.myLooper());
    }

    @Override
    public final void setMuted(final boolean cleanup)
    {
        super.setMuted(cleanup);
        final VideoSurfaceRenderer renderer = session.renderer;
        // Teardown order: the renderer stops writing to its output before the output target is
        // released, and then the input sink stops.
        renderer.stopRenderingToOutput();
        renderer.outputSurface.getTarget().release();
        renderer.inputSink.stop();

        final LiveStreamingClient client = session.liveClient;
        if (client != null)
        {
            client.stop(cleanup);
            // Dropping the client makes later updates skip it, and makes notifyError and
            // onSpeedTestResult ignore transport callbacks that arrive late.
            session.liveClient = null;
        }

        // FINISHED is terminal: once it is set, createClient refuses to build a new client and
        // updateSettings ignores new settings.
        session.streamState = VisibilityState2.FINISHED;
        setState(StreamState.STREAMING_FINISHED);
    }

    @Override
    public final void setCallback(final AudioOnlyController listener)
    {
        super.setCallback(listener);
        // The listener is also stored on the session, where the field is volatile so that other
        // threads see the change.
        session.stateListener = listener;
    }

    @Override
    public final void setPreviewEnabled(final boolean enabled)
    {
        super.setPreviewEnabled(enabled);
        // StreamSession.buildConfig reads this flag, passing it to the mapper and building the
        // default offline config only when it is false; trySetVolume reads it too.
        session.audioEnabled = enabled;
        if (enabled)
        {
            session.audioRecorder.startAudioRecording();
            return;
        }
        session.audioRecorder.stopAudioRecording();
    }

    @Override
    public final void setMirrored(final boolean mirrored)
    {
        super.setMirrored(mirrored);
        if (session.liveClient != null)
        {
            StreamLog.infoFormat(StreamSession.logTag, "setOfflineStreaming %s", mirrored);
            // 1 selects offline streaming, 2 live streaming
            session.liveClient.enableStreamingMode(mirrored ? 1 : 2);
        }
        // The flag is stored even when there is no client, so createClient switches a client built
        // later to offline mode from it.
        session.offlineMode = mirrored;
    }

    @Override
    public final boolean isReady()
    {
        if (super.isReady())
        {
            StreamLog.info(StreamSession.logTag, "startLiveStream");
            session.audioRecorder.startAudioRecording();
            final LiveStreamingClient client = session.liveClient;
            if (client != null)
            {
                // streamState becomes STREAMING even when there is no client to start.
                client.start();
            }
            session.streamState = VisibilityState2.STREAMING;

            if (isSessionActive()) {
                streamState.startVisibility(resolveState());
            }
            // The running flag keeps a second start from launching another poll loop;
            // setAudioVideoEnabled clears it.
            if (!streamTimer.running)
            {
                streamTimer.running = true;
                AudioDurationPoller.poll(streamTimer);
            }

            setState(StreamState.STREAMING_STARTED);
            return true;
        }
        return false;
    }

    @Override
    public final void setAudioVideoEnabled(final boolean withVideo, final boolean withAudio)
    {
        super.setAudioVideoEnabled(withVideo, withAudio);
        if (isSessionActive()) {
            streamState.stopVisibility(resolveState());
        }
        StreamLog.info(StreamSession.logTag, "stopLiveStream");
        final LiveStreamingClient client = session.liveClient;
        if (client != null)
        {
            // withVideo is passed to pause, and below it also decides whether the elapsed time is
            // saved.
            client.pause(withVideo);
        }
        session.audioRecorder.stopAudioRecording();
        session.streamState = VisibilityState2.STOPPED;
        streamTimer.running = false;
        if (withVideo)
        {
            // Only a pause with withVideo true saves the elapsed time; otherwise the tracker is
            // left untouched.
            saveElapsedTime(getElapsedTime());
        }
        setState(StreamState.STREAMING_STOPPED);
    }

    @Override
    public final void updateSettings(final StreamingConfig retryCount)
    {
        super.updateSettings(retryCount);
        final LiveStreamingClient client = session.liveClient;
        if (client != null)
        {
            final Integer state = session.streamState;
            // A FINISHED session accepts no new settings, though the analytics event below is
            // still logged.
            if (state != VisibilityState2.FINISHED)
            {
                session.broadcast = retryCount;
                // In CREATED the client has not started, so it is replaced: its callbacks are
                // detached first so the stopped client cannot report into this session, then
                // createClient builds a new one from the new settings, and its result is not
                // checked.
                if (state == VisibilityState2.CREATED)
                {
                    // recreate the client with the new settings
                    client.setSessionCallbacks(null);
                    session.liveClient.setTransportCallbacks(null);
                    session.liveClient.stop(false);
                    session.liveClient = null;

                    StreamSession.createClient(session, retryCount);
                }
                else
                {
                    // Past CREATED, the running client keeps its transport and only receives the
                    // new config; if no config can be built, the old one stays in use.
                    final LiveStreamingConfig config = StreamSession.buildConfig(session, retryCount);
                    if (config == null)
                    {
                        StreamLog.error(StreamSession.logTag, null, "Cannot go online: LiveStreamingConfig is null");
                    }
                    else
                    {
                        session.liveClient.updateConfig(config);
                    }
                }
            }
        }

        // logs the streamer settings updated analytics.
        analyticsLogger.logEvent("broadcast_updated", buildStatusJson(this, null));
    }

    /**
     * Keeps elapsedMs as the session's streamed time and stops counting, so a later start counts
     * on from it.
     */
    private void saveElapsedTime(final long elapsedMs)
    {
        session.mediaSession.elapsedMs = elapsedMs;
        session.mediaSession.running = false;
    }

}
