/*
 * Drives a video player's seek bar: it reads the playback position and duration from the playback
 * controller, or from the plugin spec when there is no controller, turns them into seek bar
 * progress with trim and live adjustments, and writes the elapsed and remaining time labels. Each
 * bar update queues handler message 2 to schedule the next refresh, and onReset and
 * maybeUpdateProgress remove it. onParamsUpdated loads the live, trim, pending-seek and duration
 * state that applyProgress later reads, and onReset clears it again. The class also rebuilds the
 * progress drawable's layers for live styling, marker dots and colored segments, and fills an
 * optional container with tappable marker icons. Several methods branch on the runtime subclass of
 * this object to choose label, cursor or polling behavior.
 */
package app.livingroom;

import X._001;
import X._002;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The constructor calls getContentView, getActiveThumbResource and getSeekBarListener before any
 * field declared in a subclass is initialized, so overrides of these must not read such fields.
 */
public abstract class BaseVideoSeekBar extends TvContentPlugin implements QualitySelectorViewHost, SeekBarContract {
    /**
     * Used as the log tag when the reflective write in bindViews fails.
     */
    public static final Class TAG = BaseVideoSeekBar.class;
    private View.OnClickListener mLiveClickListener;
    /**
     * Set when a new player's params arrive and cleared on reset; applyProgress does nothing while
     * both this flag and mIsTimeDisplayDirty are false.
     */
    public boolean mSeekBarActive;
    /**
     * The last whole seconds written to the labels. The constructor sets -1, which no valid count
     * equals, so the first valid updateTimeViews call always writes text.
     */
    private int mShownCurrentSeconds;
    private int mShownRemainingSeconds;
    /**
     * Trim window edges in ms, -1 when the params carry no trim. applyProgress shifts positions by
     * the start, and onParamsUpdated uses end minus start as the duration.
     */
    public int mTrimStartMs;
    private int mTrimEndMs;
    /**
     * The duration the bar scales against. It is 0 after reset, set from the params in
     * onParamsUpdated, and overwritten by each applyProgress call while live with a controller.
     */
    public int mDurationMs;
    /**
     * A seek target from the params extras. applyProgress shows it in place of a zero position
     * until the player reports a non-zero position, then clears it.
     */
    private int mPendingSeekMs;
    private PlaybackStateListener mPlaybackStateListener;
    /**
     * Lets applyProgress update the labels and the bar even while mSeekBarActive is false.
     */
    public boolean mIsTimeDisplayDirty;
    /**
     * mIsLivingRoom comes from the LivingRoomKey param, and the other two flags come from the
     * attached media. onParamsUpdated sets mIsLive only when mIsLiveCapable is also true.
     */
    private boolean mIsLivingRoom;
    public boolean mIsLiveCapable;
    public boolean mIsLive;
    public MarkerContainer mMarkerContainer;
    /**
     * The default thumb is captured at construction so setSeekBarEnabled can restore it after
     * clearing it. Below API 16, both thumb fields stay null.
     */
    public Drawable mCustomThumbDrawable;
    public Drawable mDefaultThumbDrawable;
    public SeekBar mSeekBar;
    public FbTextView mCurrentTimeView;
    public FbTextView mRemainingTimeView;
    /**
     * Message 2 on this handler is the periodic progress refresh. applyProgress queues it, and
     * onReset and maybeUpdateProgress remove it.
     */
    public final SeekBarProgressHandler mHandler;
    public VideoFeatureFlags2 mPlayerContextPlugin;
    public VideoEventLogger mMediaPlugin;
    public VideoConfigProvider mSessionGk;
    public PollPlugin mPollPlugin;
    public GatekeeperStore2 mGatekeeperStore;
    public ErrorReporter7 mErrorReporter;
    public ScrubberLogger mScrubberLogger;
    public UserScopedSelectionCache mSharedPollStore;
    public VideoFeatureFlags mVideoFeatureFlags;
    public VideoPlayerParams mVideoPlayerParams;
    public String mVideoId;
    private ResolutionChangeListener mResolutionChangeListener;
    public ScopeSnapshot mPlayerPlugin;

    public BaseVideoSeekBar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        mShownCurrentSeconds = -1;
        mShownRemainingSeconds = -1;
        mTrimStartMs = -1;
        mTrimEndMs = -1;
        // Services are looked up before setContentView because bindViews, which runs next, reads
        // mGatekeeperStore.
        ServiceLocator locator = ServiceLocator.get(this.getContext());
        this.mPlayerPlugin = new ScopeSnapshot(1, locator);
        this.mPlayerContextPlugin = VideoFeatureFlags2.getInstance(locator);
        this.mMediaPlugin = VideoEventLogger.getInstance(locator);
        this.mSessionGk = VideoConfigProvider.getInstance(locator);
        this.mPollPlugin = PollPlugin.getInstance(locator);
        this.mGatekeeperStore = GatekeeperProvider.getInstance(locator);
        this.mErrorReporter = LoggerProvider2.getInstance(locator);
        this.mScrubberLogger = new ScrubberLogger(locator);
        this.mSharedPollStore = UserScopedSelectionCache.getInstance(locator);
        this.mVideoFeatureFlags = VideoFeatureFlags.getInstance(locator);
        this.mHandler = new SeekBarProgressHandler(this);
        // The layout must be set before bindViews looks up its views, and mSeekBar must be bound
        // before the thumb is read and the listener is attached.
        this.setContentView(this.getContentView());
        this.bindViews();
        // SeekBar.getThumb exists only from API 16 on. Below that, both thumb fields stay null, so
        // setSeekBarEnabled leaves the thumb alone.
        if (Build.VERSION.SDK_INT >= 16) {
            this.mDefaultThumbDrawable = this.mSeekBar.getThumb();
            // A non-zero resource from getActiveThumbResource loads a custom thumb. The base
            // version returns 0, so no custom thumb is loaded.
            if (this.getActiveThumbResource() != 0) {
                this.mCustomThumbDrawable = this.getResources().getDrawable(this.getActiveThumbResource());
            }
        }

