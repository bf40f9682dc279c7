package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaEdge;

/**
 * The decoration under a group pog's name: an accent bar as wide as the pog, marking a group with
 * new activity.
 */
public final class ItemSpacerComponent extends Component {
    private static final float BAR_HEIGHT_DIP = 2.0f;
    private static final float BAR_MARGIN_DIP = 4.0f;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;

    public ItemSpacerComponent() {
        super("ItemSpacerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        SolidColor bar = new SolidColor();
        bar.color = ColorResolver.resolve(c.androidContext, ColorToken.ACCENT);
        Component.getCommonProps(bar).widthPx(this.width);
        Component.getCommonProps(bar).heightPx(DensityUtil.dpToPx(c.androidContext, BAR_HEIGHT_DIP));
        Component.getCommonProps(bar).marginPx(YogaEdge.TOP, DensityUtil.dpToPx(c.androidContext, BAR_MARGIN_DIP));
        return bar;
    }
}
