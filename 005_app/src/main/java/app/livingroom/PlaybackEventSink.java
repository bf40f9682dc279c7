package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.ArrayDeque;

/**
 * Logs what a hero player does for one video. Events are queued and logged in order on the
 * sink's looper; flushEvents logs the queued ones at once, so a state change logged after it
 * comes after them.
 */
public final class PlaybackEventSink {
    private static final String TAG = "HeroPlayerLogger";

    public final String videoId;
    private final Handler handler;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Runnable drainRunnable = this::flushEvents;
    /** Logged when the player is next attached, e.g. an event that came before its surface. */
    public Runnable pendingEvent;
    /** Why playback next starts, when something else than the user makes it start. */
    public PlayReason startReason;
    public String stage;

    public PlaybackEventSink(String videoId, Looper looper) {
        this.videoId = videoId;
        this.handler = new Handler(looper);
    }

    public VideoEventLogger eventLogger;
    public VideoPlayerParams videoPlayerParams;
    public Integer protocol;
    public Clock4 clock;
    public HeroPlayerImpl player;
    public boolean debugLogs;
    /** Why playback last started, stopped and paused; set by the player before it acts. */
    public PlayReason playReason;
    public PlayReason pauseReason;
    public PlayReason stopReason;
    /** Where the current play began, in ms. */
    public int startPosition;
    /** Set once the player has let go of this sink; it takes only its final release after that. */
    public boolean released;
    private boolean terminated;
    public PlayerOrigin playerOrigin;
    public PlayerType playerType;
    public PlayReason triggerType;
    public ChannelEligibility channelEligibility;
    public PlayerSurface2 surfaceTarget;
    public int priority;
    public boolean surfaceVisible;

    public PlaybackEventSink(VideoEventLogger eventLogger, VideoPlayerParams videoPlayerParams, Integer protocol, Clock4 clock,
            ManagedProvider surfaceLooperProvider, ManagedProvider loggerProvider, Looper looper, HeroPlayerImpl player,
            VideoFeatureFlags2 featureFlags, ManagedProvider offlineStoreProvider, SurfaceTextureFactory surfaceTextureFactory,
            VideoPerfLogger perfLogger, boolean logSurfaceEvents, boolean logSeekEvents, boolean debugLogs) {
        this(videoPlayerParams.videoId, looper);
        this.eventLogger = eventLogger;
        this.videoPlayerParams = videoPlayerParams;
        this.protocol = protocol;
        this.clock = clock;
        this.player = player;
        this.debugLogs = debugLogs;
    }

    /** The video this sink logs for. */
    public final String describe() {
        return videoId;
    }

    /** Drops the events not yet logged, so a transition the player makes next is not logged as theirs. */
    public final void stop() {
        synchronized (queue) {
            queue.clear();
        }
        handler.removeCallbacks(drainRunnable);
    }

    /** Logs what is queued now; later events are logged in place, without the looper. */
    public static void terminate(PlaybackEventSink sink) {
        sink.terminated = true;
        sink.handler.removeCallbacks(sink.drainRunnable);
        sink.flushEvents();
    }

    public static void releaseResources(PlaybackEventSink sink) {
        sink.stop();
        sink.pendingEvent = null;
        sink.surfaceTarget = null;
    }

    public static void emit(PlaybackEventSink sink, Runnable event) {
        if (event == null) {
            return;
        }
        if (sink.terminated) {
            event.run();
            return;
        }
        synchronized (sink.queue) {
            sink.queue.add(event);
        }
        sink.handler.post(sink.drainRunnable);
    }

    public final void flushEvents() {
        while (true) {
            Runnable event;
            synchronized (queue) {
                event = queue.poll();
            }
            if (event == null) {
                return;
            }
            event.run();
        }
    }

    /** Marks the stage playback reached, such as "start playing" or "buffering ends". */
    public final void logStage(String stage) {
        this.stage = stage;
        log("STAGE: %s", stage);
    }

    public final void log(String format, Object... args) {
        Logger2.d(TAG, "vid " + videoId + ": " + format, args);
    }
}
