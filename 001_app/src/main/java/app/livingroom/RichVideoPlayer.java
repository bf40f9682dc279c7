package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;

import javax.inject.Provider;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The view that plays a video. It holds the params it was loaded with, where it was opened from
 * and which kind of player it is.
 */
public class RichVideoPlayer extends FrameLayout implements PlaybackStatus, VideoOnDisplayListener {
    public RichVideoPlayerParams richVideoPlayerParams;
    public PlayerOrigin playerOrigin = PlayerOrigin.DEFAULT;
    public PlayerType playerType;

    /** Plays the loaded video; Android's MediaPlayer behind it does the decoding. */
    private final VideoView videoView;
    private MediaPlayer mediaPlayer;
    private PlayerState2 playerState = PlayerState2.IDLE;
    private PlayerState2 stateBeforeSeek;
    private boolean muted;
    private float volume = 1.0f;
    /** Whether the volume keys last brought the volume down to 0; null until known. */
    public Boolean isMinStreamVolume = Boolean.FALSE;
    /** Where the player reports what goes wrong. */
    public final Provider loggerRef = () -> ErrorReporter.getInstance(null);
    /** Hears the volume each volume key press leaves the player at. */
    public final EventBus2 volumeBus = new EventBus2();
    private boolean prepared;
    private boolean playingBeforeBreak;
    private int lastStartPosition;
    private int bufferedPercent;
    private VideoPlayerEventBus eventBus = new VideoPlayerEventBus();
    /** The controller plugins drive this player through, once one is given. */
    public VideoPlayer2 playbackController;
    /** A pinned player keeps playing when another player starts. */
    public boolean isPinned;
    /** The playback of the current video, until the sessions are reset. */
    public PlaybackSession playbackSession;
    /** Told of the video params each time a bind sets them; null for none. */
    public ParamsListener paramsListener;
    private PluginListener pluginEnvironment;
    private int videoPluginAlignment;
    private boolean isInstreamVideoAdPlayer;
    private boolean keepCoverImage;
    private boolean playingBeforeOverflowMenu;
    private int loopTimes;
    private final Set<Object> providers = new LinkedHashSet<>();
    private final Set<ScheduledPlayerTask> scheduledTasks = new LinkedHashSet<>();
    /** Tasks waiting for their point of playback; each runs once and is then dropped. */
    private final Set<DelayedPlayerTask> delayedTasks = new LinkedHashSet<>();
    private final Runnable delayedTaskCheck = this::runDueDelayedTasks;
    /** Hands the bus's ad break changes to the listener set by setInstreamVideoAdBreakCallbackListener. */
    private VideoPlayerEventSubscriber adBreakSubscriber;
    private VideoPlayerEventSubscriber callbackSubscriber;
    /** The plugin views laid over the video, in the order they were added. */
    final List<View> plugins = new ArrayList<>();
    private final VideoPluginsManager pluginsManager = new VideoPluginsManager(this);
    /** The selector that chose this player's plugins; its type is the caller's. */
    private Object pluginSelector;
    private Iterable pluginClasses;
    private PlayReason originalPlayReason;
    private boolean shouldCropToFit;
    /** Whether a squeezeback ad shares the screen with the video now. */
    private boolean inSqueezebackAdBreak;
    /** The handler the component that mounted the player gave it for its events, or null. */
    public com.facebook.litho.EventHandler eventHandler;
    /** Told of the player's ad breaks by the component that mounted it, or null. */
    public LifecycleListener adBreakListener;
    /** The call-to-action end screen shown when the video ends inline, or null. */
    public InlineCtaEndscreenPlugin endscreenPlugin;
    /** What handles touches on the video itself (a 360 video's drag), or null. */
    public TouchHandler touchHandler;
    /** The scope the player's services are looked up in. */
    public final ScopeSnapshot scope;
    private InactivePlaybackController playbackControllerCallback;
    private boolean needCentering = true;
    private boolean calculateTotalTimeSpent;

