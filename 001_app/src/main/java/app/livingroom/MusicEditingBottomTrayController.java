/*
 * Drives the music editing bottom tray. It reacts to composer model changes and tray events by
 * building and filling the tray views, laying out a horizontal thumbnail strip scaled from the
 * track params, and starting, pausing and tracking playback. All composer state is read through a
 * weak reference that is checked on each read, so calls made after the holder is gone throw. Views
 * are looked up on the first show and guarded by viewInitialized. Playback runs through a lazily
 * built player and an async download. PlaybackProgressController reads this object's cached flags
 * to draw progress and calls refreshVisibleThumbs. Static helpers take the controller as a
 * parameter so listener classes can call them.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class MusicEditingBottomTrayController implements AttachmentHost, ComposerStateListener2, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.MusicEditingBottomTrayController";
    /**
     * Passed to dispatchTrayState when the tray closes.
     */
    public static final Logger3 logger = Logger3.create(MusicBottomTrayController.class);
    /**
     * Built once and reused; showTray attaches it only while scrollListenerAttached is false.
     */
    private final RecyclerScrollListener scrollListener = new MusicScrollListener(this);
    public MusicTrayListener trayListener;
    public ScopeSnapshot componentContext;
    /**
     * Weak, so this controller does not keep the composer holder alive. Each reader passes the
     * result through checkNotNull before casting.
     */
    public final WeakReference composerRef;
    /**
     * False until showTray has looked up the views; hideTray does nothing while it is false.
     */
    public boolean viewInitialized = false;
    public final ViewStub trayStub;
    public FrameLayout trimButtonContainer;
    public ImageView playToggleIcon;
    public ImageView playButtonIcon;
    public ImageView coverImage;
    public TextView startTimeText;
    public TextView endTimeText;
    public Button actionButton;
    public FbTextView titleText;
    public FbTextView badgeView;
    public FbTextView durationLabel;
    public RecyclerView thumbRecyclerView;
    private MediaPlayerWrapper musicPlayer;
    public PlaybackProgressController progressController;
    public ThumbAdapter thumbAdapter;
    public LinearLayoutManager layoutManager;
    public ThumbItemDecoration itemDecoration;
    public ViewGroup trayView;
    public View timelineView;
    public View trackContainer;
    public View footerView;
    public ClipView clipView;
    public ViewGroup thumbContainer;
    public View.OnClickListener eclipseClickListener;
    private LyricsController trayPresenter;
    public String trackId;
    /**
     * Left margin that centres the track on screen. It is used as the strip's scroll offset and by
     * the item decoration.
     */
    public int trackLeftOffsetPx;
    public int trackWidthPx;
    /**
     * Pixel width the whole track takes at the clip's scale, computed as trackWidthPx /
     * trackDurationMs * trackLengthMs.
     */
    public float scaledTrackMs;
    public long trackLengthMs;
    public long trackDurationMs;
    public int trimStartMs;
    public boolean isClipMode;
    /**
     * When set, togglePlaybackState starts a download through playMusicTrack instead of toggling
     * the player; playMusicTrack clears it.
     */
    public boolean awaitingPreview;
    private boolean scrollListenerAttached;
    public int thumbWidthPx;
    public int thumbPaddingPx;
    public double itemWidthPx;
    /**
     * Track milliseconds per strip pixel, equal to trackDurationMs / trackWidthPx. For example,
     * 15000 ms over 300 px gives 50.
     */
    public double msPerPixel;
    /**
     * Strip position in pixels, which updateTimeLabels converts back into the start time.
     */
    public long scrollOffsetPx;
    public int screenWidthPx;
    public int playheadMs;
    /**
     * Set by PlayToggleClickListener when it pauses a playing track. togglePlaybackState clears
     * it, and hideTray toggles playback while it is set.
     */
    public boolean pendingPlay;
    public boolean hasVideo;
    private final ArViewController stateCallbacks;
    private final InspirationLogger2 composerDataProvider;

    public MusicEditingBottomTrayController(InjectorContext injector, ArViewController mCallbacks, ComposerStateHolder loggingDataProvider, InspirationLogger2 inspirationRenderCoordinator, ViewStub viewStub, MusicTrayListener listener) {
        componentContext = new ScopeSnapshot(6, injector);
        // Checked before it is wrapped, so a null holder fails here rather than on a later read of
        // composerRef.
        Preconditions4.checkNotNull(loggingDataProvider);
        composerRef = new WeakReference(loggingDataProvider);
        trayStub = viewStub;
        stateCallbacks = mCallbacks;
        composerDataProvider = inspirationRenderCoordinator;
        trayListener = listener;
    }

    /**
     * Returns 0 in preview mode or when the video trim params have no trim start; otherwise it
     * returns their A01 value.
     */
    public static int getTrimStartMs(MusicEditingBottomTrayController musicEclipseController) {
        Object obj = musicEclipseController.composerRef.get();
        Preconditions4.checkNotNull(obj);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel();
        if (ComposerEventDispatcher.isPreviewMode(model)) {
            return 0;
        }
        VideoTrimParams params = InspirationAudioHelper.getVideoParams(model).trimParams;
        if (!VideoTrimUtil.hasTrimStart(params)) {
            return 0;
        }
        return params.A01;
    }

    /**
     * Built on first use and then reused. Building it needs the composer holder to be alive.
     */
    private LyricsController getTrayPresenter() {
        if (trayPresenter == null) {
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.get(27029, componentContext);
            Object gateway = composerRef.get();
            Preconditions4.checkNotNull(gateway);
            ComposerModelGateway producer = provider.A1l((ComposerModelHolder) gateway, composerDataProvider);
            trayPresenter = new LyricsController((Context) ServiceLocator.get(5, 41360, componentContext), new ComposerModelWrapper(producer), producer.getDelegate(), this, stateCallbacks);
        }
        return trayPresenter;
    }

    /**
     * Reads the composer mode from the current model; togglePlaybackState, onTrayEvent and
     * onModelChanged compare it against ComposerMode values.
     */
    private ComposerMode getBottomTrayState() {
        Object obj = composerRef.get();
        Preconditions4.checkNotNull(obj);
        return ((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel()).A0O().B0t();
    }

    /**
     * Created once, passing the picker config's isMusicPickerEnabled flag to the provider's A1y,
     * and reused afterwards.
     */
    public static MediaPlayerWrapper getMusicPlayer(MusicEditingBottomTrayController musicEclipseController) {
        if (musicEclipseController.musicPlayer == null) {
            ScopeSnapshot scope = musicEclipseController.componentContext;
            musicEclipseController.musicPlayer = ((APAProviderShape0S0000000) ServiceLocator.get(4, 26774, scope)).A1y(((MusicPickerConfig) ServiceLocator.get(2, 49229, scope)).isMusicPickerEnabled());
        }
        return musicEclipseController.musicPlayer;
    }

    /**
     * Clip mode takes the params from the audio helper; other modes take them from
     * MusicTrackHelper. A null result throws, so callers can use the return value directly.
     */
    public static MusicTrackParams getMusicParams(MusicEditingBottomTrayController musicEclipseController) {
        MusicTrackParams params;
        Object obj = musicEclipseController.composerRef.get();
        Preconditions4.checkNotNull(obj);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel();
        if (ComposerEventDispatcher.isClipMode(model)) {
            params = InspirationAudioHelper.getMusicParams(model);
        } else {
            params = MusicTrackHelper.getMusicTrackParams(model);
        }
        Preconditions4.checkNotNull(params);
        return params;
    }

    /**
     * Pads only the seconds to two digits: (1, 5) gives "1:05" and (2, 30) gives "2:30". Minutes
     * are not padded.
     */
    private static String formatTime(long minutes, long seconds) {
        return StringLocaleUtil.A00("%d:" + (seconds < 10L ? "0" : "") + "%d", new Object[]{minutes, seconds});
    }

    private void hideTray() {
        if (viewInitialized) {
            // Pending or preview-awaiting playback is passed through togglePlaybackState before
            // the tray closes.
            if (pendingPlay || awaitingPreview) {
                togglePlaybackState(this);
            }
            PlaybackProgressController pc = progressController;
            // Setting resetRequested before updateProgressWidth makes that call draw a zero-width,
            // invisible fill and clear the flag. Removing the runnable afterwards stops later
            // ticks from redrawing it.
            pc.resetRequested.set(true);
            PlaybackProgressController.updateProgressWidth(pc);
            pc.handler.removeCallbacks(pc.updateRunnable);

            ComposerChevronHelper helper = (ComposerChevronHelper) ServiceLocator.get(0, 18117, componentContext);
            Object obj = composerRef.get();
            Preconditions4.checkNotNull(obj);
            helper.dispatchTrayState((ComposerModelHolder) obj, logger, BottomTrayState.MUSIC, AnalyticsEvent7.MUSIC_TRAY, ChevronTapEvent.MUSIC_TRAY_CLOSE);
            getTrayPresenter().hide(true);

            // Clearing this list and resetting scrollListenerAttached lets the next showTray call
            // A10 with scrollListener again without any earlier entry left behind.
            List scrollListeners = thumbRecyclerView.A0R;
            if (scrollListeners != null) {
                scrollListeners.clear();
            }
            scrollListenerAttached = false;
        }
    }

    /**
     * Skipped while the presenter reports the tray open. Views are looked up only once, but
     * every metric below is recomputed from the current params on each show.
     */
    private void showTray() {
        if (!getTrayPresenter().isOpen) {
            Context context;
            MusicTrackParams params;
            if (!viewInitialized) {
                // Inflation, view lookups, click listeners and the progress controller are set up
                // only on the first show.
                trayView = (ViewGroup) getTrayPresenter().inflate(trayStub, 2132279745, false);
                getTrayPresenter().bind();
                startTimeText = trayView.findViewById(2131303465);
                endTimeText = trayView.findViewById(2131303452);
                clipView = trayView.findViewById(2131303454);
                trackContainer = trayView.findViewById(2131303455);
                timelineView = trayView.findViewById(2131303453);
                trimButtonContainer = (FrameLayout) trayView.findViewById(2131303458);
                playToggleIcon = (ImageView) trayView.findViewById(2131303459);
                AccessibilityUtils.setAccessibilityType(trimButtonContainer, VisibilityState2.CLICKABLE);
                eclipseClickListener = new PlayToggleClickListener(this);
                trimButtonContainer.setOnClickListener(eclipseClickListener);
                actionButton = (Button) trayView.findViewById(2131303464);
                actionButton.setOnClickListener(new MusicClickListener(this));
                coverImage = (ImageView) trayView.findViewById(2131303446);
                titleText = (FbTextView) trayView.findViewById(2131303449);
                badgeView = (FbTextView) trayView.findViewById(2131303448);
                durationLabel = (FbTextView) trayView.findViewById(2131303444);
                thumbContainer = (ViewGroup) trayView.findViewById(2131303445);
                playButtonIcon = (ImageView) trayView.findViewById(2131303447);
                AccessibilityUtils.setAccessibilityType(playButtonIcon, VisibilityState2.CLICKABLE);
                footerView = trayView.findViewById(2131303457);
              	// The progress controller gets the holder instead of this object and reaches back
              	// through holder.controller.
              	MusicControllerHolder holder = new MusicControllerHolder(this);
                ServiceLocator.get(26654, componentContext);
                progressController = new PlaybackProgressController(clipView, holder);
                thumbRecyclerView = (RecyclerView) trayView.findViewById(2131303462);
                thumbRecyclerView.setNestedScrollingEnabled(false);
                trayView.getContext();
                // Orientation 0 is the horizontal constant, so the thumbnails scroll sideways.
                layoutManager = new LinearLayoutManager(0, false);
                thumbRecyclerView.setLayoutManager(layoutManager);
                viewInitialized = true;
            }
            context = trayView.getContext();
            params = getMusicParams(this);
            thumbPaddingPx = context.getResources().getDimensionPixelSize(2132082696);
            thumbWidthPx = trayView.getContext().getResources().getDimensionPixelSize(2132082696);
            screenWidthPx = context.getResources().getDisplayMetrics().widthPixels;
            trackLengthMs = params.durationMs;
            trackDurationMs = params.A06;
            // The track width comes from one of two dimensions, chosen by whether the clip
            // duration exceeds 6000 ms.
            trackWidthPx = context.getResources().getDimensionPixelSize(trackDurationMs > 6000L ? 2132082989 : 2132082990);
            timelineView.getLayoutParams().width = trackWidthPx;
            trackContainer.getLayoutParams().width = trackWidthPx;
            ClipView cv = clipView;
            int w = trackWidthPx;
            int h = context.getResources().getDimensionPixelSize(2132082988);
            // The clip path is rebuilt on every show because trackWidthPx can change with the
            // params.
            RectF bounds = new RectF(0.0f, 0.0f, (float) w, (float) h);
            cv.clipPath = new Path();
            cv.clipPath.addRoundRect(bounds, cv.cornerRadius, cv.cornerRadius, Path.Direction.CW);
            // Example: width 300 px, duration 15000 ms and length 60000 ms give scaledTrackMs 1200
            // and msPerPixel 50.
            scaledTrackMs = ((float) trackWidthPx / (float) trackDurationMs) * ((float) trackLengthMs);
            msPerPixel = (double) (((float) trackLengthMs) / scaledTrackMs);
            itemWidthPx = (double) (thumbPaddingPx + thumbWidthPx);
            // Float division, so an odd remainder rounds up: screen 1080 and track 301 give
            // ceil(389.5) = 390.
            trackLeftOffsetPx = (int) Math.ceil((screenWidthPx - trackWidthPx) / 2.0f);
            Object obj = composerRef.get();
            Preconditions4.checkNotNull(obj);
            // Preview mode shows the action button and play icon, hides the trim control and makes
            // the thumbnail container toggle playback. Other modes reverse this and remove that
            // click listener.
            if (ComposerEventDispatcher.isPreviewMode((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel())) {
                trimButtonContainer.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                playButtonIcon.setVisibility(View.VISIBLE);
                thumbContainer.setOnClickListener(eclipseClickListener);
                if (Build.VERSION.SDK_INT >= 21) {
                    AccessibilityAnnouncer.announceDelayed(actionButton, 500L);
                }
            } else {
                actionButton.setVisibility(View.GONE);
                trimButtonContainer.setVisibility(View.VISIBLE);
                playButtonIcon.setVisibility(View.GONE);
                thumbContainer.setOnClickListener(null);
            }
            PlaybackProgressController pc = progressController;
            Object obj2 = composerRef.get();
            Preconditions4.checkNotNull(obj2);
            // hasVideo, trimStartMs, isClipMode and playheadMs are cached here because
            // PlaybackProgressController reads them on every tick to choose its position source.
            hasVideo = ComposerMediaUtils.hasVideoAttachment((AttachmentListSupplier) ((ComposerModelHolder) ((ComposerStateHolder) obj2)).getComposerModel());
            trimStartMs = getTrimStartMs(this);
            Object obj3 = composerRef.get();
            Preconditions4.checkNotNull(obj3);
            isClipMode = ComposerEventDispatcher.isClipMode((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj3)).getComposerModel());
            MusicTrackParams musicTrackParams = getMusicParams(this);
            // A new adapter is made on each show and shares the progress controller's
            // progressState, which updateProgressWidth writes the fill width into.
            thumbAdapter = new ThumbAdapter(trackWidthPx, pc.progressState);
            thumbRecyclerView.setAdapter(thumbAdapter);
            trackId = musicTrackParams.A0K;
            playheadMs = musicTrackParams.A09;

          	// These values must be set before scheduleUpdates, which rejects the initial -1.
          	// Progress then maps trackLengthUnits onto trackWidthPx: 7500 of 15000 units over 300
          	// px gives a 150 px fill.
          	int trackLengthUnits = getMusicParams(this).A06;
            pc.lastProgress.set(0);
            pc.trackUnits.set(trackLengthUnits);
            pc.totalUnits.set(trackWidthPx);

            ImageRequestBuilder2 builder = (ImageRequestBuilder2) ServiceLocator.get(41633, componentContext);
            String thumbUrl = musicTrackParams.A0I;
            coverImage.setVisibility(View.VISIBLE);
            // A null thumbnail URL is passed on as a null Uri.
            RoundCornersDrawable drawable = new RoundCornersDrawable(trayView.getContext(), thumbUrl == null ? null : Uri.parse(thumbUrl), builder, trayView.getContext().getResources().getDimensionPixelSize(2132082803), trayView.getContext().getResources().getDimensionPixelSize(2132082726));
            coverImage.setImageDrawable(drawable);
            titleText.setText(musicTrackParams.A0M);

            if (musicTrackParams.A0R) {
                badgeView.setVisibility(View.VISIBLE);
            } else {
                badgeView.setVisibility(View.GONE);
            }

            durationLabel.setText(musicTrackParams.A0E);
            // Truncated division: (1200 + 40) / 80 = 15.5, so leadingItems becomes 15.
            int padding = (int) ((scaledTrackMs + thumbWidthPx) / itemWidthPx);
            ThumbAdapter adapter = thumbAdapter;
            adapter.leadingItems = padding;
            adapter.notifyDataSetChanged();

            // The decoration depends on the current offset, so it is rebuilt each show; the
            // previous one is handed to A0y before the new one goes to A0x.
            if (itemDecoration != null) {
                thumbRecyclerView.A0y(itemDecoration);
            }
            itemDecoration = new ThumbItemDecoration(trackLeftOffsetPx, thumbWidthPx);
            thumbRecyclerView.A0x(itemDecoration);

            thumbAdapter.notifyDataSetChanged();

            // Maps the start offset to a strip position. 30000 ms / 50 = 600 px; 600 / 80 gives
            // index 7 and a sub-offset of 40, so scrollOffsetPx is 600.
            double scrollPx = playheadMs / msPerPixel;
            int startIndex = (int) (scrollPx / itemWidthPx);
            int subItemOffset = (int) (scrollPx - startIndex * itemWidthPx);

            scrollOffsetPx = (int) (startIndex * itemWidthPx + subItemOffset);
            // The offset puts the sub-item remainder at the track's left edge. With a 390 px
            // margin, index 7 is placed at 390 - 40 = 350.
            layoutManager.scrollToPositionWithOffset(startIndex, trackLeftOffsetPx - subItemOffset);
            footerView.setVisibility(View.VISIBLE);

            // The labels need scrollOffsetPx, which is set above, and playback is started only
            // after the strip is positioned.
            trayListener.onPlaybackChanged();
            updateTimeLabels(this);
            playMusicTrack(this);

            getTrayPresenter().show(false);
            // The flag stops the same listener from being attached on every show while hideTray
            // has not run.
            if (!scrollListenerAttached) {
                thumbRecyclerView.A10(scrollListener);
                scrollListenerAttached = true;
            }
        }
    }

    /**
     * Clears awaitingPreview first. With no HLS URL it shows a long toast and stops. Otherwise the
     * download for trackId runs asynchronously, and MusicUploadCallback receives the params read
     * here.
     */
    public static void playMusicTrack(MusicEditingBottomTrayController musicEclipseController) {
        musicEclipseController.awaitingPreview = false;
        MusicTrackParams musicParams = getMusicParams(musicEclipseController);
        String hlsUrl = musicParams.A0N;
        if (hlsUrl == null) {
            Toast.makeText(musicEclipseController.trayView.getContext(), 2131828043, 1).show();
            return;
        }
        ((MusicLibraryDownloader) ServiceLocator.get(1, 34029, musicEclipseController.componentContext)).downloadAsync(musicEclipseController.trackId, hlsUrl, new MusicUploadCallback(musicEclipseController, musicParams));
    }

    /**
     * Shows the pause-state icons, pauses the player, resets the fill to zero, stops the ticks and
     * reports the change.
     */
    public static void resumeAndPlay(MusicEditingBottomTrayController musicEclipseController) {
        updatePlayIcons(musicEclipseController, true);
        getMusicPlayer(musicEclipseController).pause();
        PlaybackProgressController pc = musicEclipseController.progressController;
        pc.resetRequested.set(true);
        PlaybackProgressController.updateProgressWidth(pc);
        pc.handler.removeCallbacks(pc.updateRunnable);
        musicEclipseController.trayListener.onPlaybackChanged();
    }

    /**
     * pendingPlay is cleared in every mode. In CAPTURE, PREVIEW and EDIT modes only
     * onPlaybackPaused is sent.
     */
    public static void togglePlaybackState(MusicEditingBottomTrayController musicEclipseController) {
        ComposerMode state = musicEclipseController.getBottomTrayState();
        musicEclipseController.pendingPlay = false;

        if (state != ComposerMode.CAPTURE && state != ComposerMode.PREVIEW && state != ComposerMode.EDIT) {
            // The preview branch returns early, so onPlaybackPaused is not sent for it.
            if (musicEclipseController.awaitingPreview) {
                playMusicTrack(musicEclipseController);
                return;
            }

            MediaPlayerWrapper player = getMusicPlayer(musicEclipseController);
            player.togglePlayback();
            updatePlayIcons(musicEclipseController, false);
            // Restarts the 30 ms progress ticks after the player toggles.
            musicEclipseController.progressController.scheduleUpdates();
        }
        musicEclipseController.trayListener.onPlaybackPaused();
    }

    public static void refreshVisibleThumbs(MusicEditingBottomTrayController musicEclipseController) {
      	// Each visible position from first to last inclusive is visited. Positions without a
      	// holder are skipped, so off-screen thumbs are not redrawn.
      	for (int pos = musicEclipseController.layoutManager.findFirstVisibleItemPosition(); pos <= musicEclipseController.layoutManager.findLastVisibleItemPosition(); pos++) {
          ThumbViewHolder holder = (ThumbViewHolder) musicEclipseController.thumbRecyclerView.A0b(pos);
          if (holder != null) {
            holder.updateProgress();
          }
      	}
    }

    public static void updateTimeLabels(MusicEditingBottomTrayController musicEclipseController) {
        // Converts the strip offset back to track time: 600 / 1200 * 60000 = 30000 ms gives
        // "0:30", and the end adds the clip duration, 45000 ms giving "0:45". Seconds are total
        // seconds minus whole minutes, so 65000 ms gives "1:05".
        long startMs = (long) ((((float) musicEclipseController.scrollOffsetPx) / musicEclipseController.scaledTrackMs) * musicEclipseController.trackLengthMs);
        long endMs = musicEclipseController.trackDurationMs + startMs;
        musicEclipseController.startTimeText.setText(formatTime(TimeUnit.MILLISECONDS.toMinutes(startMs), TimeUnit.MILLISECONDS.toSeconds(startMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(startMs))));
        musicEclipseController.endTimeText.setText(formatTime(TimeUnit.MILLISECONDS.toMinutes(endMs), TimeUnit.MILLISECONDS.toSeconds(endMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(endMs))));
    }

    public static void updatePlayIcons(MusicEditingBottomTrayController musicEclipseController, boolean showPause) {
        // The same flag picks both the description and the drawable. The two icons get identical
        // content, so they always match.
        String description = ((Context) ServiceLocator.get(5, 41360, musicEclipseController.componentContext)).getResources().getString(showPause ? 2131828097 : 2131828096);

        musicEclipseController.playToggleIcon.setImageDrawable(DrawableResolver.tint(musicEclipseController.trayView.getContext().getResources(), ColorResolver.getDrawable(musicEclipseController.trayView.getContext(), showPause ? 2131233513 : 2131233398), -1));
        musicEclipseController.trimButtonContainer.setContentDescription(description);

        musicEclipseController.playButtonIcon.setImageDrawable(DrawableResolver.tint(musicEclipseController.trayView.getContext().getResources(), ColorResolver.getDrawable(musicEclipseController.trayView.getContext(), showPause ? 2131233513 : 2131233398), -1));
        musicEclipseController.playButtonIcon.setContentDescription(description);
    }

    @Override
    public final BottomTrayState getTrayType() {
        return BottomTrayState.MUSIC;
    }

    @Override
    public final void onTrayEvent(ComposerEvent state) {
        Object gateway = composerRef.get();
        Preconditions.checkNotNull(gateway);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) gateway)).getComposerModel();
        BottomTrayState trayType = ComposerChevronHelper.getBottomTrayType(model);
        // Events are handled only while both the tray type and the composer mode are MUSIC.
        if (trayType == getTrayType() && getBottomTrayState() == ComposerMode.MUSIC) {
            // Matching uses enum ordinals, so reordering ComposerEvent constants changes which
            // events reach cases 3 and 11.
            switch (state.ordinal()) {
                case 3: {
                    showTray();
                    // With reduce-motion enabled, pendingPlay is cleared and playMusicTrack is
                    // called again after showTray.
                    if (MotionUtil.isReduceMotionEnabled((Context) ServiceLocator.get(5, 41360, componentContext))) {
                        pendingPlay = false;
                        playMusicTrack(this);
                    }
                    break;
                }
                case 11: {
                    resumeAndPlay(this);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onModelChanged(Object oldModel, Object newModel) {
        ComposerModelImpl oldState = (ComposerModelImpl) oldModel;
        Object gateway = composerRef.get();
        Preconditions4.checkNotNull(gateway);
        ComposerModelImpl currentModel = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) gateway)).getComposerModel();
        // If the mode is not MUSIC now, it returns unless the old model was in MUSIC mode; leaving
        // that mode falls through to hideTray.
        if (!currentModel.A0O().B0t().equals(ComposerMode.MUSIC)) {
            if (!oldState.A0O().B0t().equals(ComposerMode.MUSIC)) {
                return;
            }
        } else {
            InspirationBottomTrayState oldcstate = oldState.A08();
            InspirationBottomTrayState currentcstate = currentModel.A08();

            // The tray opening while in MUSIC mode sets the picker step to 2 and shows the tray.
            // The tray closing while the old model was in MUSIC mode hides it, and anything else
            // does nothing.
            if (ComposerChevronHelper.didOpenTray(oldcstate, currentcstate, BottomTrayState.MUSIC) && getBottomTrayState().equals(ComposerMode.MUSIC)) {
                ((MusicPickerFlow) ServiceLocator.get(3, 49239, componentContext)).setStep((short) 2);
                showTray();
                return;
            }
            if (!ComposerChevronHelper.didCloseTray(oldcstate, currentcstate, BottomTrayState.MUSIC) || !oldState.A0O().B0t().equals(ComposerMode.MUSIC)) {
                return;
            }
        }
        hideTray();
    }
}
