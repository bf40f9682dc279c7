/*
 * Builds and mounts the round icon button. create hands out a builder wrapping a fresh instance,
 * createMountContent makes a plain ImageView, and onMount styles that view from the four props
 * each time it is mounted. The circle background and the tinted icon are both rebuilt on every
 * mount, so a mounted view keeps no state from its last props.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * A round button holding one icon: a circle radiusDip across filled with backgroundColor, its
 * icon (iconRes) tinted with strokeColor.
 */
public final class CircleIconButtonComponent extends Component {
    @Comparable(type = 3)
    public int backgroundColor;
    @Comparable(type = 3)
    public int strokeColor;
    @Comparable(type = 3)
    public int iconRes;
    @Comparable(type = 3)
    public float radiusDip;

    public CircleIconButtonComponent() {
        super("CircleIconButtonComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        CircleIconButtonComponent component = new CircleIconButtonComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        ImageView view = new ImageView(context);
        // CENTER_INSIDE scales the icon down to fit when it is larger than the view and never
        // scales it up.
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView view = (ImageView) content;
        // radiusDip is a radius in dp, so the side is twice it, converted to pixels by the screen
        // density and rounded. For example, a radius of 20 at density 2.0 gives 80 px.
        int size = Math.round(2 * this.radiusDip * view.getResources().getDisplayMetrics().density);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(this.backgroundColor);
        // The drawable's size and the view's minimum size match, so the view is never smaller than
        // the full circle, even when the icon is smaller.
        circle.setSize(size, size);
        view.setBackground(circle);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        // An iconRes of 0 means no icon, and getDrawable is not called with it. The view then
        // shows only the circle.
        Drawable icon = this.iconRes == 0 ? null : view.getContext().getDrawable(this.iconRes);
        if (icon != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            icon = icon.mutate();
            icon.setTint(this.strokeColor);
        }
        view.setImageDrawable(icon);
    }
}
