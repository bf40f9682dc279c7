/*
 * Builds its title and countdown text views in the constructor and puts them on the root view. A
 * single ValueAnimator drives the countdown: each update writes the current number, the start
 * shows the countdown and sets isCountingDown, and the end hides it and calls onStartCapture
 * unless that run was cancelled. The title follows the callbacks' text and is hidden while the
 * queued song shows.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The countdown before a music capture: counts 3, 2, 1 over the camera and then starts the
 * capture through its callbacks. It also shows the music mode's title and the queued song.
 */
public final class MusicCountdownView {
    public static final long COUNTDOWN_MS = 3000L;

    public final ComposerModelHolder composerHolder;
    public final View rootView;
    public final MusicModeCallbacks callbacks;
    public final Context context;
    public final ComposerChevronHelper chevronHelper;
    public final TextView titleView;
    public final TextView countdownText;
    public final ValueAnimator countdownAnimator;
    public boolean isCountingDown;
    public LinearLayout queuedSongView;

    public MusicCountdownView(ComposerModelHolder composerHolder, View rootView, MusicModeCallbacks callbacks, Context context, ComposerChevronHelper chevronHelper) {
        this.composerHolder = composerHolder;
        this.rootView = rootView;
        this.callbacks = callbacks;
        this.context = context;
        this.chevronHelper = chevronHelper;
        this.titleView = new TextView(context);
        this.countdownText = new TextView(context);
        // Hidden until the animator starts.
        this.countdownText.setVisibility(View.GONE);
        // When the root is not a ViewGroup, both views are made but never attached, so neither
        // shows.
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(this.titleView);
            ((ViewGroup) rootView).addView(this.countdownText);
        }
        // The animated int runs from 3 down to 0 over COUNTDOWN_MS; 3, 2 and 1 are shown, and at 0
        // the text is emptied just before the capture.
        this.countdownAnimator = ValueAnimator.ofInt(3, 0);
        this.countdownAnimator.setDuration(COUNTDOWN_MS);
        this.countdownAnimator.addUpdateListener(animation -> {
            int remaining = (Integer) animation.getAnimatedValue();
            this.countdownText.setText(remaining > 0 ? String.valueOf(remaining) : "");
        });
        this.countdownAnimator.addListener(new AnimatorListenerAdapter() {
            // Kept per listener and reset at each start, so a cancelled run does not block the
            // capture of the next one.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                this.cancelled = false;
                MusicCountdownView.this.isCountingDown = true;
                MusicCountdownView.this.countdownText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // The animator calls onAnimationEnd after onAnimationCancel, so this flag is all
                // that keeps a cancelled countdown from starting the capture.
                this.cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on both a normal end and a cancel, so the countdown is always hidden and
                // isCountingDown cleared.
                MusicCountdownView.this.isCountingDown = false;
                MusicCountdownView.this.countdownText.setVisibility(View.GONE);
                if (!this.cancelled) {
                    MusicCountdownView.this.callbacks.onStartCapture();
                }
            }
        });
    }

    public static void startCountdown(MusicCountdownView view) {
        // The start listener then shows the countdown and sets isCountingDown.
        view.countdownAnimator.start();
    }

    public static View getRootView(MusicCountdownView view) {
        return view.rootView;
    }

    /** Shows the music mode's title. */
    public final void updateLithoComponent() {
        // The title is read from the callbacks again on each call, so it follows the music mode's
        // current title.
        this.titleView.setText(this.callbacks.getTitle());
        this.titleView.setVisibility(View.VISIBLE);
    }

    /** Takes the title off while the queued song shows. */
    public final void removeMusicSticker() {
        this.titleView.setVisibility(View.GONE);
    }
}