    public RichVideoPlayer(Context context) {
        this(context, null, 0);
    }

    public RichVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichVideoPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scope = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.videoView = new VideoView(context);
        addView(this.videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.videoView.setOnPreparedListener(mp -> {
            this.mediaPlayer = mp;
            this.prepared = true;
            applyVolume();
            mp.setOnBufferingUpdateListener((player, percent) -> this.bufferedPercent = percent);
            if (this.playerState == PlayerState2.PREPARING) {
                setPlayerState(PlayerState2.READY, PlayReason.BY_PLAYER);
            }
        });
        this.videoView.setOnCompletionListener(mp -> {
            this.loopTimes++;
            setPlayerState(PlayerState2.PLAYBACK_COMPLETE, PlayReason.BY_PLAYER);
        });
        this.videoView.setOnErrorListener((mp, what, extra) -> {
            setPlayerState(PlayerState2.ERROR, PlayReason.BY_PLAYER);
            return true;
        });
    }

    /** Loads the params and hands their video's address to the player. */
    public final void setParams(RichVideoPlayerParams params) {
        this.richVideoPlayerParams = params;
        this.prepared = false;
        this.mediaPlayer = null;
        this.bufferedPercent = 0;
        this.lastStartPosition = 0;
        Uri uri = params == null || params.videoPlayerParams == null || params.videoPlayerParams.dataSource == null
                ? null : params.videoPlayerParams.dataSource.uri;
        if (uri == null) {
            this.videoView.stopPlayback();
            setPlayerState(PlayerState2.IDLE, PlayReason.BY_PLAYER);
            return;
        }
        setPlayerState(PlayerState2.PREPARING, PlayReason.BY_PLAYER);
        this.videoView.setVideoURI(uri);
    }

    /** Loads the params when they are not the ones the player has already. */
    public final void bindParams(RichVideoPlayerParams params) {
        if (params != this.richVideoPlayerParams) {
            setParams(params);
        }
    }

    public final void applyParamsNow(RichVideoPlayerParams params) {
        setParams(params);
    }

    public final void reloadParams(RichVideoPlayerParams params) {
        setParams(params);
    }

    /** Loads the params in place of the video the player had, ready to play. */
    public final void playWithParams(RichVideoPlayerParams params) {
        setParams(params);
    }

    /** Gives the player params for the same video without loading it again. */
    public static void updateParams(RichVideoPlayer player, RichVideoPlayerParams params) {
        player.richVideoPlayerParams = params;
    }

    /** Loads the params; the flags of the callers that reload plugins and sessions change nothing here. */
    public static void loadParams(RichVideoPlayer player, RichVideoPlayerParams params, boolean reloadPlugins, boolean newSession, boolean keepPosition) {
        int position = player.getCurrentPositionMs();
        player.setParams(params);
        if (keepPosition && position > 0) {
            player.seekTo(position, PlayReason.BY_PLAYER);
        }
    }

    /** Drops what a binding left pending: the delayed tasks not yet run. */
    public final void clearState() {
        this.delayedTasks.clear();
        removeCallbacks(this.delayedTaskCheck);
    }

    /** Lets go of the params and stops the video they loaded. */
    public final void detachParams() {
        reset();
    }

    public final void pauseVideo() {
        pause(PlayReason.BY_PLAYER);
    }

    /** Stops the video; its params stay, to be loaded again. */
    public final void stopVideo() {
        this.videoView.stopPlayback();
        this.prepared = false;
        this.mediaPlayer = null;
        setPlayerState(PlayerState2.IDLE, PlayReason.BY_PLAYER);
    }

    @Override
    public final int getSeekPosition() {
        return getCurrentPositionMs();
    }

    @Override
    public final RichVideoPlayer getRichVideoPlayer() {
        return this;
    }

    public final void setNeedCentering(boolean needCentering) {
        this.needCentering = needCentering;
    }

    public final void setShouldCalculateTotalTimeSpent(boolean calculate) {
        this.calculateTotalTimeSpent = calculate;
    }

