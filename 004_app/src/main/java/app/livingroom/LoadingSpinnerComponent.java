/*
 * Mounts a SpinnerView that draws count arcs on a ring, each sweeping three quarters of its share,
 * rotated by the uptime clock. onMount copies the stroke width, colour and arc count into the view
 * and starts it spinning, and onUnmount stops the redraw loop. The animation keeps going because
 * each onDraw asks for the next frame while spinning is set.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A loading spinner: an open ring in color, its stroke strokeWidthPx wide, turning once a second
 * for as long as it is mounted. It fills the bounds its layout gives it.
 */
public final class LoadingSpinnerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int strokeWidthPx;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int color;

    /** How many arcs the ring is split into; one is a single open ring. */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int count = 1;

    public LoadingSpinnerComponent() {
        super("LoadingSpinnerComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new SpinnerView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        SpinnerView view = (SpinnerView) content;
        view.paint.setStrokeWidth(this.strokeWidthPx);
        view.paint.setColor(this.color);
        // A count below 1 is clamped to one arc, so the step in onDraw never divides by zero.
        view.arcs = Math.max(1, this.count);
        view.spinning = true;
        view.invalidate();
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((SpinnerView) content).spinning = false;
    }

    static final class SpinnerView extends View {
        private static final long TURN_MS = 1000L;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        boolean spinning;
        int arcs = 1;

        SpinnerView(Context context) {
            super(context);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Insetting by half the stroke keeps the stroke inside the bounds. For an 8px stroke
            // in a 100×60 view: size 60, left 20, top 0, oval (24, 4, 76, 56).
            float inset = this.paint.getStrokeWidth() / 2.0f;
            float size = Math.min(getWidth(), getHeight());
            float left = (getWidth() - size) / 2.0f;
            float top = (getHeight() - size) / 2.0f;
            this.oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
            // The start angle follows uptime modulo one second, which gives one full turn per
            // second. At 250ms into a second the start is 90°.
            float start = 360.0f * (SystemClock.uptimeMillis() % TURN_MS) / TURN_MS;
            // With three arcs the step is 120°, and each arc sweeps 90°, which leaves 30° gaps
            // between them.
            float step = 360.0f / this.arcs;
            for (int i = 0; i < this.arcs; i++) {
                canvas.drawArc(this.oval, start + i * step, step * 0.75f, false, this.paint);
            }
            // Only a spinning view requests another frame. After unmount the next draw ends the
            // loop.
            if (this.spinning) {
                postInvalidateOnAnimation();
            }
        }
    }
}
