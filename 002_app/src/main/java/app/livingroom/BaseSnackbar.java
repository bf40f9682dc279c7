/*
 * Wraps the content in a FrameLayout that is attached to the parent on show and removed on
 * dismiss, so isShown just checks whether that wrapper has a parent. show adds the wrapper,
 * animates the content in and tells each callback, then arms a timeout that calls dismiss(2).
 * dismiss cancels that timeout, animates out, removes the wrapper and passes its event to each
 * callback.
 */
package app.livingroom;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.ContentViewCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar shown at the bottom of its parent for a while: -2 until dismissed, -1 short, 0 long, or
 * any other number of milliseconds.
 */
public abstract class BaseSnackbar {
    public static final int ANIMATION_DURATION = 250;

    public final ViewGroup parent;
    public final FrameLayout view;
    public final ContentViewCallback contentViewCallback;
    public int duration;
    public List callbacks;
    /**
     * Posted on the wrapper view, so removeCallbacks on that same view cancels it; it reports
     * dismissal event 2.
     */
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            dismiss(2);
        }
    };

    public BaseSnackbar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.parent = parent;
        this.contentViewCallback = contentViewCallback;
        this.view = new FrameLayout(parent.getContext());
        this.view.addView(content);
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isShown() {
        return this.view.getParent() != null;
    }

    public void show() {
        if (!isShown()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            ViewGroup.LayoutParams current = this.view.getLayoutParams();
            // Keeps a bottom margin already set on the wrapper's params; with no params yet, as on
            // a first show, the margin stays 0.
            if (current instanceof ViewGroup.MarginLayoutParams) {
                params.bottomMargin = ((ViewGroup.MarginLayoutParams) current).bottomMargin;
            }
            this.parent.addView(this.view, params);
            this.contentViewCallback.animateContentIn(0, ANIMATION_DURATION);
            if (this.callbacks != null) {
                // Iterates a copy so a callback may add or remove callbacks while it is being
                // told.
                for (Object callback : new ArrayList(this.callbacks)) {
                    ((SnackbarCallback) callback).onShown((CustomSnackbar) this);
                }
            }
        }
        // Runs even when already shown, so calling show again restarts the countdown instead of
        // leaving two timeouts pending.
        this.view.removeCallbacks(this.timeout);
        int shownFor = getDuration();
        if (shownFor != -2) {
            // For example, -1 waits 1500 ms, 0 waits 2750 ms and 4000 waits 4000 ms; -2 posts
            // nothing, so only an explicit dismiss hides the bar.
            this.view.postDelayed(this.timeout, shownFor == -1 ? 1500 : shownFor == 0 ? 2750 : shownFor);
        }
    }

    public void dismiss(int event) {
        // Cancelled before the shown check, so a pending timeout is dropped even when the bar is
        // already gone and repeat calls do nothing.
        this.view.removeCallbacks(this.timeout);
        if (!isShown()) {
            return;
        }
        this.contentViewCallback.animateContentOut(0, ANIMATION_DURATION);
        ((ViewGroup) this.view.getParent()).removeView(this.view);
        if (this.callbacks != null) {
            for (Object callback : new ArrayList(this.callbacks)) {
                ((SnackbarCallback) callback).onDismissed((CustomSnackbar) this, event);
            }
        }
    }
}
