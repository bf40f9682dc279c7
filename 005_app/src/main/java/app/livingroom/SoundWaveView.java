/*
 * Draws four white bars whose heights follow the sine of a phase. A one-second repeating animator
 * sweeps the phase from 0 to 2π, and each frame stores it and invalidates. stopAnimation returns
 * the phase to 0.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bars that rise and fall like a sound wave while the video plays. The offset, in milliseconds,
 * shifts the wave's phase so that overlays next to each other don't move in step.
 */
public class SoundWaveView extends View {
    private static final int BAR_COUNT = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;
    public long offset;

    public SoundWaveView(Context context) {
        this(context, null);
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setColor(0xFFFFFFFF);
    }

    public final void startAnimation() {
        // A running animator is kept as it is, so repeated starts neither restart the wave nor
        // reset its phase.
        if (this.animator != null && this.animator.isRunning()) {
            return;
        }
        this.animator = ValueAnimator.ofFloat(0.0f, (float) (2 * Math.PI));
        this.animator.setDuration(1000L);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        // Starting partway in shifts the phase: an offset of 2250 ms starts 250 ms in, a quarter
        // turn, which is π/2.
        this.animator.setCurrentPlayTime(this.offset % 1000L);
        this.animator.addUpdateListener(animation -> {
            this.phase = (Float) animation.getAnimatedValue();
            invalidate();
        });
        this.animator.start();
    }

    public final void stopAnimation() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        // At phase 0 the bars show their resting shape, with bar i at level 0.3 + 0.7·|sin(0.8i)|.
        this.phase = 0.0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Four bars with gaps of equal width fill seven slots, so a 70 px view gives 10 px bars at
        // x = 0, 20, 40 and 60.
        float barWidth = getWidth() / (BAR_COUNT * 2.0f - 1.0f);
        for (int i = 0; i < BAR_COUNT; i++) {
            // The level stays between 0.3 and 1.0, so a bar never drops below 30% of the height,
            // and the 0.8 step per bar keeps the bars out of step.
            float level = 0.3f + 0.7f * (float) Math.abs(Math.sin(this.phase + i * 0.8f));
            float barHeight = getHeight() * level;
            float left = i * 2 * barWidth;
            // Bars stand on the bottom edge and rise by barHeight.
            canvas.drawRect(left, getHeight() - barHeight, left + barWidth, getHeight(), this.paint);
        }
    }
}