        this.setupPlugins();
        this.setupSeekBarListener();
    }

    /**
     * Scans the layers from index 0 and returns the first MarkerDrawable whose type matches. It
     * returns null when no layer matches or the drawable has no layers; count and index advance
     * together by one layer per pass.
     */
    public static MarkerDrawable findMarkerDrawable(LayerDrawable layerDrawable, Integer nullableMarkerType) {
        int numberOfLayers = layerDrawable.getNumberOfLayers();
        int count = 0;
        int index = 0;

        while (index < numberOfLayers) {
            Drawable markerDr = layerDrawable.getDrawable(index);
            if (markerDr instanceof MarkerDrawable) {
                MarkerDrawable markerDrawable = (MarkerDrawable) markerDr;
                if (markerDrawable.type == nullableMarkerType) {
                    return markerDrawable;
                }
            }

            ++count;
            index = count;
        }

        return null;
    }

    /**
     * Replaces the progress drawable with the style that fits the stream. Living-room content gets
     * the peak-live or plain living-room layers. Other live-capable content gets the standard bar
     * when live and the living-room layers otherwise. All remaining content gets the standard bar.
     * With no controller but a plugin spec, both live flags count as false; with neither, the
     * method returns without changes.
     */
    private void refreshProgressDrawable() {
        VideoPlayer2 controller = this.playbackController;
        boolean isLive;
        boolean isLivingRoomLive;
        if (controller != null) {
            if (this.mIsLivingRoom) {
                isLivingRoomLive = controller.isLivingRoomLive();
                isLive = false;
            } else {
                isLive = controller.isLiveStream();
                isLivingRoomLive = false;
            }
        } else {
            if (this.pluginSpec == null) {
                return;
            }
            isLive = false;
            isLivingRoomLive = false;
        }

        Drawable drawable = this.mSeekBar.getProgressDrawable();
        int layerDrawableId;
        if (this.mIsLivingRoom) {
            layerDrawableId = isLivingRoomLive ? R.drawable.livingroom_seekbar_peak_live : R.drawable.livingroom_seekbar;
        } else if (this.mIsLiveCapable) {
            layerDrawableId = isLive ? R.drawable.video_seekbar : R.drawable.livingroom_seekbar;
        } else {
            layerDrawableId = R.drawable.video_seekbar;
        }
        Drawable newDrawable = ColorResolver.resolve(this.getContext(), layerDrawableId);
        // Nothing changes unless both the current and the resolved drawable exist. The new
        // drawable is refreshed to show the current progress and then given the old bounds, so it
        // covers the same area.
        if (drawable != null && newDrawable != null) {
            this.mSeekBar.setProgressDrawable(newDrawable);
            refreshSeekBarProgress(this);
            newDrawable.setBounds(drawable.copyBounds());
        }
    }

    // Resetting both progress values forces the seek bar to redraw with the current drawable.
    public static void refreshSeekBarProgress(BaseVideoSeekBar baseVideoSeekBar) {
        // Both the primary and the secondary value are restored, so the progress a caller reads
        // back is unchanged.
        int progress = baseVideoSeekBar.mSeekBar.getProgress();
        int secondaryProgress = baseVideoSeekBar.mSeekBar.getSecondaryProgress();
        baseVideoSeekBar.mSeekBar.setProgress(0);
        baseVideoSeekBar.mSeekBar.setProgress(progress);
        baseVideoSeekBar.mSeekBar.setSecondaryProgress(0);
        baseVideoSeekBar.mSeekBar.setSecondaryProgress(secondaryProgress);
    }

    public static void applyProgress(BaseVideoSeekBar baseVideoSeekBar, int posMs, int durationMs, boolean setSeekBarProgressFlag) {
        // A pending seek stands in only for a zero position, which covers the time before the
        // player reports where it is. Any other position, or having no pending seek, clears it.
        // Example: pending 5000 with posMs 0 shows 5000; a later posMs of 5200 clears the pending
        // value.
        if (baseVideoSeekBar.mPendingSeekMs != 0 && posMs == 0) {
            posMs = baseVideoSeekBar.mPendingSeekMs;
        } else {
            baseVideoSeekBar.mPendingSeekMs = 0;
        }

        // Trimmed clips show positions relative to the trim start: a start of 10000 and posMs
        // 25000 give 15000. A zero position is left unshifted.
        if (baseVideoSeekBar.mTrimStartMs != -1 && posMs != 0) {
            posMs -= baseVideoSeekBar.mTrimStartMs;
        }

        // While live, the passed duration is replaced. A live stream uses getVideoDurationMs;
        // otherwise the position itself is used, which puts the bar at its end. The result is
        // stored for later calls.
        if (baseVideoSeekBar.mIsLive && baseVideoSeekBar.playbackController != null) {
            durationMs = baseVideoSeekBar.playbackController.isLiveStream() ? getVideoDurationMs(baseVideoSeekBar) : posMs;
            baseVideoSeekBar.mDurationMs = durationMs;
        }

        if (baseVideoSeekBar.mSeekBarActive || baseVideoSeekBar.mIsTimeDisplayDirty) {
            baseVideoSeekBar.updateTimeViews(posMs, durationMs);
            if (setSeekBarProgressFlag) {
                SeekBar seekBar = baseVideoSeekBar.mSeekBar;
                int progress = 0;
                // Multiplying in long keeps posMs * max from overflowing int, and the clamp keeps
                // progress within 0..max even for negative or past-end positions. Example: posMs
                // 30000, max 1000 and durationMs 120000 give 250. A zero duration leaves progress
                // at 0.
                if (durationMs != 0) {
                    int max = seekBar.getMax();
                    progress = Math.min(Math.max(0, (int) ((long) posMs * (long) max / (long) durationMs)), max);
                }

                seekBar.setProgress(progress);
                // Live and living-room bars pick their drawable again on every update, because the
                // choice depends on the current stream state.
                if (baseVideoSeekBar.mIsLive || baseVideoSeekBar.mIsLivingRoom) {
                    baseVideoSeekBar.refreshProgressDrawable();
                }

                // Queues the next tick after getProgressUpdateMs, which is 1000 ms unless
                // overridden. When the flag leaves the bar unset, no tick is queued here.
                baseVideoSeekBar.mHandler.sendEmptyMessageDelayed(2, (long) baseVideoSeekBar.getProgressUpdateMs());
            }
        }
    }

    /**
     * Builds a layer array one slot longer than insertPosition and puts markerDrawable among the
     * layers read from indexes below insertPosition.
     */
    public static Drawable[] insertMarkerDrawable(MarkerDrawable markerDrawable, LayerDrawable layerDrawable, int insertPosition) {
        Drawable[] drawableArray = new Drawable[insertPosition + 1];
        int position = -1;
        int layerIdx = insertPosition - 1;

        // Walks back from the last copied layer, passing over markers whose position is not
        // greater than the new one. The new marker goes right after the first layer that is not a
        // marker or has a greater position, so markers follow the base layers in descending
        // position. Example: layers [background, progress, marker 5] with insertPosition 3 and a
        // new marker at 7 pass index 2, stop at index 1, and give [background, progress, 7, 5].
        while (layerIdx >= 0) {
            Drawable existingLayer = layerDrawable.getDrawable(layerIdx);
            if (!(existingLayer instanceof MarkerDrawable) || ((MarkerDrawable) existingLayer).position > markerDrawable.position) {
                position = layerIdx + 1;
                break;
            }
            --layerIdx;
        }

        // Each marker's index field records its slot, and setMarkers uses it to remove a marker
        // layer. Markers shifted one slot up get their index raised below.
        markerDrawable.index = position;
        int i = 0;

        while (i <= insertPosition) {
            if (i < position) {
                drawableArray[i] = layerDrawable.getDrawable(i);
            } else if (i == position) {
                drawableArray[i] = markerDrawable;
            } else {
                Drawable shiftedLayer = layerDrawable.getDrawable(i - 1);
                if (shiftedLayer instanceof MarkerDrawable) {
                    ((MarkerDrawable) shiftedLayer).index = i;
                }

                drawableArray[i] = shiftedLayer;
            }

            i++;
        }

        return drawableArray;
    }

    /**
     * Returns -1 when there is no controller and no plugin spec with params. A controller takes
     * priority over the spec, and while live both ask for the live position.
     */
    public static int getCurrentPositionMs(BaseVideoSeekBar baseVideoSeekBar) {
        int positionMs = -1;
        if (baseVideoSeekBar.playbackController != null) {
            if (baseVideoSeekBar.mIsLive) {
                positionMs = baseVideoSeekBar.playbackController.getLivePositionMs();
            } else {
                positionMs = baseVideoSeekBar.playbackController.getCurrentPositionMs();
            }
        } else if (baseVideoSeekBar.pluginSpec != null) {
            if (baseVideoSeekBar.mVideoPlayerParams != null) {
                boolean isLive = baseVideoSeekBar.mIsLive;
                String videoId = baseVideoSeekBar.mVideoPlayerParams.videoId;
                PlayerOrigin playerOrigin = baseVideoSeekBar.playerOrigin;
                if (isLive) {
                    positionMs = baseVideoSeekBar.pluginSpec.getLivePositionMs(videoId, playerOrigin);
                } else {
                    positionMs = baseVideoSeekBar.pluginSpec.getPositionMs(videoId, playerOrigin);
                }
            }
        }

        return positionMs;
    }

    /**
     * Creates the live click listener once and reuses it, so repeated label updates attach the
     * same instance.
     */
    private View.OnClickListener getLiveOnClickListener() {
        if (this.mLiveClickListener == null) {
            this.mLiveClickListener = new LiveClickListener(this);
        }

        return this.mLiveClickListener;
    }

    /**
     * Uses the same source order as getCurrentPositionMs and returns -1 when there is no source.
     * While live with a controller, a live stream reports its live duration; otherwise the live
     * position stands in as the duration. The spec fallback has no live variant.
     */
    public static int getVideoDurationMs(BaseVideoSeekBar baseVideoSeekBar) {
        int durationMs = -1;
        if (baseVideoSeekBar.playbackController != null) {
            if (baseVideoSeekBar.mIsLive) {
                if (baseVideoSeekBar.playbackController.isLiveStream()) {
                    durationMs = baseVideoSeekBar.playbackController.getLiveDurationMs();
                } else {
                    durationMs = baseVideoSeekBar.playbackController.getLivePositionMs();
                }
            } else {
                durationMs = baseVideoSeekBar.playbackController.getVideoDurationMs();
            }
        } else if (baseVideoSeekBar.pluginSpec != null) {
            if (baseVideoSeekBar.mVideoPlayerParams != null) {
                durationMs = baseVideoSeekBar.pluginSpec.getDurationMs(baseVideoSeekBar.mVideoPlayerParams.videoId, baseVideoSeekBar.playerOrigin);
            }
        }

        return durationMs;
    }

    public abstract int getContentView();

    @Override
    public abstract String getLogContextTag();

    @Override
    public void onReset() {
        // Shows the bar again, because onParamsUpdated hides it for a live-capable video that is
        // not live.
        this.setSeekBarVisibility(View.VISIBLE);
        this.mHandler.removeMessages(2);
        // The live label's listener is detached only for a live video, the one case in which
        // updateTimeViews attaches it.
        if (this.mIsLive && this.mRemainingTimeView != null) {
            this.mRemainingTimeView.setOnClickListener(null);
        }

        // Restores the sentinels, so the next video starts with no pending seek, no trim and an
        // inactive bar.
        this.mDurationMs = 0;
        this.mPendingSeekMs = 0;
        this.mTrimStartMs = -1;
        this.mTrimEndMs = -1;
        this.mSeekBarActive = false;
        // The live-state listener is unsubscribed and dropped; onParamsUpdated creates a new one
        // if the next video is live.
        if (this.mPlaybackStateListener != null) {
            this.unsubscribeEvents(this.mPlaybackStateListener);
            this.mPlaybackStateListener = null;
        }

    }

    /**
     * Loads per-video state from the params, then forces a progress update. isNewPlayer gates the
     * pending seek, the visibility and the activation, while live, trim and duration state are
     * refreshed on every call.
     */
    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        this.mVideoPlayerParams = richVideoPlayerParams.videoParams;
        this.mVideoId = FeedUnitExtractor.extractVideoId(richVideoPlayerParams);
        GraphQLMedia attachedMedia = StoryAttachmentFinder.findMedia(FeedUnitExtractor.extractStory(richVideoPlayerParams));
        // Keeps the live state from before this call, so the drawable is picked again when a video
        // stops being live as well as when it becomes live.
        boolean wasLive = this.mIsLive;
        this.mIsLivingRoom = ModelBooleanChecker.hasBooleanFlag((GSTModelShape1S0000000) richVideoPlayerParams.getParam("LivingRoomKey"));
        // Without attached media, both live flags keep their previous values.
        if (attachedMedia != null) {
            this.mIsLiveCapable = attachedMedia.AIk();
            this.mIsLive = this.mIsLiveCapable && attachedMedia.AIq();
        }

        int durationMs;
        if (isNewPlayer) {
            Object seekPositionParam;
            ImmutableMap extras = richVideoPlayerParams.extras;
            // Only an Integer value is taken; a value of any other type leaves the pending seek as
            // it was.
            if (extras != null && extras.containsKey("SeekPositionMsKey")) {
                seekPositionParam = richVideoPlayerParams.extras.get("SeekPositionMsKey");
                if (seekPositionParam instanceof Integer) {
                    this.mPendingSeekMs = (Integer) seekPositionParam;
                }
            }

            int visibility;
            // A live-capable video that is not live hides the bar and time views.
            // Every other video shows them.
            if (this.mIsLiveCapable) {
                if (this.mIsLive) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
            } else {
                visibility = View.VISIBLE;
            }

            this.setSeekBarVisibility(visibility);
            if (this.mCurrentTimeView != null) {
                this.mCurrentTimeView.setFocusable(true);
            }

            if (this.mRemainingTimeView != null) {
                this.mRemainingTimeView.setFocusable(true);
            }

            this.mSeekBarActive = true;
        }

        // Unsubscribing before subscribing the same listener keeps it registered once across
        // repeated param updates.
        if (this.mIsLive) {
            if (this.mPlaybackStateListener != null) {
                this.unsubscribeEvents(this.mPlaybackStateListener);
            } else {
                this.mPlaybackStateListener = new PlaybackStateListener(this);
            }

            this.subscribeEvents(this.mPlaybackStateListener);
        }

        ImmutableMap trimExtras = richVideoPlayerParams.extras;
        // TrimEndPosition is read whenever TrimStartPosition is present, and both are cast to
        // Integer, so both keys must hold Integer values.
        if (trimExtras != null && trimExtras.containsKey("TrimStartPosition")) {
            this.mTrimStartMs = (Integer) richVideoPlayerParams.extras.get("TrimStartPosition");
            this.mTrimEndMs = (Integer) richVideoPlayerParams.extras.get("TrimEndPosition");
        }

        // Example: a clip trimmed from 10000 to 40000 gets a duration of 30000 ms, whatever the
        // params' own duration says. Live durations come from the controller or the spec instead.
        if (this.mIsLive) {
            durationMs = getVideoDurationMs(this);
        } else {
            durationMs = richVideoPlayerParams.videoParams.durationMs;
            if (this.mTrimStartMs != -1) {
                durationMs = this.mTrimEndMs - this.mTrimStartMs;
            }
        }

        // A non-positive duration, including -1 from getVideoDurationMs, leaves mDurationMs and
        // the label widths unchanged.
        if (durationMs > 0) {
            this.mDurationMs = durationMs;
            // Both labels get a minimum width equal to the measured remaining text for the full
            // duration plus 5 px, so they keep a steady width as the digits change. Without a
            // remaining label the bounds stay empty, and the minimum width is 5.
            String widestText = StringUtil2.join("-", TimeFormatter.formatTime(durationMs));
            Rect textBounds = new Rect();
            if (this.mRemainingTimeView != null) {
                this.mRemainingTimeView.getPaint().getTextBounds(widestText, 0, widestText.length(), textBounds);
            }

            int minWidth = textBounds.width() + 5;
            if (this.mCurrentTimeView != null) {
                this.mCurrentTimeView.setMinWidth(minWidth);
            }

            if (this.mRemainingTimeView != null) {
                this.mRemainingTimeView.setMinWidth(minWidth);
            }
        }

        if (wasLive || this.mIsLive) {
            this.refreshProgressDrawable();
        }

        // Forced, so the bar is set even when playback is not running.
        this.updateProgress(true);
    }

    /**
     * Only a CursorSeekBar with a cursor responds; other subclasses ignore the call.
     */
    public final void startScrubbing() {
        if (this instanceof CursorSeekBar) {
            final CursorSeekBar cursorSeekBar = (CursorSeekBar) this;
            final ScrubCursor cursor = cursorSeekBar.cursor;
            if (cursor != null) {
                cursor.startScrub(true);
            }
        }
    }

    /**
     * Same subclass and cursor checks as startScrubbing.
     */
    public final void stopScrubbing() {
        if (this instanceof CursorSeekBar) {
            final CursorSeekBar cursorSeekBar = (CursorSeekBar) this;
            final ScrubCursor cursor = cursorSeekBar.cursor;
            if (cursor != null) {
                cursor.stopScrub(true);
            }
        }
    }

    /**
     * Called from the constructor; subclasses change the listener by overriding
     * getSeekBarListener.
     */
    public void setupSeekBarListener() {
        this.mSeekBar.setOnSeekBarChangeListener(this.getSeekBarListener());
    }

    /**
     * Registers the progress, play-state, seek and error subscribers from the constructor. onReset
     * leaves these four subscribed.
     */
    public void setupPlugins() {
        this.subscribeEvents(new ProgressSubscriber(this), new PlayStateSubscriber(this), new SeekSubscriber(this), new ErrorSubscriber(this));
    }

    /**
     * The time labels and the marker stub are optional and stay null when the layout lacks them;
     * the seek bar is required.
     */
    public void bindViews() {
        Optional currentTimeOptional = this.findOptionalView(2131298349);
        if (currentTimeOptional.isPresent()) {
            this.mCurrentTimeView = (FbTextView) currentTimeOptional.get();
        }

        Optional remainingTimeOptional = this.findOptionalView(2131302973);
        if (remainingTimeOptional.isPresent()) {
            this.mRemainingTimeView = (FbTextView) remainingTimeOptional.get();
        }

        this.mSeekBar = (SeekBar) this.findView(2131303566);
        // Behind a gatekeeper, writes the main thread's id into ProgressBar's private mUiThreadId
        // by reflection. If the field is missing or inaccessible, the error is logged and binding
        // continues.
        if (this.mGatekeeperStore.getBoolean(664, false)) {
            SeekBar seekBar = this.mSeekBar;

            // Point the progress bar's cached UI thread id at the main looper thread.
            try {
                Field uiThreadIdField = ProgressBar.class.getDeclaredField("mUiThreadId");
                uiThreadIdField.setAccessible(true);
                uiThreadIdField.set(seekBar, Looper.getMainLooper().getThread().getId());
            } catch (NoSuchFieldException e) {
                Logger2.error(TAG, e.getMessage(), e);
            } catch (IllegalAccessException e) {
                Logger2.error(TAG, e.getMessage(), e);
            }
        }

        // The stub is replaced by the inflated MarkerContainer, which setMarkers later fills with
        // icons.
        Optional markerStubOptional = this.findOptionalView(2131302460);
        if (markerStubOptional.isPresent()) {
            this.mMarkerContainer = (MarkerContainer) ((ViewStub) markerStubOptional.get()).inflate();
        }

    }

    /**
     * A non-forced update: the bar is set only while playing, though the labels may still change.
     */
    public void updateProgressNow() {
        this.updateProgress(false);
    }

    public int getActiveThumbResource() {
        return 0;
    }

    /**
     * Hides the view if the layout contains it and returns it; otherwise returns null.
     */
    @Override
    public final View findAndHideView(int viewId) {
        Optional optionalView = this.findOptionalView(viewId);
        if (optionalView.isPresent()) {
            ((View) optionalView.get()).setVisibility(View.GONE);
            return (View) optionalView.get();
        } else {
            return null;
        }
    }

    /**
     * Seeks to a tapped poll indicator's time. The video id comes from the attached player, or
     * else from the params; with neither, the tap is ignored before anything is logged.
     */
    @Override
    public final void onPollIndicatorTapped(PollIndicator pollIndicator) {
        String videoId;
        RichVideoPlayer player = this.richVideoPlayer;
        if (player != null) {
            videoId = player.getVideoId();
        } else if (this.mVideoPlayerParams == null) {
            return;
        } else {
            videoId = this.mVideoPlayerParams.videoId;
        }

        ScrubberLogger logger = this.mScrubberLogger;
        String pollId = pollIndicator.id;
        logger.logEvent("scrubber_poll_indicator_tapped", videoId, null, pollId, null);
        UserScopedSelectionCache pollStore = this.mSharedPollStore;
        if (pollStore != null && pollId != null) {
            pollStore.selectedIds.remove(pollId.hashCode());
        }

        // Indicator times are whole seconds, so 75 becomes 75000 ms, cast to int.
        int millis = (int) TimeUnit.SECONDS.toMillis(pollIndicator.seconds);
        RichVideoPlayer seekPlayer = this.richVideoPlayer;
        if (seekPlayer != null) {
            seekPlayer.seekTo(millis, PlayReason.BY_POLL_INDICATOR_TAPPED_ACTION);
        }

        VideoPlayerEventBus eventBus = this.eventBus;
        if (eventBus != null) {
            // With the flag on and no attached player, the seek is sent as a delayed action on the
            // event bus, because the direct seekTo above had no player to act on.
            if (this.mVideoFeatureFlags.isEnabled() && this.richVideoPlayer == null) {
                eventBus.dispatchEvent(new DelayedActionRequest(millis, PlayReason.BY_POLL_INDICATOR_TAPPED_ACTION));
            }

            // The gate passes when the provider is enabled and either the per-video check or the
            // scoped config boolean is true. A pass dispatches a second request built from the
            // indicator, in addition to the seek above.
            VideoConfigProvider configProvider = this.mSessionGk;
            String mediaId = this.mVideoId;
            boolean checkGate = false;
            if (!configProvider.isDisabled()) {
                if (!VideoConfigProvider.checkGate(configProvider, mediaId, 847079220511096L)) {
                    checkGate = ((ConfigReader) ServiceLocator.getScopedInstance(0, 41425, configProvider.scope)).getBoolean(284129266503224L);
                } else {
                    checkGate = true;
                }
            }
            if (checkGate) {
                VideoPlayerEventBus seekEventBus = this.eventBus;
                PollIndicatorSeek pollSeek = new PollIndicatorSeek(pollIndicator);
                seekEventBus.dispatchEvent(new DelayedActionRequest(pollSeek.target, -1, 0, PlayReason.BY_POLL_INDICATOR_TAPPED_ACTION, 0L));
            }
        }
    }

    /**
     * The delay between periodic refresh ticks in ms; subclasses may override it.
     */
    public int getProgressUpdateMs() {
        return 1000;
    }

    /**
     * An overridable factory, used by setupSeekBarListener from the constructor.
     */
    public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
        return new SeekBarListener(this);
    }

    /**
     * Gives callers 0 instead of the -1 sentinel when there is no trim.
     */
    public int getTrimStartMs() {
        int trimStartMs = this.mTrimStartMs;
        return trimStartMs == -1 ? 0 : trimStartMs;
    }

    @Override
    public void setVideoResolutionChangedListener(ResolutionChangeListener resolutionChangedListener) {
        this.mResolutionChangeListener = resolutionChangedListener;
    }

    /**
     * Only one listener is held, and each set replaces it; with none set, the notification is
     * dropped.
     */
    public void notifyResolutionChanged(VideoDefinition videoDefinition) {
        if (this.mResolutionChangeListener != null) {
            this.mResolutionChangeListener.onResolutionChanged(videoDefinition);
        }
    }

    /**
     * True exactly for the subclass that startScrubbing, stopScrubbing and updateCursor act on.
     */
    public boolean isScrubbable() {
        return this instanceof CursorSeekBar;
    }

    /**
     * A disabled bar draws no thumb. Enabling restores the thumb captured in the constructor, not
     * a custom one. Below API 16, only the enabled state changes.
     */
    public void setSeekBarEnabled(boolean enabled) {
        this.mSeekBar.setEnabled(enabled);
        if (this.mDefaultThumbDrawable != null) {
            SeekBar seekBar = this.mSeekBar;
            Drawable thumb;
            if (enabled) {
                thumb = this.mDefaultThumbDrawable;
            } else {
                thumb = null;
            }

            seekBar.setThumb(thumb);
        }

    }

    /**
     * Label views that are absent are skipped; the seek bar itself must be bound.
     */
    public void setSeekBarVisibility(int visibility) {
        if (this.mCurrentTimeView != null) {
            this.mCurrentTimeView.setVisibility(visibility);
        }

        if (this.mRemainingTimeView != null) {
            this.mRemainingTimeView.setVisibility(visibility);
        }

        this.mSeekBar.setVisibility(visibility);
    }

    /**
     * Chooses the label logic by subclass. A ThumbTimeSeekBar moves one label over the thumb, a
     * LiveEndScreenPlugin shows nothing, a TimeViewSeekBar writes its own two labels, and all
     * others use this class's labels.
     */
    public final void updateTimeViews(int positionMs, int durationMs) {
        if (!(this instanceof ThumbTimeSeekBar)) {
            if (!(this instanceof LiveEndScreenPlugin)) {
                if (!(this instanceof TimeViewSeekBar)) {
                    // Whole seconds are truncated, and the text is rewritten only when either
                    // count changes. Example: duration 125500 and position 61900 give 125 s and 61
                    // s, which leaves 64 s remaining.
                    if (durationMs > 0 && positionMs >= 0) {
                        int durationSeconds = durationMs / 1000;
                        int currentSeconds = positionMs / 1000;
                        int remainingSeconds = durationSeconds - currentSeconds;
                        if (currentSeconds != this.mShownCurrentSeconds || remainingSeconds != this.mShownRemainingSeconds) {
                            this.mShownCurrentSeconds = currentSeconds;
                            this.mShownRemainingSeconds = remainingSeconds;
                            String currentText = TimeFormatter.formatTime(currentSeconds * 1000);
                            String remainingText = StringUtil2.join("-", TimeFormatter.formatTime(remainingSeconds * 1000));
                            if (this.mCurrentTimeView != null) {
                                this.mCurrentTimeView.setText(currentText);
                            }

                            // Without a remaining label the method stops here, but the seconds are
                            // already cached, so the same values are not formatted again.
                            if (this.mRemainingTimeView == null) {
                                return;
                            }

                            // While live, the remaining label shows a fixed string and becomes
                            // clickable instead of counting down.
                            if (!this.mIsLive) {
                                this.mRemainingTimeView.setText(remainingText);
                            } else {
                                this.mRemainingTimeView.setText(2131824705);
                                this.mRemainingTimeView.setOnClickListener(this.getLiveOnClickListener());
                            }
                        }
                    }
                } else {
                    // Keeps its cache of seconds in the subclass's own fields and formats the text
                    // with the subclass's helper.
                    final TimeViewSeekBar timeViewSeekBar = (TimeViewSeekBar) this;
                    final int durationSeconds = durationMs / 1000;
                    final int currentSeconds = positionMs / 1000;
                    final int remainingSeconds = durationSeconds - currentSeconds;
                    if (currentSeconds != timeViewSeekBar.lastElapsedSeconds || remainingSeconds != timeViewSeekBar.lastRemainingSeconds) {
                        timeViewSeekBar.lastElapsedSeconds = currentSeconds;
                        timeViewSeekBar.lastRemainingSeconds = remainingSeconds;
                        final String elapsedText = TimeViewSeekBar.formatSeconds(timeViewSeekBar, currentSeconds * 1000);
                        final String remainingText = TimeViewSeekBar.formatSeconds(timeViewSeekBar, remainingSeconds * 1000);
                        timeViewSeekBar.elapsedTextView.setText(elapsedText);
                        timeViewSeekBar.remainingTextView.setText(remainingText);
                    }
                }
            }
        } else {
            final ThumbTimeSeekBar thumbSeekBar = (ThumbTimeSeekBar) this;
            if (durationMs > 0 && positionMs >= 0) {
                TextView thumbTimeView = thumbSeekBar.thumbTimeView;
                if (thumbTimeView != null && thumbSeekBar.mSeekBar.getThumb() != null) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumbTimeView.getLayoutParams();
                    // Example: thumb bounds 100..140 put the center at 120; with a thumb offset of
                    // 8 and a 40 px label, the margin is 120 + 8 - 20 = 108. Results below 0
                    // become 0.
                    final Rect thumbBounds = thumbSeekBar.mSeekBar.getThumb().getBounds();
                    // Center the time label over the thumb.
                    layoutParams.leftMargin = Math.max(0, ((thumbBounds.left + thumbBounds.right) >> 1) + thumbSeekBar.mSeekBar.getThumbOffset() - (thumbSeekBar.thumbTimeView.getWidth() >> 1));
                    thumbSeekBar.thumbTimeView.setLayoutParams(layoutParams);
                }
                final String timeText = TimeFormatter.formatTime(positionMs);
                if (thumbSeekBar.thumbTimeView != null) {
                    thumbSeekBar.thumbTimeView.setText(timeText);
                }
            }
        }
    }

    /**
     * The cursor gets progress as a fraction of the bar's max; for example, 250 of 1000 is 0.25.
     */
    public final void updateCursor(final int progress, final boolean fromUser) {
        if (this instanceof CursorSeekBar) {
            final CursorSeekBar cursorSeekBar = (CursorSeekBar) this;
            if (cursorSeekBar.cursor != null) {
                // Dividing by a float avoids integer division, which would give 0 for any progress
                // below max.
                cursorSeekBar.cursor.setCursor(progress / (float) cursorSeekBar.mSeekBar.getMax());
            }
        }
    }

    /**
     * Takes a map keyed by fractions of the bar's width and shows a dot layer and tappable icons
     * for it; a null or empty map removes both. The progress drawable must be a LayerDrawable, or
     * nothing happens.
     */
    public final void setMarkers(_002 markers) {
        Drawable changedDrawable = this.mSeekBar.getProgressDrawable();
        if (!(changedDrawable instanceof LayerDrawable)) {
            return;
        }
        LayerDrawable layerDrawable = (LayerDrawable) changedDrawable;
        Rect layerBounds = layerDrawable.copyBounds();
        if (markers != null && !((_001) markers).isEmpty()) {
            // The dot size of 8 dp, the vertical overflow of 2 dp and the center offset of 2 dp
            // are converted to pixels; unit 1 is dp.
            final float markerSize = TypedValue.applyDimension(1, 8.0f, this.getContext().getResources().getDisplayMetrics());
            final float verticalOverflow = TypedValue.applyDimension(1, 2.0f, this.getContext().getResources().getDisplayMetrics());
            final float positionOffset = TypedValue.applyDimension(1, 2.0f, this.getContext().getResources().getDisplayMetrics());
            final int markerColor = ColorResolver2.resolve(this.getContext(), ColorToken.ACCENT);
            final int markerCount = ((_001) markers).size();
            final Drawable[] array = new Drawable[markerCount];
            for (int i = 0; i < markerCount; ++i) {
                final ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
                shapeDrawable.getPaint().setColor(markerColor);
                array[i] = shapeDrawable;
            }
            final MarkerLayerDrawable markerLayerDrawable = new MarkerLayerDrawable(array);
            final MarkerSpec markerSpec = new MarkerSpec();
            markerSpec.positions = new _002(markerCount);
            int layerIndex = 0;
            for (Double fraction : (Set<Double>) markers.keySet()) {
                // Each dot is inset into a markerSize-wide slot that starts at its fraction of the
                // width, and the negative top and bottom insets make it taller than the bar.
                // Example: left 0, width 1000, fraction 0.25 and markerSize 16 give left 250, a
                // right inset of 734 and a 16 px dot.
                final int left = layerBounds.left + (int) (layerBounds.width() * fraction);
                final int right = (int) (layerBounds.width() - left - markerSize);
                ((_001) markerSpec.positions).put((int) (left + markerSize / 2.0f - positionOffset), ((_001) markers).get(fraction));
                markerLayerDrawable.setLayerInset(layerIndex, left, (int) -verticalOverflow, right, (int) -verticalOverflow);
                ++layerIndex;
            }
            markerSpec.layers = markerLayerDrawable;
            // The layer change is posted to the seek bar's queue, while the container below is
            // updated right away.
            this.mSeekBar.post(new MarkerLayerApplier(this, layerDrawable, markerLayerDrawable, layerBounds));
            final _002 positions = markerSpec.positions;
            final MarkerContainer markerContainer = this.mMarkerContainer;
            if (markerContainer != null) {
                boolean unchanged;
                sameMarkers:
                {
                    // The icons are rebuilt only when the count differs or some position maps to a
                    // different entry than the one the container holds; otherwise the existing
                    // icons stay.
                    if (markerContainer.markers != null && markerContainer.markers.size() == ((_001) positions).size()) {
                        for (final Object key : positions.keySet()) {
                            final Integer markerPosition = (Integer) key;
                            if (((_001) positions).get(markerPosition) != ((_001) markerContainer.markers).get(markerPosition)) {
                                unchanged = false;
                                break sameMarkers;
                            }
                        }
                        unchanged = true;
                    } else {
                        unchanged = false;
                    }
                }
                if (!unchanged) {
                    if (markerContainer.getChildCount() != 0) {
                        markerContainer.removeAllViews();
                    }
                    markerContainer.markers = positions;
                    final ArrayList list = new ArrayList<>(positions.keySet());
                    // Sorted in ascending order, so each overlap check compares an icon with its
                    // left neighbor.
                    Collections.sort(list);
                    final Context context = markerContainer.getContext();
                    final int iconColor = ColorResolver2.resolve(context, ColorToken.ACCENT);
                    final int dimensionPixelSize = markerContainer.getResources().getDimensionPixelSize(R.dimen.video_marker_width);
                    final int halfSize = dimensionPixelSize >> 1;
                    final int count = list.size();
                    int nextFreeLeft = -1;
                    for (int j = 0; j < count; ++j) {
                        final int intValue = (Integer) list.get(j);
                        final FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(-2, -2);
                        // Example with a 20 px width: positions 100, 130 and 150 give margins 90,
                        // 120 and 140. The first icon reserves space up to 130, so 120 is skipped
                        // and 140 is added, which reserves up to 180.
                        final int leftMargin = intValue - halfSize;
                        frameLayoutParams.leftMargin = leftMargin;
                        // Skip markers that would overlap the previously added one.
                        if (nextFreeLeft <= leftMargin) {
                            nextFreeLeft = leftMargin + (dimensionPixelSize << 1);
                            final DrawableImageView drawableImageView = new DrawableImageView(context);
                            drawableImageView.setImageResource(R.drawable.video_marker);
                            drawableImageView.setColorFilter(iconColor);
                            drawableImageView.setScaleType(ImageView.ScaleType.CENTER);
                            drawableImageView.setPadding(halfSize, halfSize, halfSize, halfSize);
                            // Each icon's listener receives the full position map and its own
                            // position.
                            drawableImageView.setOnClickListener(new SeekBarMarkerClickListener(this, positions, intValue));
                            drawableImageView.setLayoutParams(frameLayoutParams);
                            markerContainer.addView(drawableImageView);
                        }
                    }
                }
            }
            return;
        }
        // For a null or empty map, the marker layer of MARKER_TYPE, if there is one, is removed,
        // and later layers move down one slot, with their index fields lowered to match.
        final Integer markerType = VisibilityState2.MARKER_TYPE;
        if (layerDrawable instanceof LayerDrawable && findMarkerDrawable(layerDrawable, markerType) != null) {
            final Drawable[] remainingLayers = new Drawable[layerDrawable.getNumberOfLayers() - 1];
            final MarkerDrawable marker = findMarkerDrawable(layerDrawable, markerType);
            if (marker != null) {
                for (int k = 0; k < layerDrawable.getNumberOfLayers(); ++k) {
                    // Relies on marker.index matching the layer's slot, which insertMarkerDrawable
                    // maintains.
                    final int markerIndex = marker.index;
                    if (k < markerIndex) {
                        remainingLayers[k] = layerDrawable.getDrawable(k);
                    } else if (k > markerIndex) {
                        final Drawable drawable = layerDrawable.getDrawable(k);
                        if (drawable instanceof MarkerDrawable) {
                            ((MarkerDrawable) drawable).index = k - 1;
                        }
                        remainingLayers[k - 1] = drawable;
                    }
                }
            }
            // The new drawable is given the old bounds after the replacement, so it keeps the
            // bar's area.
            final LayerDrawable progressDrawable = new LayerDrawable(remainingLayers);
            this.mSeekBar.setProgressDrawable(progressDrawable);
            refreshSeekBarProgress(this);
            progressDrawable.setBounds(layerBounds);
        }
        // The icons are cleared whether or not a layer was removed.
        if (this.mMarkerContainer != null && this.mMarkerContainer.getChildCount() != 0) {
            this.mMarkerContainer.removeAllViews();
        }

    }

    /**
     * A non-empty list posts a segment update. A null or empty list posts a clearing update only
     * when a marker layer of that type exists; otherwise nothing happens.
     */
    public final void setSegmentColors(final List list, final Integer markerType) {
        if (list != null && !list.isEmpty()) {
            this.mSeekBar.post(new ProgressSegmentsUpdater(this, list, markerType));
            return;
        }
        final Drawable progressDrawable = this.mSeekBar.getProgressDrawable();
        if (progressDrawable instanceof LayerDrawable && findMarkerDrawable((LayerDrawable) progressDrawable, markerType) != null) {
            this.mSeekBar.post(new ProgressSegmentsUpdater(this, null, markerType));
        }
    }

    /**
     * Refreshes the display when a source exists, then removes any queued message 2, including one
     * just queued by applyProgress, so no periodic tick remains scheduled after this returns. A
     * LiveEndScreenPlugin skips both steps.
     */
    public final void maybeUpdateProgress(final boolean force) {
        if (this instanceof LiveEndScreenPlugin) {
            return;
        }
        if (this.playbackController != null || (this.mVideoFeatureFlags.isEnabled() && this.pluginSpec != null)) {
            this.updateProgress(force);
        }
        this.mHandler.removeMessages(2);
    }

    /**
     * A PollingSeekBar replaces this logic with its own update. Without a controller, the plugin
     * spec and the params must both exist; otherwise an error is reported and nothing is drawn.
     */
    public final void updateProgress(final boolean force) {
        if (this instanceof PollingSeekBar) {
            ((PollingSeekBar) this).updateProgressNow();
            return;
        }
        boolean isPlaying;
        VideoPlayer2 controller = this.playbackController;
        if (controller == null) {
            ComponentAction stateSource = this.pluginSpec;
            if (stateSource == null) {
                this.mErrorReporter.report("seekBarBasePlugin", "Attempt to update progress bar while the playback controller is null", null);
                return;
            }
            if (this.mVideoPlayerParams == null) {
                this.mErrorReporter.report("seekBarBasePlugin", "Attempt to update progress bar while the playback controller is null", null);
                return;
            }
            isPlaying = stateSource.getPlayerState(this.mVideoPlayerParams.videoId, this.playerOrigin) == PlayerState2.PLAYING;
        } else {
            // With a controller, the flag comes from isPlaying(). Either it or force lets
            // applyProgress set the bar, while the time text is updated regardless whenever the
            // bar is active or dirty.
            isPlaying = controller.isPlaying();
        }
        // The duration comes from mDurationMs, set by onParamsUpdated, not from the source;
        // applyProgress replaces it while live.
        final int currentPositionMs = getCurrentPositionMs(this);
        applyProgress(this, currentPositionMs, this.mDurationMs, isPlaying || force);
    }
}
