/*
 * Keeps a live video close to a target distance behind the live edge by running a correction loop
 * on the main thread. onParamsUpdated reads the latency and tolerance settings for the new video,
 * drops any old timer and controller, and posts CorrectionTask, which calls runCorrection.
 * runCorrection reposts itself every second until a PlaybackTimer exists, then every 100 ms. Each
 * run compares the player position with the timer's live time minus the target offset and pauses,
 * seeks or resumes the player, while an optional PlaybackRateController widens or narrows that
 * offset. resetState tears the same state down, and the pluginRef handed to LivePositionReader
 * lets other code read the timer.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Date;

public final class LiveLowLatencyPlugin extends BasePlugin {
    private AnalyticsEventFactory2 config;
    /**
     * Null after resetState, which makes runCorrection stop rescheduling itself.
     */
    public volatile RichVideoPlayerParams videoSession = null;
    /**
     * Chosen per video in onParamsUpdated; decides whether runCorrection builds a
     * PlaybackRateController.
     */
    private boolean treeFlagEnabled = false;
    /**
     * Target distance behind live in ms: 8000 unless the media's latency info supplies a positive
     * value; also the starting offset for a new PlaybackTimer and rate controller.
     */
    public long maxLatencyMs;
    /**
     * Half-width of the acceptable window around the desired playback time, and the overshoot
     * added to each seek target.
     */
    public long toleranceMs;
    public PlaybackRateController rateController = null;
    public PlaybackTimer playbackTimer;
    public Handler mainHandler;
    public Runnable correctionRunnable;
    /**
     * Set when the loop pauses playback so live time can catch up; it starts true, so the
     * backward-pause branch cannot fire until a resume clears it.
     */
    public boolean correctionPaused = true;
    public boolean active = false;
    /**
     * Set after the loop resumes playback following a seek; while it is true and playback is not
     * paused, runCorrection takes the normal path instead of the broadcaster-gap seek.
     */
    public boolean waitingForResume = false;
    /**
     * Kept by the attach and detach callbacks; when the gate flag is on, an inline player whose
     * plugin is detached is not resumed.
     */
    public boolean attached = false;
    public boolean delayedSeekEnabled = false;
    private final LiveLatencySubscriber playSubscriber;
    public ScopeSnapshot serviceLocator;
    /**
     * Delay passed to seekToDelayed; zero when its config switch is off, which also forces
     * delayedSeekEnabled to false.
     */
    public final long seekDelayMs;
    /**
     * Counts correction runs since the last reset or params update; used to log once every ten
     * runs.
     */
    public long updateCounter = 0L;
    /**
     * Incremented on each forward seek or backward pause; reported minus one, so after the first
     * correction the report is zero.
     */
    public int seekCount = 0;
    /**
     * Target of the latest correction; adding toleranceMs gives the point that the desired time
     * must pass before another correction, unless it falls more than 3× tolerance below that
     * point.
     */
    public long lastSeekTargetMs = 0L;

    public LiveLowLatencyPlugin(Context context) {
        this(context, null, 0);
    }

    private LiveLowLatencyPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Every GatekeeperStore, analytics registry and VideoEventLogger lookup in this class
        // passes this snapshot.
        this.serviceLocator = new ScopeSnapshot(3, ServiceLocator.get(getContext()));
        this.maxLatencyMs = 8000L;
        this.toleranceMs = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getLong(563345090740504L);
        ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getInt(563345090806041L, 1000);
        this.playSubscriber = new LiveLatencySubscriber(this);
        subscribeEvents(this.playSubscriber);
        // Handler on the main looper, so every correction run and the player calls it makes happen
        // on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.correctionRunnable = new CorrectionTask(this);
        // seekDelayMs comes from config only when its switch is on, otherwise it is 0;
        // delayedSeekEnabled then needs both a positive delay and a second switch.
        this.seekDelayMs = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getBoolean(288308273160530L) ? ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getLong(569770361489776L) : 0L;
        this.delayedSeekEnabled = this.seekDelayMs > 0 ? ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getBoolean(288291093618755L) : false;
    }

    /**
     * With no player, the comparison is against null and returns false.
     */
    private boolean isInlinePlayer() {
        RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
        return (richVideoPlayer == null ? null : richVideoPlayer.getPlayerType()) == PlayerType.INLINE_PLAYER;
    }

    /**
     * Builds the analytics config on first use and reuses it for every sampled latency event.
     */
    private AnalyticsEventFactory2 getOrCreateConfig() {
        if (this.config == null) {
            Integer num = VisibilityState2.DEFAULT;
            this.config = new AnalyticsEventFactory2("low_latency_observer", "low_latency_playback", false, num, false);
        }
        return this.config;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attached = false;
    }

    @Override
    public void onPluginAttach() {
        super.onPluginAttach();
        this.attached = true;
    }

    @Override
    public void resetState() {
        // With videoSession null and the runnable removed, the loop stops. The timer is removed
        // from its clock's observers before it is dropped, and the reader's pluginRef is cleared,
        // so LivePositionReader returns 0.
        super.resetState();
        this.videoSession = null;
        this.active = false;
        if (this.playbackTimer != null) {
            this.playbackTimer.serverClock.removeObserver(this.playbackTimer);
        }
        this.playbackTimer = null;
        this.rateController = null;
        this.mainHandler.removeCallbacks(this.correctionRunnable);
        this.updateCounter = 0L;
        PluginListener pluginListener = this.environment;
        if (pluginListener instanceof PluginSource) {
            PluginSource pluginSource = (PluginSource) pluginListener;
            if (pluginSource.getVideoSource() != null) {
                pluginSource.getVideoSource().livePositionReader.pluginRef = null;
            }
        }
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams videoSession, boolean isSwitching) {
        super.onParamsUpdated(videoSession, isSwitching);
        this.videoSession = videoSession;
        // Defaults are restored first, so a previous video's overrides never carry over to new
        // media that has no latency info.
        this.maxLatencyMs = 8000L;
        this.toleranceMs = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getLong(563345090740504L);
        boolean treeFlag = false;
        GQLTypeModelWTreeShape1S0000000 mediaTree = null;
        // The media comes from the GraphQLMedia extra or, failing that, from the story in the
        // GraphQLStoryProps extra; either can be missing, which leaves mediaTree null.
        if (videoSession != null) {
            GraphQLMedia graphQLMedia = (GraphQLMedia) videoSession.getExtra("GraphQLMedia");
            if (graphQLMedia == null) {
                StoryAttachmentHolder storyAttachmentHolder = (StoryAttachmentHolder) videoSession.getExtra("GraphQLStoryProps");
                graphQLMedia = StoryAttachmentUtil2.getMedia(storyAttachmentHolder != null ? (GraphQLStory) storyAttachmentHolder.story : null);
                if (graphQLMedia != null) {
                    mediaTree = graphQLMedia.getLatencyInfo();
                }
            } else {
                mediaTree = graphQLMedia.getLatencyInfo();
            }
        }
        // Overrides apply only when the gate is on, and each only if it is positive, so a zero or
        // missing value keeps 8000 ms or the configured tolerance.
        if (mediaTree != null && ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getBoolean(2306124879328641779L)) {
            int latencyValue = mediaTree.AHQ(136);
            if (latencyValue > 0) {
                this.maxLatencyMs = latencyValue;
            }
            int toleranceValue = mediaTree.AHQ(137);
            if (toleranceValue > 0) {
                this.toleranceMs = toleranceValue;
            }
        }
        // Repeats the media lookup, this time for the flag that enables the rate controller; the
        // flag is false when no media is found.
        if (videoSession != null) {
            GraphQLMedia graphQLMedia2 = (GraphQLMedia) videoSession.getExtra("GraphQLMedia");
            if (graphQLMedia2 == null) {
                StoryAttachmentHolder storyAttachmentHolder2 = (StoryAttachmentHolder) videoSession.getExtra("GraphQLStoryProps");
                graphQLMedia2 = StoryAttachmentUtil2.getMedia(storyAttachmentHolder2 != null ? (GraphQLStory) storyAttachmentHolder2.story : null);
                if (graphQLMedia2 != null) {
                    treeFlag = graphQLMedia2.AHN(384276267, 283);
                }
            } else {
                treeFlag = graphQLMedia2.AHN(384276267, 283);
            }
        }
        this.treeFlagEnabled = treeFlag;
        // The pending run and the old timer and controller are discarded, so the next run rebuilds
        // them from the new video's settings.
        this.mainHandler.removeCallbacks(this.correctionRunnable);
        if (this.playbackTimer != null) {
            this.playbackTimer.serverClock.removeObserver(this.playbackTimer);
        }
        this.playbackTimer = null;
        this.rateController = null;
        this.updateCounter = 0L;
        // Only live-now videos start the loop, and the first run is posted with no delay.
        if (videoSession != null && videoSession.videoParams.isLiveNow) {
            this.mainHandler.post(this.correctionRunnable);
        }
        PluginListener pluginListener = this.environment;
        if (pluginListener instanceof PluginSource) {
            PluginSource pluginSource = (PluginSource) pluginListener;
            if (pluginSource.getVideoSource() != null) {
                // Gives the video source's LivePositionReader access to this plugin's timer.
                pluginSource.getVideoSource().livePositionReader.pluginRef = new PluginReference(this);
            }
        }
    }

    /**
     * One step of the correction loop. It does nothing, and does not reschedule, unless a session
     * is set, the plugin is active and the video is live now. Otherwise it makes sure a timer
     * exists, corrects the player position and posts itself again.
     */
    public final void runCorrection() {
        if (this.videoSession != null && this.active && this.videoSession.videoParams.isLiveNow) {
            // Create the timer once the player reports a stream start time
            if (this.playbackTimer == null && this.playbackController != null) {
                // A PlaybackTimer is built only after the controller reports a positive base time;
                // until then a run only reschedules, at the one-second rate. The timer starts with
                // maxLatencyMs as its offset. If the media flag allows a rate controller, it
                // starts from the same value, and its window, sample limits, growth factor and cap
                // are read from config.
                long baseTimeMs = this.playbackController.getBaseTimeMs();
                this.playbackController.getStreamOffsetMs();
                long bufferedMs = this.playbackController.getBufferedMs();
                long positionMs = this.playbackController.getPositionMs();
                if (baseTimeMs > 0) {
                    if (this.videoSession != null) {
                        this.videoSession.getVideoId();
                        this.playbackTimer = new PlaybackTimer(getContext(), baseTimeMs, bufferedMs, positionMs, this.maxLatencyMs);
                    } else {
                        this.playbackTimer = null;
                    }
                    if (this.treeFlagEnabled) {
                        this.rateController = new PlaybackRateController(this.maxLatencyMs, ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getInt(563345091461406L, 10000), ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getInt(563345091526943L, 5), ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getInt(563345091592480L, 0), ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getDouble(1126295044751389L, 1.5d), ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getDouble(1126295044816926L, 3.0d));
                    } else {
                        this.rateController = null;
                    }
                }
            }
            // Corrections run only while the player state is at most 3 and the timer's clock is
            // active. The timer is first refreshed with the current buffered and position values,
            // so its lag, and with it the live time, are current.
            if (this.playbackTimer != null && this.playbackController.getPlaybackState() <= 3 && this.playbackTimer.serverClock.isActive) {
                PlaybackTimer playbackTimer = this.playbackTimer;
                long previousStartMs = playbackTimer.baseTimeMs + playbackTimer.lagMs;
                long bufferedMs = this.playbackController.getBufferedMs();
                long positionMs = this.playbackController.getPositionMs();
                playbackTimer.bufferedMs = bufferedMs;
                playbackTimer.positionMs = positionMs;
                PlaybackTimer.recomputeLag(playbackTimer);
                // How far the stream start moved with the latest player values
                long startShiftMs = Math.abs(previousStartMs - (this.playbackTimer.baseTimeMs + this.playbackTimer.lagMs));
                // Worked example: live time 60000 and offset 8000 give a desired time of 52000;
                // with tolerance 1000 the acceptable window is 51000 to 53000.
                long actualTimeMs = this.playbackController.getPlaybackPositionMs();
                long serverTimeMs = this.playbackTimer.getLiveTimeMs();
                long liveTimeMs = this.playbackTimer.getLiveTimeMs();
                long targetOffsetMs = this.playbackTimer.initialOffsetMs;
                long desiredTimeMs = liveTimeMs - targetOffsetMs;
                long tolerance = this.toleranceMs;
                long minAcceptableMs = desiredTimeMs - tolerance;
                long maxAcceptableMs = tolerance + desiredTimeMs;
                // The counter is read before it is incremented, so the first run after a reset
                // logs (counter 0), and every tenth run after that; at the 100 ms rate this is
                // about once a second.
                long counter = this.updateCounter;
                this.updateCounter = 1 + counter;
                // Log and report the latency state on every tenth run
                if (counter % 10 == 0) {
                    long lagMs = this.playbackTimer.lagMs;
                    long startMs = this.playbackTimer.baseTimeMs + lagMs;
                    long logServerTimeMs = this.playbackTimer.getLiveTimeMs();
                    long logDesiredTimeMs = this.playbackTimer.getLiveTimeMs() - targetOffsetMs;
                    long bufferAheadMs = this.richVideoPlayer.getBufferedPositionMs() - actualTimeMs;
                    boolean jump = actualTimeMs < minAcceptableMs;
                    if (Logger2.isLoggable(5)) {
                        Logger2.logFormatted("LiveLowLatencyPlugin", " [ videoId: %s ] [ serverTime: %s ]  [ playbackDesiredTime: %s ]  [ playbackActualTime: %s ]", new Object[]{this.videoSession.getVideoId(), new Date(startMs + logServerTimeMs).toString(), new Date(startMs + logDesiredTimeMs).toString(), new Date(startMs + actualTimeMs).toString()});
                        Logger2.logFormatted("LiveLowLatencyPlugin", " [ videoId: %s ] [ serverTimeMs: %d ]  [ playbackDesiredTimeMs: %d ]  [ playbackActualTimeMs: %d ]  [ behind by: %d ]  [ buffered: %d ]  [ manifestAdjustment: %d ]", new Object[]{this.videoSession.getVideoId(), Long.valueOf(logServerTimeMs), Long.valueOf(logDesiredTimeMs), Long.valueOf(actualTimeMs), Long.valueOf(actualTimeMs - logServerTimeMs), Long.valueOf(bufferAheadMs), Long.valueOf(lagMs)});
                        Logger2.logFormatted("LiveLowLatencyPlugin", " [ videoId: %s ] [ playbackTimeMs: %d ] [ toleranceMs: %d ] [ acceptablePlaybackTimeMs: %d ] [ positionMs: %d ] [ diff: %d ] [ jump: %b ]", new Object[]{this.videoSession.getVideoId(), Long.valueOf(desiredTimeMs), Long.valueOf(this.toleranceMs), Long.valueOf(minAcceptableMs), Long.valueOf(actualTimeMs), Long.valueOf(minAcceptableMs - actualTimeMs), Boolean.valueOf(jump)});
                    }
                    AnalyticsEventBuilder event = ((AnalyticsLoggerRegistry) ServiceLocator.getInstance(1, 49384, this.serviceLocator)).newBuilder(getOrCreateConfig());
                    if (event.isSampled()) {
                        // Time since the last seek is -1 until two corrections have been counted;
                        // after that it is how far the desired time has moved past the last target
                        // plus tolerance, never negative.
                        long sinceLastSeekMs = this.seekCount > 1 ? Math.max(0L, desiredTimeMs - (this.lastSeekTargetMs + this.toleranceMs)) : -1L;
                        event.addString("video_id", this.videoSession.getVideoId());
                        event.addLong("server_time_ms", logServerTimeMs);
                        event.addLong("playback_desired_time_ms", logDesiredTimeMs);
                        event.addLong("video_time_ms", actualTimeMs);
                        event.addLong("behind_by_ms", actualTimeMs - logServerTimeMs);
                        event.addLong("buffer_ms", bufferAheadMs);
                        event.addLong("seek_count", this.seekCount - 1L);
                        event.addLong("time_since_last_seek_ms", sinceLastSeekMs);
                        event.log();
                    }
                }
                // Seeks aim tolerance past the desired time (53000 for a desired time of 52000).
                // The target is turned into a player position by subtracting the stream offset,
                // then clamped at 0.
                long lastSeekWindowMs = this.lastSeekTargetMs + this.toleranceMs;
                long seekTargetMs = this.toleranceMs + desiredTimeMs;
                int seekPositionMs = Math.max(0, (int) (seekTargetMs - this.playbackController.getStreamOffsetMs()));
                long aheadOfServerMs = actualTimeMs - serverTimeMs;
                boolean needsCorrection;
                // A new correction is held back while the desired time stays within 3× tolerance
                // below the last target plus tolerance. With last target 53000 and tolerance 1000
                // that point is 54000: a desired time of 52500 (gap 1500) does not correct, but
                // 50500 (gap 3500) does. Once the desired time passes 54000, correction is
                // allowed.
                if (desiredTimeMs <= lastSeekWindowMs) {
                    needsCorrection = Math.abs(desiredTimeMs - lastSeekWindowMs) > 3L * this.toleranceMs;
                } else {
                    needsCorrection = true;
                }
                String videoId = this.richVideoPlayer.getVideoId();
                // A delayed seek is used when VideoEventLogger asks for one for this video or when
                // config enables it.
                boolean useDelayedSeek = VideoEventLogger.shouldDelaySeek((VideoEventLogger) ServiceLocator.getInstance(2, 33096, this.serviceLocator), videoId == null ? "" : videoId, 0, false) || this.delayedSeekEnabled;
                // && binds tighter than ||. The normal path runs when the loop is waiting after
                // its own resume, or when the stream start moved by at most 1000 ms and playback
                // is not ahead of live time. Otherwise the else path treats the case as a
                // broadcaster gap and seeks straight to the target.
                if (this.waitingForResume && !this.correctionPaused || startShiftMs <= 1000 && aheadOfServerMs <= 0) {
                    // Playback is ahead of the window: pause so live time catches up, and record
                    // the target. The resume branch below restarts playback once the actual time
                    // is at or below the desired time.
                    if (needsCorrection && actualTimeMs > maxAcceptableMs && !this.correctionPaused) {
                        Logger2.logFormatted("LiveLowLatencyPlugin", "Correction - Seeking playback time BACKWARDS by pausing.  Behind by [%d ms]  Seeking to: [%d]", new Object[]{Long.valueOf(desiredTimeMs - actualTimeMs), Long.valueOf(seekTargetMs)});
                        this.richVideoPlayer.pause(PlayReason.BY_LIVE_LATENCY);
                        this.correctionPaused = true;
                        this.lastSeekTargetMs = seekTargetMs;
                        this.seekCount++;
                    } else if (needsCorrection && actualTimeMs < minAcceptableMs) {
                        Logger2.logFormatted("LiveLowLatencyPlugin", "Correction - Seeking playback time.  Behind by [%d ms]  Seeking to: [%d]", new Object[]{Long.valueOf(desiredTimeMs - actualTimeMs), Long.valueOf(seekTargetMs)});
                        if (useDelayedSeek) {
                            Logger2.logFormatted("LiveLowLatencyPlugin", "Corrrection - Issuing with delay [%d ms]", new Object[]{Long.valueOf(this.seekDelayMs)});
                            this.richVideoPlayer.seekToDelayed(seekPositionMs, PlayReason.BY_LIVE_LATENCY, this.seekDelayMs);
                        } else {
                            Logger2.log("LiveLowLatencyPlugin", "Corrrection - Issuing regular seek to");
                            this.richVideoPlayer.seekTo(seekPositionMs, PlayReason.BY_LIVE_LATENCY);
                        }
                        this.lastSeekTargetMs = seekTargetMs;
                        this.seekCount++;
                        // Resume is skipped only when the gate is on, the player is inline and
                        // this plugin is detached; correctionPaused then stays as it was.
                        if (!((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getBoolean(288295384850523L) || !isInlinePlayer() || this.attached) {
                            Logger2.log("LiveLowLatencyPlugin", "Correction - Resuming playback after a correction seek and pause");
                            this.richVideoPlayer.play(PlayReason.BY_LIVE_LATENCY);
                            this.waitingForResume = true;
                            this.correctionPaused = false;
                        }
                        PlaybackRateController playbackRateController = this.rateController;
                        if (playbackRateController != null) {
                            playbackRateController.addSample(this.playbackTimer.getLiveTimeMs());
                        }
                    } else if (this.correctionPaused && actualTimeMs <= desiredTimeMs) {
                        if (!((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getBoolean(288295384850523L) || !isInlinePlayer() || this.attached) {
                            Logger2.log("LiveLowLatencyPlugin", "Correction - Resuming playback after a BACKWARDS pause");
                            this.richVideoPlayer.play(PlayReason.BY_LIVE_LATENCY);
                            this.correctionPaused = false;
                        }
                    } else {
                        // Within the window, the offset shrinks by the factor, but not below its
                        // start value (12000 / 1.5 = 8000), when three things hold: no adjustment
                        // for a full window, an offset above its start, and at most maxSamples
                        // recent seeks. Old samples are then dropped.
                        PlaybackRateController playbackRateController2 = this.rateController;
                        if (playbackRateController2 != null) {
                            long liveTimeMs2 = this.playbackTimer.getLiveTimeMs();
                            if (playbackRateController2.lastAdjustTimeMs < liveTimeMs2 - playbackRateController2.windowMs && playbackRateController2.currentValue > playbackRateController2.initialValue && PlaybackRateController.countRecent(playbackRateController2, liveTimeMs2) <= playbackRateController2.maxSamples) {
                                playbackRateController2.lastAdjustTimeMs = liveTimeMs2;
                                playbackRateController2.currentValue = (long) Math.max(Math.round(playbackRateController2.currentValue / playbackRateController2.factor), playbackRateController2.initialValue);
                            }
                            PlaybackRateController.pruneOld(playbackRateController2, liveTimeMs2);
                        }
                    }
                } else {
                    Logger2.log("LiveLowLatencyPlugin", "Correction - Resuming playback after a BACKWARDS pause for broadcaster gaps");
                    if (useDelayedSeek) {
                        Logger2.logFormatted("LiveLowLatencyPlugin", "Corrrection - Issuing with delay [%d ms]", new Object[]{Long.valueOf(this.seekDelayMs)});
                        this.richVideoPlayer.seekToDelayed(seekPositionMs, PlayReason.BY_LIVE_LATENCY, this.seekDelayMs);
                    } else {
                        Logger2.log("LiveLowLatencyPlugin", "Corrrection - Issuing regular seek to");
                        this.richVideoPlayer.seekTo(seekPositionMs, PlayReason.BY_LIVE_LATENCY);
                    }
                    // The gap path records the desired time plus 1000 ms instead of seekTargetMs,
                    // and does not add to seekCount.
                    this.lastSeekTargetMs = 1000 + desiredTimeMs;
                    PlaybackRateController playbackRateController3 = this.rateController;
                    if (playbackRateController3 != null) {
                        playbackRateController3.addSample(this.playbackTimer.getLiveTimeMs());
                    }
                    if (!((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.serviceLocator)).getBoolean(288295384850523L) || !isInlinePlayer() || this.attached) {
                        Logger2.log("LiveLowLatencyPlugin", "Correction - Resuming playback after a correction seek and pause from new manifest");
                        this.richVideoPlayer.play(PlayReason.BY_LIVE_LATENCY);
                        this.waitingForResume = true;
                        this.correctionPaused = false;
                    }
                }
                // The controller's current value becomes the timer's offset, so any growth or
                // shrinkage moves the desired time on the next run.
                PlaybackRateController playbackRateController4 = this.rateController;
                if (playbackRateController4 != null) {
                    this.playbackTimer.initialOffsetMs = playbackRateController4.currentValue;
                }
            }
            // Schedule the next run, more often once the timer exists
            if (this.videoSession != null) {
                // Removing before posting leaves exactly one pending run at this point, whatever
                // posted the earlier one. The delay is 1000 ms while waiting for a timer and 100
                // ms after.
                long delayMs = this.playbackTimer == null ? 1000L : 100L;
                this.mainHandler.removeCallbacks(this.correctionRunnable);
                this.mainHandler.postDelayed(this.correctionRunnable, delayMs);
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "LiveLowLatencyPlugin";
    }

    public LiveLatencySubscriber getPlaySubscriber() {
        return this.playSubscriber;
    }

    /**
     * Null until runCorrection sees a positive base time, and again after resetState or
     * onParamsUpdated.
     */
    public PlaybackTimer getPlaybackTimer() {
        return this.playbackTimer;
    }
}
