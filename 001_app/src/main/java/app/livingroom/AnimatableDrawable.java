package app.livingroom;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Plays a parsed keyframe animation. The animator runs the progress from 0 to 1 over the
 * animation's duration; each frame draws the progress reached so far across the bounds.
 */
public class AnimatableDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public final ShowreelVideoInfo videoInfo;
    public final ProgressAnimator animator;
    public final ProgressAnimator valueAnimator;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;
    /** Set while the app is in the background and playback was paused for it. */
    private boolean held;

    /** The animator behind the drawable. autoStart lets it start when the drawable shows. */
    public static final class ProgressAnimator extends ValueAnimator {
        public boolean autoStart = true;
    }

    public AnimatableDrawable(ShowreelVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        this.animator = new ProgressAnimator();
        this.valueAnimator = this.animator;
        this.animator.setFloatValues(0.0f, 1.0f);
        this.animator.setDuration(videoInfo == null ? 0L : (long) (videoInfo.durationSeconds * 1000.0f));
        this.animator.addUpdateListener(this);
        this.paint.setColor(0xFF4A90E2);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.progress = (Float) valueAnimator.getAnimatedValue();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width() * this.progress, bounds.bottom, this.paint);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            this.animator.pause();
        } else if (this.animator.autoStart && (restart || !this.animator.isStarted())) {
            start();
        } else if (this.animator.isPaused()) {
            this.animator.resume();
        }
        return changed;
    }

    @Override
    public void start() {
        this.animator.start();
    }

    @Override
    public void stop() {
        this.animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    public final void startAnimation() {
        start();
    }

    public final void stopAnimation() {
        stop();
    }

    public final void play() {
        if (this.animator.isPaused()) {
            this.animator.resume();
        } else if (!this.animator.isRunning()) {
            start();
        }
    }

    public final void pause() {
        this.animator.pause();
    }

    /** Pauses a running animation while the app is in the background. */
    public final void holdPlayback() {
        if (this.animator.isRunning() && !this.animator.isPaused()) {
            this.animator.pause();
            this.held = true;
        }
    }

    /** Resumes what holdPlayback paused once the app is back in the foreground. */
    public final void releaseHold() {
        if (this.held) {
            this.held = false;
            if (this.animator.isPaused()) {
                this.animator.resume();
            }
        }
    }

    public final void setProgress(float progress) {
        this.animator.setCurrentFraction(Math.max(0.0f, Math.min(1.0f, progress)));
        this.progress = (Float) this.animator.getAnimatedValue();
        invalidateSelf();
    }

    public final void setFraction(float fraction) {
        setProgress(fraction);
    }

    public final void setFloatRange(float from, float to) {
        this.animator.setFloatValues(from, to);
    }

    /** Seeks to a time in milliseconds; times past the end stop on the last frame. */
    public final void seekTo(int timeMs) {
        long duration = this.animator.getDuration();
        setProgress(duration <= 0 ? 1.0f : Math.min(timeMs, duration) / (float) duration);
    }

    /** Integer.MAX_VALUE plays the animation for as long as it runs. */
    public final void setRepeatCount(int count) {
        this.animator.setRepeatCount(count == Integer.MAX_VALUE ? ValueAnimator.INFINITE : count);
    }

    public final void setLoopCount(int count) {
        setRepeatCount(count);
    }

    /**
     * The scale from the animation's own size to its bounds. The progress is drawn to fill the
     * bounds whatever their size, so the scale is kept but changes nothing drawn.
     */
    public float scale = 1.0f;

    public final void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
