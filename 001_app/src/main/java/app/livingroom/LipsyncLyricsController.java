/*
 * Shows one lyric line at a time during a lip-sync broadcast, with a toggle button beside it.
 * startLyricsTimer moves lineIndex to the song offset and runs a timer that advances the line
 * every 500 ms and feeds it to the renderer. PlaybackStateHandler starts the timer on play and
 * resume and cancels it on pause. reset returns the text to its placeholder with no line chosen;
 * both releaseView and the timer's finish use it.
 */
package app.livingroom;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.facebook.inspiration.music.models.MusicLyricsLineModel;
import com.google.common.collect.ImmutableList;

public final class LipsyncLyricsController extends LivingRoomController2 {
    /**
     * Preference key under "live_lip_sync/lyrics/" where the toggle listener stores whether the
     * lyric line is shown.
     */
    public static final PrefKey2 LYRICS_BUTTON_KEY = (PrefKey2) ((PrefKey2) ((PrefKeyFactory) CacheRoot.factory).child("live_lip_sync/lyrics/")).child("button");
    /**
     * Player position at the start of playback, written by PlaybackStateHandler.
     */
    public long playbackStartMs;
    /**
     * Time left on the lyrics timer. Each tick updates it, and a resume uses it as the new timer's
     * length.
     */
    public long remainingMs;
    /**
     * Non-null only while lyrics are running; startLyricsTimer does nothing while it is set.
     */
    public CountDownTimer lyricsTimer;
    public BroadcastHost composerModel;
    public PopoverWindow lyricsSession;
    public GlyphButton toggleButton;
    public ColorableButton lyricsText;
    public ImmutableList lyricsLines;
    public ScopeSnapshot injector;
    /**
     * -1 means no line has been chosen, which makes startLyricsTimer seek from the offset.
     * Otherwise it is the index into lyricsLines of the current line.
     */
    public int lineIndex = -1;
    public final LyricsRenderer lyricsRenderer;

    public LipsyncLyricsController(InjectorContext injectorContext, LivingRoomState livingRoomState) {
        super(livingRoomState);
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.lyricsRenderer = new LyricsRenderer(injectorContext, LivingRoomState.getInstance(injectorContext));
    }

    private void bindViews(View view) {
        this.lyricsText = (ColorableButton) view.findViewById(2131298791);
        this.lyricsText.setText(2131824693);
        TextStyleUtil.applyStyle(this.lyricsText, ((Context) ServiceLocator.get(0, 41360, this.injector)).getResources().getDimensionPixelSize(2132082894), ((Context) ServiceLocator.get(0, 41360, this.injector)).getResources().getDimensionPixelSize(2132082714), 1, 2);
        this.toggleButton = (GlyphButton) view.findViewById(2131298789);
        this.toggleButton.setOnClickListener(new LyricsToggleClickListener(this));
        ((FormatMenuDrawable) this.composerModel.composer.keyboardViewer).setMarginEdge(MediaItemType.BOTTOM, this.lyricsText.getBottom());
    }

    public String getControllerName() {
        return "FacecastLipsyncLyricsController";
    }

    /**
     * Calls reset first so the timer is cancelled before the renderer unloads. Because reset
     * writes to lyricsText, the views must already have been bound.
     */
    public void releaseView() {
        reset();
        ((LivingRoomController2) this.lyricsRenderer).unloadView();
        PopoverWindow session = this.lyricsSession;
        if (session != null) {
            session.dismiss();
            this.lyricsSession = null;
        }
    }

    public void onViewLoaded(Object obj) {
        View view = (View) obj;
        bindViews(view);
    }

    public void onViewSwitched(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        ((View) obj2).setOnClickListener(null);
        bindViews(view);
    }

    /**
     * Needs bound views, since it sets text on lyricsText. Setting lineIndex back to -1 makes the
     * next start seek again instead of continuing from the old line.
     */
    public void reset() {
        CountDownTimer countDownTimer = this.lyricsTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.lyricsTimer = null;
        this.lyricsText.setText(2131824693);
        this.lineIndex = -1;
        this.lyricsRenderer.clear();
        ((LivingRoomController2) this.lyricsRenderer).unloadView();
    }

    /**
     * i is the song offset in milliseconds and j the timer length. Nothing happens while a timer
     * is running or when there are no lines.
     */
    public void startLyricsTimer(int i, long j) {
        if (this.lyricsTimer == null && !ListUtils.isEmpty(this.lyricsLines)) {
            ((LivingRoomController2) this.lyricsRenderer).setView(this.lyricsText);
            ((MediaSession) ServiceLocator.get(2, 61016, this.injector)).post(new LyricsPlaybackRunnable(this));
            // Only a fresh start seeks. After a pause, lineIndex keeps its value and the new timer
            // carries on from that line.
            if (this.lineIndex == -1) {
                ImmutableList immutableList = this.lyricsLines;
                if (!(immutableList == null || immutableList.isEmpty() || this.lineIndex >= this.lyricsLines.size())) {
                    // Skip ahead to the last line that starts at or before the current offset.
                    while (true) {
                        if (this.lineIndex >= this.lyricsLines.size() - 1) {
                            break;
                        } else if (((long) i) >= ((MusicLyricsLineModel) this.lyricsLines.get(this.lineIndex + 1)).startTimeMs - 500) {
                            this.lineIndex++;
                        } else {
                            // If even the first line is more than 500 ms ahead, the index is still
                            // set to 0 so that a line is chosen.
                            if (this.lineIndex < 0) {
                                this.lineIndex = 0;
                            }
                            break;
                        }
                    }
                }
            }
            // The timer ticks every 500 ms over j milliseconds and receives i so it can turn
            // elapsed time into a song position.
            this.lyricsTimer = new LyricsCountdownTimer(this, j, 500, i);
            this.lyricsTimer.start();
        }
    }

    /**
     * Does nothing before a view is attached. Hiding clears the renderer. Showing redraws only
     * while a timer is running.
     */
    public void setLyricsVisible(boolean z) {
        if (super.view != null) {
            // The lyric line and button are also hidden when there are no lines, even if z is
            // true.
            if (!z || !ListUtils.isNotEmpty(this.lyricsLines)) {
                ((FbTextView) this.lyricsText).setVisibility(View.GONE);
                this.toggleButton.setVisibility(View.GONE);
                this.lyricsRenderer.clear();
                return;
            }
            ((FbTextView) this.lyricsText).setVisibility(View.VISIBLE);
            this.toggleButton.setVisibility(View.VISIBLE);
            if ((this.lyricsTimer != null ? 1 : 0) != 0) {
                this.lyricsRenderer.onDraw();
            }
        }
    }

    /** The tag the service provider names this class by when it makes one. */
    public static final Class CLASS_TAG = LipsyncLyricsController.class;
}
