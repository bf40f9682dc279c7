/*
 * Draws a pulsing loader. The animator moves phase from 0 to 1 in a loop, and each update redraws
 * the view. onDraw turns the phase into a different sine offset for each ring, which sets how far
 * the ring grows and how much it fades. start shows the view and runs the animation; stop cancels
 * it, and leaving the window calls stop. onMeasure sizes the view to fit the largest ring plus the
 * wave and spacing margins.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The loading wave: rings of the given sizes around a centre dot, pulsing outwards in turn while
 * started. Each ring is drawn at its alpha stop; the last stop is the centre dot's.
 */
public class LoadingView2 extends View {
    private final int radius;
    private final int diameter;
    private final int[] dotSizes;
    private final float[] alphaStops;
    private final int waveHeight;
    private final int waveWidth;
    private final int dotSpacing;
    private final int dotAreaHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The value runs from 0 to 1; onDraw reads it as the position within one pulse cycle.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    private float phase;
    /** How far the view rises while it fades out. */
    public final float translationDistance;

    public LoadingView2(Context context, int radius, int diameter, int[] dotSizes, float[] alphaStops, int color, int waveHeight, int waveWidth, int dotSpacing, int dotAreaHeight) {
        super(context);
        this.radius = radius;
        this.diameter = diameter;
        this.dotSizes = dotSizes;
        this.alphaStops = alphaStops;
        this.waveHeight = waveHeight;
        this.waveWidth = waveWidth;
        this.dotSpacing = dotSpacing;
        this.dotAreaHeight = dotAreaHeight;
        // Equals waveHeight, the same margin onMeasure adds above and below the largest ring.
        this.translationDistance = waveHeight;
        this.paint.setColor(color);
        // One cycle lasts 1200 ms, repeats until cancelled, and advances linearly, so the phase
        // changes evenly.
        this.animator.setDuration(1200L);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LoadingView2.this.phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public void start() {
        // A fade-out may have left the alpha and translation changed, so they are restored before
        // the view shows again.
        setAlpha(1.0f);
        setTranslationY(0.0f);
        setVisibility(View.VISIBLE);
        // Checking first keeps a running pulse from restarting at phase zero.
        if (!this.animator.isStarted()) {
            this.animator.start();
        }
    }

    public void stop() {
        this.animator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // An infinite animator would otherwise keep invalidating a view that is no longer shown.
        stop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int largest = this.diameter;
        for (int size : this.dotSizes) {
            largest = Math.max(largest, size);
        }
        // For example, diameter 10, dot sizes {20, 40}, waveWidth 30 and dotSpacing 5 give largest
        // 40 and width max(40, 30) + 10 = 50.
        int width = Math.max(largest, this.waveWidth) + 2 * this.dotSpacing;
        // With largest 40, waveHeight 8 and dotAreaHeight 50, height is max(50, 56) = 56.
        // resolveSize then applies the parent's measure spec.
        int height = Math.max(this.dotAreaHeight, largest + 2 * this.waveHeight);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        int count = this.dotSizes.length;
        // The rings pulse one after another, each a share of the cycle behind the one inside it.
        for (int i = count - 1; i >= 0; i--) {
            // With 3 rings at phase 0: ring 2 gets sin(π·0.667) ≈ 0.866, ring 1 gets ≈ 0.866, and
            // ring 0 gets 0. The modulo wraps each offset back into one cycle.
            float wave = (float) Math.sin(Math.PI * ((this.phase + (float) i / count) % 1.0f));
            // A wave of 0.866 grows the ring by 0.866 × dotSpacing beyond half its size; a wave of
            // 0 leaves it at half its size.
            float ringRadius = this.dotSizes[i] / 2.0f + wave * this.dotSpacing;
            float alpha = i < this.alphaStops.length ? this.alphaStops[i] : 1.0f;
            // At its peak the ring keeps half of its stop's alpha. With a wave of 0.866, the
            // factor is 1 − 0.433 = 0.567.
            this.paint.setAlpha((int) (255 * alpha * (1.0f - 0.5f * wave)));
            canvas.drawCircle(centerX, centerY, ringRadius, this.paint);
        }
        // With no alpha stops, the dot is drawn fully opaque.
        float dotAlpha = this.alphaStops.length > 0 ? this.alphaStops[this.alphaStops.length - 1] : 1.0f;
        this.paint.setAlpha((int) (255 * dotAlpha));
        canvas.drawCircle(centerX, centerY, this.radius, this.paint);
    }
}
