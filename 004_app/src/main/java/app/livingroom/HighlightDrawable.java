/*
 * Draws a tint whose alpha falls as an attached animator advances. Each animator update redraws
 * it. When the animator ends or is cancelled, the drawable detaches from it and drops the tint
 * unless told to keep it. The caller sets currentHighlight and animator and adds this drawable to
 * the animator as update and lifecycle listener; this class does none of that.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * The background of a comment that is highlighted when it is reached: a tint that fades out while
 * its animator runs and is gone when the animator ends, unless the drawable keeps it.
 */
public class HighlightDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private static final int HIGHLIGHT_COLOR = 0x4D1877F2;

    public final Drawable highlight;
    // The tint being drawn, while a highlight shows.
    public Drawable currentHighlight;
    public ValueAnimator animator;
    private final boolean keepAfterAnimation;
    private int alpha = 255;

    public HighlightDrawable(Context context, boolean keepAfterAnimation) {
        this.highlight = new ColorDrawable(HIGHLIGHT_COLOR);
        this.keepAfterAnimation = keepAfterAnimation;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable drawn = this.currentHighlight;
        if (drawn == null) {
            return;
        }
        // With no animator the tint is drawn at the full set alpha. At fraction 0.25 and alpha
        // 255, for example, it draws at round(255 * 0.75) = 191.
        float remaining = this.animator == null ? 1.0f : 1.0f - this.animator.getAnimatedFraction();
        drawn.setBounds(getBounds());
        drawn.setAlpha(Math.round(this.alpha * remaining));
        drawn.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // A filter reaches currentHighlight only when that field holds this same highlight
        // drawable.
        this.highlight.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        invalidateSelf();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Removing both listeners and clearing the field stops further updates, so a kept tint is
        // then drawn at full alpha.
        if (this.animator != null) {
            this.animator.removeUpdateListener(this);
            this.animator.removeListener(this);
            this.animator = null;
        }
        if (!this.keepAfterAnimation) {
            this.currentHighlight = null;
        }
        invalidateSelf();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel is handled like an end, so the tint is dropped or kept the same way.
        onAnimationEnd(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