    /** The component's stand-in controller: it is given the player's bus, on which it asks for playback. */
    public final void setPlaybackControllerSetCallback(InactivePlaybackController callback) {
        this.playbackControllerCallback = callback;
        if (callback != null) {
            callback.richVideoPlayerEventBus = this.eventBus;
        }
    }

    public final void setVideoViewTouchHandler(InlineFeed360TouchPlugin touchPlugin) {
        this.touchHandler = touchPlugin;
    }

    public final void setupCTAPluginInternal(InlineCtaEndscreenPlugin plugin) {
        this.endscreenPlugin = plugin;
    }

    public final void play(PlayReason reason) {
        play(reason, -1);
    }

    /** Plays from the given position, or from where the player stands when it is negative. */
    public final void play(PlayReason reason, int startPositionMs) {
        if (startPositionMs >= 0) {
            this.videoView.seekTo(startPositionMs);
        }
        this.lastStartPosition = startPositionMs >= 0 ? startPositionMs : getCurrentPositionMs();
        this.videoView.start();
        setPlayerState(PlayerState2.PLAYING, reason);
    }

    public final void pause(PlayReason reason) {
        this.videoView.pause();
        if (this.playerState != PlayerState2.IDLE && this.playerState != PlayerState2.ERROR) {
            setPlayerState(PlayerState2.PAUSED, reason);
        }
    }

    /** Pauses for an ad break, remembering whether to play again when it ends. */
    public final void pauseForBreak(PlayReason reason) {
        this.playingBeforeBreak = isPlaying();
        pause(reason);
    }

    public final void resumeFromBreak(PlayReason reason) {
        if (this.playingBeforeBreak) {
            this.playingBeforeBreak = false;
            play(reason);
        }
    }

    public final void seekTo(int positionMs, PlayReason reason) {
        this.videoView.seekTo(Math.max(0, positionMs));
        if (this.playerState == PlayerState2.PLAYBACK_COMPLETE) {
            setPlayerState(PlayerState2.PAUSED, reason);
        }
    }

    /** Seeks after the delay, unless another video was loaded meanwhile. */
    public final void seekToDelayed(int positionMs, PlayReason reason, long delayMs) {
        final RichVideoPlayerParams params = this.richVideoPlayerParams;
        postDelayed(() -> {
            if (this.richVideoPlayerParams == params) {
                seekTo(positionMs, reason);
            }
        }, delayMs);
    }

    /** Marks the player as seeking until afterSeek. */
    public final void beforeSeek(PlayReason reason) {
        if (this.playerState != PlayerState2.SEEKING) {
            this.stateBeforeSeek = this.playerState;
            setPlayerState(PlayerState2.SEEKING, reason);
        }
    }

    public final void afterSeek(PlayReason reason) {
        if (this.playerState == PlayerState2.SEEKING) {
            setPlayerState(this.stateBeforeSeek != null ? this.stateBeforeSeek : PlayerState2.READY, reason);
            this.stateBeforeSeek = null;
        }
    }

    /** Moves to the state and tells the player's plugins through its event bus. */
    private void setPlayerState(PlayerState2 state, PlayReason reason) {
        if (this.playerState != state) {
            this.playerState = state;
            for (ScheduledPlayerTask task : this.scheduledTasks) {
                if (state == PlayerState2.PLAYING) {
                    startTask(task);
                } else {
                    stopTask(task);
                }
            }
            this.eventBus.dispatch(new PlayerStateChangedEvent(getVideoId(), state, reason));
        }
    }

    /** Runs the task at its own rate while the video plays. */
    public final void addScheduledTask(ScheduledPlayerTask task) {
        if (this.scheduledTasks.add(task) && this.playerState == PlayerState2.PLAYING) {
            startTask(task);
        }
    }

    public final void removeScheduledTask(ScheduledPlayerTask task) {
        this.scheduledTasks.remove(task);
        stopTask(task);
    }

