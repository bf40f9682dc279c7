/*
 * start runs an endless animator moving value between 0 and 1, draw maps value to paint alpha, and
 * stop cancels the animator; setAlpha scales that alpha rather than replacing it.
 */
package app.livingroom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A placeholder tile that pulses while its content loads: value runs between 0 and 1 and sets how
 * strongly the tile colour shows.
 */
public final class AnimatedTileDrawable extends Drawable {
    /**
     * Share of full strength shown at value 0, so the tile never fades out entirely.
     */
    private static final float MIN_ALPHA_FRACTION = 0.4f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int baseAlpha;
    private int requestedAlpha = 255;
    private ObjectAnimator animator;
    public float value;
    public boolean animating;

    public AnimatedTileDrawable(int color) {
        this.paint.setColor(color);
        // Colour's own alpha, scaled by the pulse and by setAlpha.
        this.baseAlpha = this.paint.getAlpha();
    }

    public void start() {
        // A second start while running would stack another animator.
        if (this.animating) {
            return;
        }
        this.animating = true;
        ObjectAnimator pulse = ObjectAnimator.ofFloat(this, new DrawableFloatProperty(Float.class, "value"), 0.0f, 1.0f);
        pulse.setDuration(600);
        // Reverse plus infinite repeats make the pulse rise and fall until stop.
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addListener(new ResetFlagListener(this));
        this.animator = pulse;
        pulse.start();
    }

    public void stop() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Value 0.5 gives 0.4 + 0.6 × 0.5 = 0.7.
        float fraction = MIN_ALPHA_FRACTION + (1.0f - MIN_ALPHA_FRACTION) * this.value;
        // Colour alpha 200 at fraction 0.7 and requested 255 draws at 140.
        this.paint.setAlpha((int) (this.baseAlpha * fraction * this.requestedAlpha / 255));
        canvas.drawRect(getBounds(), this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.requestedAlpha = alpha;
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
