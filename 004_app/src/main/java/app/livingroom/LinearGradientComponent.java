/*
 * Litho component that paints a rectangle with a linear gradient. A0k creates a fresh
 * RectShapeDrawable, and A0x attaches a LinearGradientShaderFactory built from the current start
 * point, end point, colors and positions, so a prop change takes effect when A0x runs again. A1a
 * decides whether two instances carry the same props.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.PointF;

import java.util.Arrays;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class LinearGradientComponent extends Component {
    public static final PointF BOTTOM_LEFT_POINT;
    public static final PointF TOP_LEFT_POINT;

    @com.facebook.litho.annotations.Comparable(type = 2)
    public int[] colors;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PointF endPoint;

    @com.facebook.litho.annotations.Comparable(type = 2)
    public float[] positions;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PointF startPoint;

    public final Object A0k(final Context context) {
        return new RectShapeDrawable();
    }

    /**
     * The object must be the RectShapeDrawable made by A0k; any other type throws
     * ClassCastException.
     */
    public final void A0x(final ComponentContext componentContext, final Object o) {
        ((RectShapeDrawable)o).setShaderFactory(new LinearGradientShaderFactory(this.startPoint, this.endPoint, this.colors, this.positions));
    }

    public final int A0Y() {
        return 3;
    }

    public final boolean A1G() {
        return true;
    }

    public final Integer A0i() {
        return VisibilityState2.ONE;
    }

    public final boolean A19() {
        return false;
    }

    @Override
    public final boolean A1a(final Component component) {
        if (this == component) {
            return true;
        }
        if (component != null && this.getClass() == component.getClass()) {
            final LinearGradientComponent linearGradientComponent = (LinearGradientComponent)component;
            // A matching A00 value on both sides counts as equal without looking at the props.
            if (super.A00 == ((Component)linearGradientComponent).A00) {
                return true;
            }
            // Arrays are compared by content, and null matches only null; the points are compared
            // with PointF.equals, or both must be null.
            if (Arrays.equals(this.colors, linearGradientComponent.colors)) {
                final PointF endPoint = this.endPoint;
                if ((endPoint != null ? endPoint.equals(linearGradientComponent.endPoint) : linearGradientComponent.endPoint == null)
                        && Arrays.equals(this.positions, linearGradientComponent.positions)) {
                    final PointF startPoint = this.startPoint;
                    return startPoint != null ? startPoint.equals(linearGradientComponent.startPoint) : linearGradientComponent.startPoint == null;
                }
            }
        }
        return false;
    }

    /**
     * An argument that is not a Component throws ClassCastException.
     */
    public final boolean BUY(final Object o) {
        return this.A1a((Component)o);
    }

    static {
        // The defaults are (0, 0) for the start and (0, 1) for the end; these two objects are
        // shared by every instance that keeps the defaults.
        TOP_LEFT_POINT = new PointF(0.0f, 0.0f);
        BOTTOM_LEFT_POINT = new PointF(0.0f, 1.0f);
    }

    public LinearGradientComponent() {
        super("LinearGradient");
        this.endPoint = LinearGradientComponent.BOTTOM_LEFT_POINT;
        this.startPoint = LinearGradientComponent.TOP_LEFT_POINT;
    }

    /**
     * The builder sets only colors, so a component made through it keeps the default points and a
     * null positions array.
     */
    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, 0, 0, new LinearGradientComponent());
        return builder;
    }

    public static final class Builder extends Component.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }

        /**
         * Stores the array reference on the component being built, so later changes to that array
         * show through.
         */
        public Builder colors(int[] colors) {
            ((LinearGradientComponent) this.component).colors = colors;
            return this;
        }
    }
}
