/*
 * Shows the chosen lipsync song as a sticker with cover, title, artist and an optional badge, and
 * wires it to the music player, the music control button controller, the lyrics controller and the
 * music sheet. attachToSession connects these to the broadcast host, and detachFromSession tears
 * them down. setCurrentSong binds a track, queues its download and resets progress. Static helpers
 * run the pre-song countdown after checking headphones and volume, log play and pause through a
 * GraphQL mutation, and switch the sticker to an error toast after seven queued songs.
 * Collaborators are fetched from ServiceLocator through injectorScope at each use.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.WindowManager;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ExecutorService;
import androidx.core.view.ViewCompat;

public final class LipsyncPlugin extends AnnouncementHeader implements FormatMenuDrawable, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.broadcast.lipsync.FacecastLipsyncPlugin";
    public final View musicPanelView;
    public final StickerView rootContainer;
    public MusicSheetPresenter sheetPresenter;
    private final DraweeImageView coverImage;
    private final ColorableButton titleText;
    private final ColorableButton subtitleText;
    private final ColorableButton badgeText;
    public final LipsyncMusicStateView lipsyncButton;
    private final View footerView;
    public final View accessibilityTarget;
    public ScopeSnapshot injectorScope;
    /**
     * Start offset of the current song, never negative; set in setCurrentSong.
     */
    public int songOffset;
    private final int countdownSeconds;
    private long currentVideoTime;
    public TrackItem currentSong;
    public LipsyncRecordingController footerListener;
    public APAProviderShape0S0000000 providerFactory;
    private StateTransitionListener musicStateListener;
    private SongStateListener songStateListener;
    /**
     * Caller context passed with every cover image load in bindSong.
     */
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(LipsyncPlugin.class);
    public AudioManager audioManager;
    /**
     * startCountdown builds a timer only while this is null; detachFromSession cancels the timer
     * and clears it.
     */
    public CountDownTimer countdownTimer;
    private String inspirationSessionId;
    /**
     * Progress updater that is stopped when a new song is set and on detach.
     */
    public UpdateProgressRunnable resetCallback;
    public boolean songAutoPlay;

    public void setCurrentVideoTime(long videoTime) {
        this.currentVideoTime = videoTime;
    }

    /**
     * Sends one music control mutation for the current song. It carries the broadcast session id,
     * the song id, the player's timestamp, the video time cast to int, the inspiration session id
     * and the event name, such as PAUSE_SONG or PLAY_SONG from the control button. currentSong
     * must be non-null, since its songId is read.
     */
    public static void logSongEvent(LipsyncPlugin lipsyncPlugin, String afterSong) {
        FacecastLipsyncMusicControlMutation musicControlMutation = new FacecastLipsyncMusicControlMutation();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(321);
        input.A0G(((BroadcastHost) lipsyncPlugin.broadcastHost).sessionIds.getId(), 269);
        input.A0G(lipsyncPlugin.currentSong.songId, 18);
        ((GraphQlCallInput) input).A09("song_timestamp", ((MusicPlayer) ServiceLocator.getService(0, 33692, lipsyncPlugin.injectorScope)).getTimestamp());
        ((GraphQlCallInput) input).A09("video_timestamp", (int) lipsyncPlugin.currentVideoTime);
        input.A0G(lipsyncPlugin.inspirationSessionId, 27);
        input.A0G(afterSong, 76);
        ((GraphQlQuery) musicControlMutation).setVariable("input", input);
        ((GraphServiceClient) ServiceLocator.getService(6, 27315, lipsyncPlugin.injectorScope)).execute(GraphQLRequest.create(musicControlMutation));
    }

    public void setInspirationSessionId(String sessionId) {
        this.inspirationSessionId = sessionId;
    }

    public LipsyncPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every service lookup below goes through injectorScope, a snapshot built on this view's
        // injector.
        ServiceLocator injector = ServiceLocator.get(getContext());
        this.injectorScope = new ScopeSnapshot(10, injector);
        this.providerFactory = new APAProviderShape0S0000000(injector, 512);
        setContentView(2132279577);
        StickerView container = (StickerView) findView(2131298800);
        this.rootContainer = container;
        View accessibilityView = findView(2131298801);
        this.accessibilityTarget = accessibilityView;
        ViewCompat.setAccessibilityDelegate(accessibilityView, new LipsyncAccessibilityDelegate(this));
        musicPanelView = findView(2131298790);
        titleText = (ColorableButton) findView(2131298797);
        subtitleText = (ColorableButton) findView(2131298792);
        badgeText = (ColorableButton) findView(2131298796);
        badgeText.setText("\uD83C\uDD74");
        coverImage = (DraweeImageView) findView(2131298799);
        // Inflated with attachToRoot false, so it is not added to this view; attachToSession hands
        // it to the sheet presenter as that presenter's view.
        footerView = LayoutInflater.from(context).inflate(2132214433, (ViewGroup) this, false);
        // One asset typeface is shared by the title and the subtitle.
        Typeface createFromAsset = android.graphics.Typeface.createFromAsset(context.getAssets(), "fonts/FacebookNarrow_A_Rg.ttf");
        titleText.setTypeface(createFromAsset);
        subtitleText.setTypeface(createFromAsset);
        container.setOnClickListener(new LipsyncStickerClickListener(this));
        // detachFromSession clears this listener again.
        container.stickerActionListener = new ControllerHolder4(this);
        this.lipsyncButton = (LipsyncMusicStateView) findView(2131298794);
        sheetPresenter = new MusicSheetPresenter(
                providerFactory,
                QuickPerfLoggerProvider.getInstance(providerFactory),
                inspirationSessionId
        );
        this.songStateListener = new PlaybackStateHandler(this);
        this.musicStateListener = new LipsyncStateTransitionListener(this);
        // Countdown length in milliseconds, configured in seconds
        this.countdownSeconds = ((ExperimentConfig) ((LipsyncGatekeeperHolder) ServiceLocator.getService(4, 25317, injectorScope)).gatekeepers).getIntValue(569126116526241L, 5) * 1000;
        this.audioManager = ((AudioManager) this.getContext().getSystemService("audio"));
    }

    /**
     * Records the current song id in the sheet presenter's queue. Once the queue size reaches 7,
     * on that call and on every later one, the footer recording button is disabled and unloaded,
     * and a tap on the sticker instead posts ShowErrorToastRunnable. Nothing happens without a
     * presenter or a current song.
     */
    public static void onSongQueueChanged(LipsyncPlugin lpp) {
        if (lpp.sheetPresenter != null) {
            TrackItem currentSong = lpp.currentSong;
            if (currentSong != null) {
                lpp.sheetPresenter.songQueue.add(currentSong.songId);
                int size = lpp.sheetPresenter.songQueue.size();
                if (size >= 7) {
                    LipsyncRecordingController lipsyncRecordingController = lpp.footerListener;
                    if (lipsyncRecordingController != null) {
                        GlyphButton glyphButton = (GlyphButton) lipsyncRecordingController.view;
                        if (glyphButton != null) {
                            glyphButton.setEnabled(false);
                            lipsyncRecordingController.unloadView();
                        }
                    }
                    lpp.rootContainer.setOnClickListener(view -> ((MediaSession) ServiceLocator.getService(8, 61016, lpp.injectorScope)).post(new ShowErrorToastRunnable(lpp)));
                }
            }
        }
    }

    /**
     * Starts the pre-song countdown at most once per timer; if a timer already exists, nothing
     * happens. It first posts HeadsetConnectedCallback when headphones are found, or else
     * VolumeMutedCallback when the music volume is zero. It then shows the lyrics and the control
     * button and starts a LipsyncCountdownTimer.
     */
    public static void startCountdown(LipsyncPlugin lpp) {

        if (lpp.countdownTimer == null) {
            // Without an AudioManager the audio checks are skipped, but the countdown still
            // starts.
            if (lpp.audioManager != null) {
                // Any output device other than the built-in earpiece, speaker or telephony counts as headphones
                boolean hasHeadphones = false;
                if (Build.VERSION.SDK_INT >= 23) {
                    // From API 23 the output devices are scanned; for example, a speaker followed
                    // by a Bluetooth output sets hasHeadphones at the second entry and ends the
                    // scan.
                    AudioDeviceInfo[] audioDevices = lpp.audioManager.getDevices(2);
                    int length = audioDevices.length;

                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }

                        AudioDeviceInfo audioDevice = audioDevices[i];
                        int type = audioDevice.getType();
                        if (type == 1 || type == 2 || type == 18) {
                            i++;
                        } else {
                            hasHeadphones = true;
                            break;
                        }
                    }
                } else {
                    // Below API 23 only a wired headset is detected.
                    hasHeadphones = lpp.audioManager.isWiredHeadsetOn();
                }

                if (hasHeadphones) {
                    ((MediaSession) ServiceLocator.getService(8, 61016, lpp.injectorScope)).post(new HeadsetConnectedCallback(lpp));
                } else {
                    // Stream 3 is the music stream, and a volume of 0 counts as muted.
                    boolean isAudioMuted = lpp.audioManager.getStreamVolume(3) == 0;
                    if (isAudioMuted) {
                        ((MediaSession) ServiceLocator.getService(8, 61016, lpp.injectorScope)).post(new VolumeMutedCallback(lpp));
                    }
                }
            }

            ((LipsyncLyricsController) ServiceLocator.getService(3, 49245, lpp.injectorScope)).setLyricsVisible(true);
            lpp.lipsyncButton.setVisible(true);
            // countdownSeconds gives the total duration in milliseconds, and 1000 ms is the tick
            // interval.
            lpp.countdownTimer = new LipsyncCountdownTimer(lpp, lpp.countdownSeconds, 1000L);
            lpp.countdownTimer.start();
        }
    }

    /**
     * Requires broadcastHost to be a BroadcastHost. detachFromSession undoes each step. The
     * button stays hidden until a countdown shows it.
     */
    public final void attachToSession() {
        // The presenter receives the host and the footer view inflated in the constructor.
        MusicSheetPresenter sheetPresenter = this.sheetPresenter;
        sheetPresenter.host = (BroadcastHost) this.broadcastHost;
        ((ViewBindingController) sheetPresenter).setView(this.footerView);

        MusicPlayer musicPlayer = (MusicPlayer) ServiceLocator.getService(0, 33692, this.injectorScope);
        // Paired with the listener removal in detachFromSession.
        musicPlayer.addStateListener(songStateListener);

        FacecastLipsyncMusicControlController lipsyncMusicController = (FacecastLipsyncMusicControlController) ServiceLocator.getService(2, 49244, this.injectorScope);
        lipsyncMusicController.session = (BroadcastHost) this.broadcastHost;
        // The control controller is bound to the lipsync button, and the button is then hidden.
        lipsyncMusicController.setView(this.lipsyncButton);
        this.lipsyncButton.setVisible(false);

        lipsyncMusicController = (FacecastLipsyncMusicControlController) ServiceLocator.getService(2, 49244, this.injectorScope);
        // Setting this enables the controller's tap handling and maybeStartCountdown.
        lipsyncMusicController.listener = new DownloadRefresher(this);

        // The lyrics controller and its renderer receive the host; the controller is then bound to
        // the music panel and starts with lyrics hidden.
        LipsyncLyricsController lipsyncLyricsController = (LipsyncLyricsController) ServiceLocator.getService(3, 49245, this.injectorScope);
        lipsyncLyricsController.composerModel = (BroadcastHost) this.broadcastHost;
        lipsyncLyricsController.lyricsRenderer.setSession((BroadcastHost) this.broadcastHost);

        ((LipsyncLyricsController) ServiceLocator.getService(3, 49245, this.injectorScope)).setView(this.musicPanelView);
        ((LipsyncLyricsController) ServiceLocator.getService(3, 49245, this.injectorScope)).setLyricsVisible(false);

        // From here until detach, state changes of the broadcast reach musicStateListener; the
        // state manager must implement StateListenerRegistry for this cast.
        StateListenerRegistry listenerRegistry = (StateListenerRegistry) ((BroadcastHost) this.broadcastHost).getStateManager();
        listenerRegistry.register(this.musicStateListener);
    }

    /**
     * Stops the overlay, cancels any countdown and progress updates, drops pending handler work,
     * and unbinds the sheet, control and lyrics controllers. It also removes the song listener and
     * releases the player, then clears the current song, the sticker action listener and the state
     * listener. broadcastHost must still be set for the last step.
     */
    public final void detachFromSession() {
        ((LipsyncOverlayController) ServiceLocator.getService(5, 49176, this.injectorScope)).stop();

        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }

        UpdateProgressRunnable progressUpdateRunnable = this.resetCallback;
        if (progressUpdateRunnable != null) {
            progressUpdateRunnable.stopProgressUpdates();
        }

        Handler handler = (Handler) ServiceLocator.getService(9, 33956, this.injectorScope);
        // A null token removes every callback and message queued on this handler, including any
        // not posted by this class.
        handler.removeCallbacksAndMessages(null);

        ((ViewBindingController) this.sheetPresenter).unloadView();

        MusicPlayer musicPlayer = (MusicPlayer) ServiceLocator.getService(0, 33692, this.injectorScope);
        SongStateListener songPlayerListener = this.songStateListener;
        // The listener is removed while holding the player's lock.
        synchronized (musicPlayer) {
            musicPlayer.stateListeners.remove(songPlayerListener);
        }
        ((MusicPlayer) ServiceLocator.getService(0, 33692, this.injectorScope)).release();

        ((FacecastLipsyncMusicControlController) ServiceLocator.getService(2, 49244, this.injectorScope)).unloadView();
        ((FacecastLipsyncMusicControlController) ServiceLocator.getService(2, 49244, this.injectorScope)).listener = null;

        ((LipsyncLyricsController) ServiceLocator.getService(3, 49245, this.injectorScope)).unloadView();
        // hasCurrentSong returns false from here on.
        this.currentSong = null;
        this.rootContainer.stickerActionListener = null;
        ((StateListenerRegistry) ((BroadcastHost) this.broadcastHost).getStateManager()).unregister(this.musicStateListener);
    }

    public final boolean hasCurrentSong() {
        if (this.currentSong != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * On first use, builds the sheet dialog as a full-screen, draggable dialog that closes on an
     * outside touch. It shows the dialog if it is not already showing and logs the open only while
     * LIVE.
     */
    public final void showMusicSheet() {
        MusicSheetPresenter sheetPresenter = this.sheetPresenter;
        // The dialog is built once and reused.
        if (sheetPresenter.sheetDialog == null) {
            sheetPresenter.sheetDialog = new BaseDialog2((Context) ServiceLocator.getService(0, 41360, sheetPresenter.injectorContext));
            sheetPresenter.sheetDialog.setContentView(sheetPresenter.sheetView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            sheetPresenter.sheetDialog.setCanceledOnTouchOutside(true);
            sheetPresenter.sheetDialog.setDraggable(true);
            if (sheetPresenter.sheetDialog.getWindow() != null) {
                sheetPresenter.sheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }

        if (!sheetPresenter.sheetDialog.isShowing()) {
            sheetPresenter.sheetDialog.show();
        }

        if (isSongPlaying(this)) {
            ((LivingRoomLogger) ServiceLocator.getService(7, 61116, this.injectorScope)).logAction("live.music_sheet_open");
        }
    }

    /**
     * Fills the sticker from the track, clearing the cover's color filter and padding before
     * loading the image. With or without a track, the overlay is redrawn while LIVE.
     */
    public static void bindSong(LipsyncPlugin plugin, TrackItem trackItem) {
        // With no track, the sticker is hidden, except with no context or while
        // PRELIVE, when its visibility stays as it is.
        if (trackItem == null) {
            if (plugin.broadcastHost != null && ((BroadcastHost) plugin.broadcastHost).getStateManager().currentState != AnalyticsEventType.PRELIVE) {
                plugin.accessibilityTarget.setVisibility(View.GONE);
            }
        } else {
            plugin.accessibilityTarget.setVisibility(View.VISIBLE);
            plugin.titleText.setText(trackItem.title);
            plugin.subtitleText.setText(trackItem.artist);

            if (trackItem.showBadge) {
                plugin.badgeText.setVisibility(View.VISIBLE);
            } else {
                plugin.badgeText.setVisibility(View.GONE);
            }

            plugin.coverImage.clearColorFilter();
            plugin.coverImage.setPadding(0, 0, 0, 0);
            plugin.coverImage.setImageURI(trackItem.imageUri, CALLER_CONTEXT);
        }

        if (isSongPlaying(plugin)) {
            LipsyncOverlayController lipsyncOverlayController = (LipsyncOverlayController) ServiceLocator.getService(5, 49176, plugin.injectorScope);
            lipsyncOverlayController.onDraw();
        }
    }

    /**
     * Returns true only when the host is set and its state is LIVE; the music player itself is not
     * asked.
     */
    public static boolean isSongPlaying(LipsyncPlugin lipsyncPlugin) {
        return lipsyncPlugin.broadcastHost != null
                && ((BroadcastHost) lipsyncPlugin.broadcastHost).getStateManager().currentState == AnalyticsEventType.LIVE;
    }

    /**
     * Makes track the current song, so track must be non-null. Lyrics are reset and flagged from
     * the track, and a download is queued on an executor only when the control controller has a
     * view. Progress updates then stop, the progress bar is hidden and the sticker is rebound.
     */
    public final void setCurrentSong(TrackItem track) {
        this.currentSong = track;
        LipsyncLyricsController lipsyncLyricsController = (LipsyncLyricsController) ServiceLocator.getService(3, 49245, this.injectorScope);
        lipsyncLyricsController.reset();
        lipsyncLyricsController.lyricsLines = track.hasLyrics;
        FacecastLipsyncMusicControlController lipsyncMusicController = (FacecastLipsyncMusicControlController) ServiceLocator.getService(2, 49244, this.injectorScope);
        if (lipsyncMusicController.view != null) {
            MusicLibraryDownloader musicLibraryDownloader = (MusicLibraryDownloader) ServiceLocator.getService(0, 34029, lipsyncMusicController.injectorScope);
            SongDownloadRequest downloadRequest = new SongDownloadRequest(lipsyncMusicController, track);
            ((ExecutorService) ServiceLocator.getService(0, 33937, musicLibraryDownloader.serviceLocator)).execute(new DownloadTask(musicLibraryDownloader, downloadRequest));
        }

        // Negative offsets clamp to zero: a startOffset of -3 gives 0, and one of 12 gives 12.
        this.songOffset = this.currentSong.startOffset > 0 ? this.currentSong.startOffset : 0;
        if (this.resetCallback != null) {
            this.resetCallback.stopProgressUpdates();
        }

        ((FacecastLipsyncMusicControlController) ServiceLocator.getService(2, 49244, this.injectorScope)).setProgressVisible(false);
        bindSong(this, track);
    }

    /**
     * Edge 0 sets left, 1 top, 2 right and 3 bottom of the sticker bounds. Other values change
     * nothing, and a null edge throws NullPointerException on unboxing. Returns this for chaining.
     */
    @Override
    public final FormatMenuDrawable setMarginEdge(Integer edge, int margin) {
        switch (edge) {
            case 0:
                this.rootContainer.bounds.left = margin;
                break;
            case 3:
                this.rootContainer.bounds.bottom = margin;
                break;
            case 1:
                this.rootContainer.bounds.top = margin;
                break;
            case 2:
                this.rootContainer.bounds.right = margin;
                break;
        }

        return this;
    }

    public void setLipsyncFooterListener(LipsyncRecordingController listener) {
        this.footerListener = listener;
    }

    /**
     * INVISIBLE counts as hidden, just as GONE does.
     */
    public final boolean isHidden() {
        return getVisibility() != View.VISIBLE;
    }

    /**
     * A hidden view is shown and a shown one becomes GONE; the overlay follows through setVisible.
     */
    public final void toggle() {
        setVisible(isHidden());
    }

    public void setVisible(boolean visible) {
        // The overlay is drawn or hidden to match.
        this.setVisibility(visible ? View.VISIBLE : View.GONE);
        LipsyncOverlayController overlay = (LipsyncOverlayController) ServiceLocator.getService(5, 49176, this.injectorScope);
        if (visible) {
            overlay.onDraw();
        } else {
            overlay.hide();
        }

    }
}
