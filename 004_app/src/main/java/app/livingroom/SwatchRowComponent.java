/*
 * Builds one child section per color in swatches: a square oval drawn as the background of a
 * SolidColor, with a tap handler. Each handler carries the swatch's index as its id and the color
 * as its only param, and dispatchOnEvent hands both to the listener.
 */
package app.livingroom;

import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The text tool's row of color swatches (Integer colors), each a circle spacing apart, the first
 * startOffset in; the selected one is ringed. A tap picks the swatch.
 */
public final class SwatchRowComponent extends Section {
    /** The side of a swatch, in dp. */
    private static final float SWATCH_DP = 24.0f;

    /**
     * Holds Integer ARGB colors, since any other element fails the cast in createChildren; an
     * empty list gives no children.
     */
    public ImmutableList swatches = ImmutableList.of();
    /**
     * An index outside the list rings no swatch.
     */
    public int selectedIndex;
    public TextToolListener listener;
    /**
     * In px, set as the START margin of each swatch after the first; the first gets startOffset
     * instead.
     */
    public int spacing;
    public int startOffset;

    public SwatchRowComponent() {
        super("SwatchRowComponent");
    }

    @Override
    public Children createChildren(SectionContext c) {
        int size = DensityUtil.dpToPx(c.androidContext, SWATCH_DP);
        Children.Builder children = Children.create();
        for (int i = 0; i < this.swatches.size(); i++) {
            int color = (Integer) this.swatches.get(i);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            if (i == this.selectedIndex) {
                // A 2dp opaque white stroke marks the selected swatch.
                circle.setStroke(DensityUtil.dpToPx(c.androidContext, 2.0f), 0xFFFFFFFF);
            }
            SolidColor swatch = new SolidColor();
            // Color 0 is fully transparent, so only the circle background shows.
            swatch.color = 0;
            Component.getCommonProps(swatch)
                    .widthPx(size)
                    .heightPx(size)
                    .background(circle)
                    .marginPx(YogaEdge.START, i == 0 ? this.startOffset : this.spacing)
                    .clickHandler(new EventHandler(this, i, new Object[]{color}));
            SectionBuilderFactory2 row = new SectionBuilderFactory2();
            row.component = swatch;
            children.child(row);
        }
        return children.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (event instanceof ClickEvent && this.listener != null) {
            // The id is the swatch index given in createChildren and params[0] its color; with no
            // listener the tap is dropped.
            this.listener.onSwatchSelected(eventHandler.id, (Integer) eventHandler.params[0]);
        }
        return null;
    }
}