    /** A task run at a point of playback is run once when the video reaches it, as addListener does. */
    public final void addScheduledTask(DelayedPlayerTask task) {
        addListener(task);
    }

    public final void removeScheduledTask(DelayedPlayerTask task) {
        removeListener(task);
    }

    /** Ends the playback session of the current video; the next playback starts a new one. */
    public final void resetVideoSessions() {
        this.playbackSession = null;
    }

    /** Runs the task once, on this view's thread, when playback reaches the task's point. */
    public final void addListener(DelayedPlayerTask task) {
        if (this.delayedTasks.add(task) && this.delayedTasks.size() == 1) {
            post(this.delayedTaskCheck);
        }
    }

    public final void removeListener(DelayedPlayerTask task) {
        this.delayedTasks.remove(task);
    }

    /** Hears this player's events until removed. */
    public final void addPlayerListener(VideoPlayerEventSubscriber listener) {
        this.eventBus.register(listener);
    }

    public final void removePlayerListener(VideoPlayerEventSubscriber listener) {
        this.eventBus.unregister(listener);
    }

    public final void addListener(ScheduledPlayerTask task) {
        addScheduledTask(task);
    }

    public final void removeListener(ScheduledPlayerTask task) {
        removeScheduledTask(task);
    }

    /** Keeps the provider the player's poll components are made by, for as long as they are bound. */
    public final void addProvider(Object provider) {
        this.providers.add(provider);
    }

    public final void removeProvider(Object provider) {
        this.providers.remove(provider);
    }

    /** Checked every 100 ms while tasks wait. */
    private void runDueDelayedTasks() {
        int positionMs = getCurrentPositionMs();
        int durationMs = getVideoDurationMs();
        for (DelayedPlayerTask task : new ArrayList<>(this.delayedTasks)) {
            boolean due;
            if (MediaItemType.ABSOLUTE.equals(task.type)) {
                due = positionMs >= task.absoluteMs;
            } else if (MediaItemType.FROM_END.equals(task.type)) {
                due = durationMs > 0 && positionMs >= durationMs - task.offsetMs;
            } else {
                float fraction = durationMs > 0 ? positionMs / (float) durationMs : -1.0f;
                due = fraction >= task.startFraction && fraction <= task.endFraction;
            }
            if (due && this.delayedTasks.remove(task)) {
                task.run();
            }
        }
        if (!this.delayedTasks.isEmpty()) {
            postDelayed(this.delayedTaskCheck, 100);
        }
    }

    /** Tells listener of each ad break state change on this player's bus; null stops telling. */
    public final void setInstreamVideoAdBreakCallbackListener(InstreamAdBreakCallbackListener listener) {
        if (this.adBreakSubscriber != null) {
            this.eventBus.unregister(this.adBreakSubscriber);
            this.adBreakSubscriber = null;
        }
        if (listener != null) {
            this.adBreakSubscriber = new VideoPlayerEventSubscriber() {
                @Override
                public Class getEventClass() {
                    return AdBreakStateChangedEvent.class;
                }

                @Override
                public void handle(Event event) {
                    AdBreakStateChangedEvent change = (AdBreakStateChangedEvent) event;
                    listener.onAdBreakStateChanged(change.previousState, change.newState);
                }
            };
            this.eventBus.register(this.adBreakSubscriber);
        }
    }

    /** Tells listener when this player's video completes or fails; null stops telling. */
    public final void setRichVideoPlayerCallbackListener(RichVideoPlayerCallbackListener listener) {
        if (this.callbackSubscriber != null) {
            this.eventBus.unregister(this.callbackSubscriber);
            this.callbackSubscriber = null;
        }
        if (listener != null) {
            this.callbackSubscriber = new VideoPlayerEventSubscriber() {
                @Override
                public Class getEventClass() {
                    return PlayerStateChangedEvent.class;
                }

                @Override
                public void handle(Event event) {
                    PlayerState2 state = ((PlayerStateChangedEvent) event).state;
                    if (state == PlayerState2.PLAYBACK_COMPLETE) {
                        listener.onCompletion(RichVideoPlayer.this);
                    } else if (state == PlayerState2.ERROR) {
                        listener.onError(RichVideoPlayer.this);
                    }
                }
            };
            this.eventBus.register(this.callbackSubscriber);
        }
    }

