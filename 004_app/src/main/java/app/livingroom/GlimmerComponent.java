/*
 * Mounts a self-animating drawable. createMountContent makes a GlimmerDrawable for each mount
 * item, and onMount copies the shape and corner radius into it. The drawable then redraws itself
 * about every 16 ms, with a grey level taken from the uptime clock. create() returns a builder
 * that is already initialised with a new component.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderThreeRefShape;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The loading glimmer: a grey shape, a circle or a rounded rectangle, that pulses while it shows.
 */
public final class GlimmerComponent extends Component {
    @Comparable(type = 13)
    public GlimmerType shapeType = GlimmerType.ROUNDED_RECTANGLE;
    @Comparable(type = 3)
    public int cornerRadiusPx;

    public GlimmerComponent() {
        super("GlimmerComponent");
    }

    public static ComponentBuilderThreeRefShape create(ComponentContext c) {
        ComponentBuilderThreeRefShape builder = new ComponentBuilderThreeRefShape();
        GlimmerComponent component = new GlimmerComponent();
        builder.init(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new GlimmerDrawable();
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        GlimmerDrawable drawable = (GlimmerDrawable) content;
        drawable.shapeType = shapeType;
        drawable.cornerRadiusPx = cornerRadiusPx;
        // Invalidating makes a changed shape or radius show at once instead of on the next
        // scheduled frame.
        drawable.invalidateSelf();
    }

    /** Pulses between light and darker grey, one cycle a second. */
    static final class GlimmerDrawable extends Drawable {
        private static final long CYCLE_MS = 1000;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        GlimmerType shapeType = GlimmerType.ROUNDED_RECTANGLE;
        int cornerRadiusPx;
        private int alpha = 255;

        @Override
        public void draw(Canvas canvas) {
            // Phase is the position within the current one-second cycle, from 0 up to just under
            // 1. Glimmers drawn at the same moment share the clock and so pulse in step.
            float phase = (SystemClock.uptimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
            // This is a triangle wave: it rises from 0 to 1 over the first half-second and falls
            // back over the second. For example, phase 0.25 and phase 0.75 both give 0.5.
            float wave = phase < 0.5f ? phase * 2 : (1 - phase) * 2;
            // The grey runs from 0xDD (221) at wave 0 down to 0xBB (187) at wave 1. For example,
            // wave 0.5 gives 221 - 17 = 204.
            int grey = Math.round(0xDD - 0x22 * wave);
            paint.setColor(android.graphics.Color.argb(alpha, grey, grey, grey));
            rect.set(getBounds());
            if (shapeType == GlimmerType.CIRCLE) {
                canvas.drawOval(rect, paint);
            } else {
                canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, paint);
            }
            // Each draw schedules the next invalidate about 16 ms later, which keeps the pulse
            // going. scheduleSelf only takes effect while the drawable has a callback, such as its
            // host view.
            scheduleSelf(this::invalidateSelf, SystemClock.uptimeMillis() + 16);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha is stored and folded into the colour in draw, so it takes effect on the next
            // frame rather than on the paint.
            this.alpha = alpha;
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The drawable reports itself translucent because alpha can be below 255 and rounded
            // corners or a circle leave pixels uncovered.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
