/*
 * View that plays a list of image slides through a pager, with optional audio from a
 * PlayableListener. startPlayback starts the audio from the beginning and a Timer whose task posts
 * SlideshowAdvancer to a main-thread Handler, which binds the next slide and moves the pager.
 * stopPlayback cancels the timer, rewinds to the first slide, shows the logo and stops the audio.
 * The slide dispatcher runs only while the view is attached, and timing and slides must be set
 * before either playback method runs.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.common.callercontext.CallerContextable;
import com.google.common.collect.ImmutableList;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class PlayableSlideshowView extends ContentViewBase implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.slideshow.ui.PlayableSlideshowView";
    public ImageScaleType animationHolder;
    // Guards against overlapping slide advances.
    public final AtomicBoolean advancing;
    public final Runnable advanceRunnable;
    public Handler handler;
    public SlideshowTiming timing;
    /**
     * This initializer runs after the ContentViewBase constructor returns, so getContext() already
     * returns the context.
     */
    public SlideshowHelper slideshowHelper = new SlideshowHelper(ServiceLocator.get(getContext()));
    public SlideshowPager viewPager;
    /**
     * Position in the pager, wrapped by the dispatcher's count, while slideIndex is the position
     * in slides, wrapped by its size.
     */
    public int viewIndex;
    public int slideIndex;
    public PlayableListener playableView;
    /**
     * Non-null only between startPlayback and stopPlayback.
     */
    public Timer timer;

    public FdsExperimentalDraweeImageView playerView;
    public ImageView imageView;
    public ProgressBar progressBar;

    public SlideDispatcher slideDispatcher;
    public ImmutableList slides;

    /**
     * Binds the first slide to holder 0 and jumps the pager there; slides must be non-empty.
     */
    public static void resetPlayback(PlayableSlideshowView playableSlideshowView) {
        playableSlideshowView.viewIndex = 0;
        playableSlideshowView.slideIndex = 0;
        playableSlideshowView.slideDispatcher.getHolder(0).bind((ImageController) playableSlideshowView.slides.get(playableSlideshowView.slideIndex));
        playableSlideshowView.viewPager.setCurrentItem(playableSlideshowView.viewIndex);
        playableSlideshowView.viewPager.refresh();
    }

    public final void stopPlayback() {
        if (this.timer != null) {
            // cancel stops future runs and purge drops cancelled tasks from the queue; the field
            // is then cleared so a later start makes a fresh Timer.
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
        resetPlayback(this);
        // The logo shows while idle and the progress bar is hidden.
        this.imageView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        if (this.playableView != null) {
            MediaPlayer player = this.playableView.mediaPlayer;
            if (player != null) {
                player.stop();
            }
            // Swaps in the idle listener; startPlayback installs playingClickListener instead.
            this.playableView.slideshowView.setOnClickListener(this.playableView.idleClickListener);
        }
    }

    public final void startPlayback() {
        if (this.playableView != null) {
            // Audio restarts from position 0 only when both an audio source and a player exist.
            if (this.playableView.audioSource != null && this.playableView.mediaPlayer != null) {
                this.playableView.mediaPlayer.seekTo(0);
                this.playableView.mediaPlayer.start();
            }
            this.playableView.slideshowView.setOnClickListener(this.playableView.playingClickListener);
        }
        this.timer = new Timer(getClass().getName());
        this.imageView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        // Times are in milliseconds: the first tick comes after startDelay + period and later ones
        // every period + extraDelay, so 500, 3000 and 400 give 3500 and then every 3400.
        this.timer.scheduleAtFixedRate(new SlideshowTimerTask(this), this.timing.startDelay + this.timing.period, this.timing.period + this.timing.extraDelay);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The dispatcher is started here and when a temporary detach finishes, and stopped on
        // detach and when a temporary detach starts.
        this.slideDispatcher.start();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.slideDispatcher.stop();
    }

    @Override // android.view.View
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        this.slideDispatcher.start();
    }

    // Measures with the width spec for both dimensions, keeping the view square.
    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i);
    }

    @Override // android.view.View
    public final void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        this.slideDispatcher.stop();
    }

    public void setPlayableListener(PlayableListener playableListener) {
        this.playableView = playableListener;
    }

    public PlayableSlideshowView(Context context) {
        this(context, null);
    }

    public PlayableSlideshowView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PlayableSlideshowView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.setContentView(R.layout.fb_slideshow_playable_view);
        // Child views come from the inflated layout, so setContentView must run first.
        this.playerView = (FdsExperimentalDraweeImageView) ViewFinder2.findView(this, R.id.slideshow_player_view);
        this.imageView = (ImageView) ViewFinder2.findView(this, R.id.fb_story_slideshow_logo);
        this.progressBar = (ProgressBar) ViewFinder2.findView(this, R.id.progress_bar_slideshow);
        this.slideDispatcher = new SlideDispatcher();
        this.viewPager = new SlideshowPager(this.playerView, this.slideDispatcher);
        this.advanceRunnable = new SlideshowAdvancer(this);
        // Main-looper handler, so slide advances posted from the Timer thread run on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.advancing = new AtomicBoolean(false);
    }
}