    private void startTask(ScheduledPlayerTask task) {
        stopTask(task);
        task.future = TaskThread.INSTANCE.scheduleAtFixedRate(() -> task.scheduleTick(getCurrentPositionMs()),
                task.getStartDelayMs(), task.getTickIntervalMs(), TimeUnit.MILLISECONDS);
    }

    private static void stopTask(ScheduledPlayerTask task) {
        if (task.future != null) {
            task.future.cancel(false);
            task.future = null;
        }
    }

    /** The one thread that ticks every player's scheduled tasks, made on first use. */
    private static final class TaskThread {
        static final ScheduledExecutorService INSTANCE = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "RichVideoPlayerTasks");
            thread.setDaemon(true);
            return thread;
        });
    }

    public final VideoPlayerEventBus getRichVideoPlayerEventBus() {
        return this.eventBus;
    }

    public final boolean isPlaying() {
        return this.videoView.isPlaying() || this.playerState == PlayerState2.PLAYING;
    }

    public final boolean isPrepared() {
        return this.prepared;
    }

    public final boolean isCompleted() {
        return this.playerState == PlayerState2.PLAYBACK_COMPLETE;
    }

    public final PlayerState2 getPlayerState() {
        return this.playerState;
    }

    public final int getCurrentPositionMs() {
        return this.prepared ? this.videoView.getCurrentPosition() : 0;
    }

    /** The position in the whole video; this player plays it whole, with no preview cut before it. */
    public final int getAbsoluteCurrentPositionMsWithPreview() {
        return getCurrentPositionMs();
    }

    public final int getAbsoluteCurrentPositionMsWithoutPreview() {
        return getCurrentPositionMs();
    }

    /** Whether a live video has been rewound behind its live edge. */
    public final boolean getIsLiveRewound() {
        return this.playbackController != null && this.playbackController.isLiveRewound();
    }

    /** The video's length, or 0 before it is prepared. */
    public final int getVideoDurationMs() {
        return this.prepared ? Math.max(0, this.videoView.getDuration()) : 0;
    }

    public final int getRemainingTimeMs() {
        return Math.max(0, getVideoDurationMs() - getCurrentPositionMs());
    }

    public final long getBufferedPositionMs() {
        return (long) getVideoDurationMs() * this.bufferedPercent / 100;
    }

    /** Where the latest play started from. */
    public final int getLastStartPosition() {
        return this.lastStartPosition;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final void setMuted(boolean muted, PlayReason reason) {
        this.muted = muted;
        applyVolume();
    }

    public final void setVolumeMuted(boolean muted, PlayReason reason) {
        setMuted(muted, reason);
    }

    public final float getVolume() {
        return this.muted ? 0.0f : this.volume;
    }

    private void applyVolume() {
        if (this.mediaPlayer != null) {
            float v = getVolume();
            this.mediaPlayer.setVolume(v, v);
        }
    }

    /** The view the video is drawn in. */
    public final View getPlayerView() {
        return this.videoView;
    }

    public final View getVideoView() {
        return this.videoView;
    }

    public final View getPlayerContainer() {
        return this;
    }

    public final RichVideoPlayerParams getRichVideoPlayerParams() {
        return richVideoPlayerParams;
    }

    public final PlayerOrigin getPlayerOrigin() {
        return playerOrigin;
    }

    public final PlayerType getPlayerType() {
        return playerType;
    }

    /** The id of the loaded video; null before any params are loaded. */
    public final String getVideoId() {
        return richVideoPlayerParams == null ? null : richVideoPlayerParams.getVideoId();
    }

    public final void setPlayerParams(RichVideoPlayerParams params) {
        setParams(params);
    }

    public final void setPlayerOrigin(PlayerOrigin origin) {
        this.playerOrigin = origin;
    }

    public final void setPlayerType(PlayerType type) {
        this.playerType = type;
    }

    /** The reason the current play first started, kept for logging. */
    public final void setOriginalPlayReason(PlayReason reason) {
        this.originalPlayReason = reason;
    }

    public final PlayReason getOriginalPlayReason() {
        return this.originalPlayReason;
    }

    /** Whether the current play was started by autoplay rather than by the viewer. */
    public final boolean isAutoplay() {
        return this.originalPlayReason == PlayReason.BY_AUTOPLAY;
    }

    /** Takes the player out of the view that shows it, so another host can show it. */
    public final void detach() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    /** Plays unless the video already plays; a paused video goes on from where it stopped. */
    public final void playOrResume(PlayReason reason) {
        if (!isPlaying()) {
            play(reason);
        }
    }

    public final void resumePlayback(PlayReason reason) {
        playOrResume(reason);
    }

    public final void playFrom(PlayReason reason, int startPositionMs) {
        play(reason, startPositionMs);
    }

    public final void seekWithReason(int positionMs, PlayReason reason) {
        seekTo(positionMs, reason);
    }

    public final void seekToTime(int positionMs, PlayReason reason, long delayMs) {
        seekToDelayed(positionMs, reason, delayMs);
    }

    /** Stops the video and forgets its params, leaving the plugins in place. */
    public final void reset() {
        this.videoView.stopPlayback();
        this.richVideoPlayerParams = null;
        this.prepared = false;
        this.mediaPlayer = null;
        this.bufferedPercent = 0;
        this.lastStartPosition = 0;
        setPlayerState(PlayerState2.IDLE, PlayReason.BY_PLAYER);
    }

    public final void clearPlayer() {
        reset();
    }

    /** Plays or pauses the loaded video as the caller wants it. */
    public final void setPlayingState(boolean playing, PlayReason reason) {
        if (playing) {
            playOrResume(reason);
        } else {
            pause(reason);
        }
    }

    public final void resetPlayer() {
        reset();
    }

    public void releasePlayer() {
        reset();
    }

    public final boolean isPlayable() {
        RichVideoPlayerParams params = this.richVideoPlayerParams;
        return params != null && params.videoPlayerParams != null && params.videoPlayerParams.dataSource != null
                && params.videoPlayerParams.dataSource.uri != null && this.playerState != PlayerState2.ERROR;
    }

    public final boolean isVideoLoaded() {
        return this.prepared;
    }

    /** True once playback has started and the video was not stopped or reset since. */
    public final boolean isStarted() {
        return this.playerState == PlayerState2.PLAYING || this.playerState == PlayerState2.PAUSED
                || this.playerState == PlayerState2.SEEKING || this.playerState == PlayerState2.PLAYBACK_COMPLETE;
    }

    public final boolean hasDuration() {
        return getVideoDurationMs() > 0;
    }

    public final boolean isLive() {
        RichVideoPlayerParams params = this.richVideoPlayerParams;
        return params != null && params.videoPlayerParams != null && params.videoPlayerParams.isLiveNow;
    }

    public final boolean isAttached() {
        return isAttachedToWindow();
    }

    public final void setMute(boolean muted, PlayReason reason) {
        setMuted(muted, reason);
    }

    public final boolean isMute() {
        return this.muted;
    }

    public final void setVolume(float volume) {
        this.volume = Math.max(0.0f, Math.min(1.0f, volume));
        applyVolume();
    }

    public final float getCurrentVolume() {
        return getVolume();
    }

    public final void setIsInSqueezebackAdBreak(boolean inSqueezebackAdBreak) {
        this.inSqueezebackAdBreak = inSqueezebackAdBreak;
    }

    /** Whether the video fills the player, cropping what overflows, rather than fitting inside it. */
    public void setShouldCropToFit(boolean shouldCropToFit) {
        if (this.shouldCropToFit != shouldCropToFit) {
            this.shouldCropToFit = shouldCropToFit;
            requestLayout();
        }
    }

    public final boolean getShouldCropToFit() {
        return this.shouldCropToFit;
    }

    /** The part of the video, in fractions of its size, an editor crops it to; null keeps it whole. */
    public RectF cropRect;

    public final void setCropRect(RectF cropRect) {
        this.cropRect = cropRect;
        requestLayout();
    }

    /** Where the video shows inside the player: fitted whole, or filling it when cropped to fit. */
    public final RectF getAdjustedVideoSize() {
        float width = getWidth();
        float height = getHeight();
        int videoWidth = this.mediaPlayer == null ? 0 : this.mediaPlayer.getVideoWidth();
        int videoHeight = this.mediaPlayer == null ? 0 : this.mediaPlayer.getVideoHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            return new RectF(0, 0, width, height);
        }
        float scale = this.shouldCropToFit
                ? Math.max(width / videoWidth, height / videoHeight)
                : Math.min(width / videoWidth, height / videoHeight);
        float left = (width - videoWidth * scale) / 2;
        float top = (height - videoHeight * scale) / 2;
        return new RectF(left, top, width - left, height - top);
    }

    /** The bounds of the view the video is drawn in, within the player. */
    public final Rect getVideoContainerBounds() {
        return new Rect(this.videoView.getLeft(), this.videoView.getTop(), this.videoView.getRight(), this.videoView.getBottom());
    }

    /** Lays the plugin's view over the video and keeps it with the player. */
    public final void addPlugin(View plugin) {
        if (!this.plugins.contains(plugin)) {
            this.plugins.add(plugin);
            if (plugin.getParent() == null) {
                addView(plugin, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** Adds each plugin of the list, in order. */
    public final void addPlugins(java.util.List plugins) {
        for (Object plugin : plugins) {
            addPlugin((View) plugin);
        }
    }

    /** Takes each plugin of the list off the player. */
    public final void removePlugins(java.util.List plugins) {
        for (Object plugin : plugins) {
            View view = (View) plugin;
            this.plugins.remove(view);
            if (view.getParent() == this) {
                removeView(view);
            }
        }
    }

    /** The first plugin of the class (or a subclass of it), or null when the player has none. */
    public final <T> T getPlugin(Class<T> type) {
        for (View plugin : this.plugins) {
            if (type.isInstance(plugin)) {
                return type.cast(plugin);
            }
        }
        return null;
    }

    /** The cover image shown over the video until it plays, or null when the player has none. */
    public final View getCoverImage() {
        return getPlugin(com.facebook.video.plugins.CoverImagePlugin.class);
    }

    public final VideoPluginsManager getVideoPluginsManager() {
        return this.pluginsManager;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getRichVideoPlayerPluginSelector() {
        return (T) this.pluginSelector;
    }

    public final void setRichVideoPlayerPluginSelector(Object selector) {
        this.pluginSelector = selector;
    }

    /** The plugin classes the selector is to give this player. */
    public final void setPluginClasses(Iterable classes) {
        this.pluginClasses = classes;
    }

    public final Iterable getPluginClasses() {
        return this.pluginClasses;
    }

    @Override
    public final long getTotalVideoTimeSpent() {
        return this.playbackController == null ? 0 : this.playbackController.getTotalVideoTimeSpent();
    }

    public final VideoPlayer2 getPlaybackController() {
        return this.playbackController;
    }

    public final VideoDefinition getVideoResolution() {
        return this.playbackController == null ? VideoDefinition.DEFAULT : this.playbackController.getVideoResolution();
    }

    /** Switches the video to the given definition, where the player can change it. */
    public final void setVideoResolution(VideoDefinition videoDefinition, PlayReason reason) {
        if (this.playbackController instanceof PlaybackController3) {
            ((PlaybackController3) this.playbackController).setVideoResolution(videoDefinition, reason, null);
        }
    }

    public final void setPluginEnvironment(PluginListener environment) {
        this.pluginEnvironment = environment;
    }

    /** 0 lays the plugins over the video, 1 below it. */
    public final void setVideoPluginAlignment(int alignment) {
        this.videoPluginAlignment = alignment;
    }

    public final void setIsInstreamVideoAdPlayer(boolean isInstreamVideoAdPlayer) {
        this.isInstreamVideoAdPlayer = isInstreamVideoAdPlayer;
    }

    /** Moves the subscribers of the ad break and callback listeners to the given bus, which plugins post on from now. */
    public final void setRichVideoPlayerEventBus(VideoPlayerEventBus eventBus) {
        if (this.adBreakSubscriber != null) {
            this.eventBus.unregister(this.adBreakSubscriber);
            eventBus.register(this.adBreakSubscriber);
        }
        if (this.callbackSubscriber != null) {
            this.eventBus.unregister(this.callbackSubscriber);
            eventBus.register(this.callbackSubscriber);
        }
        this.eventBus = eventBus;
    }

    public final void setShouldKeepCoverImage(boolean keepCoverImage) {
        this.keepCoverImage = keepCoverImage;
    }

    public final boolean shouldKeepCoverImage() {
        return this.keepCoverImage;
    }

    /** Pauses a playing video while the overflow menu is open; onOverflowMenuDismissed resumes it. */
    public final void onOverflowMenuShown() {
        this.playingBeforeOverflowMenu = isPlaying();
        if (this.playingBeforeOverflowMenu) {
            pause(PlayReason.BY_USER);
        }
    }

    public final void onOverflowMenuDismissed() {
        if (this.playingBeforeOverflowMenu) {
            this.playingBeforeOverflowMenu = false;
            play(PlayReason.BY_USER);
        }
    }

    /** How many times the video has played to its end. */
    public final int getCurrentLoopTimes() {
        return this.loopTimes;
    }

    public final void addSubscriber(VideoPlayerEventSubscriber subscriber) {
        this.eventBus.register(subscriber);
    }

    public final void removeSubscriber(VideoPlayerEventSubscriber subscriber) {
        this.eventBus.unregister(subscriber);
    }
    /** Whether the video may open in its channel feed. */
    public ChannelEligibility channelEligibility = ChannelEligibility.NO_INFO;

    public final void setChannelEligibility(ChannelEligibility eligibility) {
        this.channelEligibility = eligibility;
    }

    /** Loads the video the params give. */
    public final void bindVideoSources(RichVideoPlayerParams params) {
        setParams(params);
    }

    /** Loads the video the params give, when the plugins are bound apart from it. */
    public final void bindPrimarySources(RichVideoPlayerParams params) {
        setParams(params);
    }

    /** The plugins' part of a split binding: the params reach the player the plugins read them from. */
    public final void bindSecondarySources(RichVideoPlayerParams params) {
        this.richVideoPlayerParams = params;
    }

    /** Whether params hold another video than the one loaded, so the player must load them. */
    public final boolean shouldRebindPlayer(RichVideoPlayerParams params) {
        return this.richVideoPlayerParams == null || params == null
                || !java.util.Objects.equals(this.richVideoPlayerParams.getPluginId(), params.getPluginId());
    }

    /** Shows the plugin views laid over the video. */
    public final void showOverlay() {
        for (View plugin : this.plugins) {
            plugin.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the plugin views laid over the video; the video goes on. */
    public final void hideOverlay() {
        for (View plugin : this.plugins) {
            plugin.setVisibility(View.INVISIBLE);
        }
    }

    /** Readies the player to start by itself: autoplay starts muted. */
    public final void prepareForAutoplay() {
        setMuted(true, PlayReason.BY_AUTOPLAY);
    }

    public final void startAutoplay() {
        playOrResume(PlayReason.BY_AUTOPLAY);
    }

    /** Takes the video up again where the player left it. */
    public final void restorePlayer() {
        if (isPlayable()) {
            playOrResume(PlayReason.BY_PLAYER);
        }
    }
}
