/*
 * create hands callers a new builder holding a fresh component with its bit set cleared.
 * onCreateLayout turns the fields into a box with that background color.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

import X.GTS;
import X.GmA;

/**
 * A box filled with one color. Its width and height (dips) and corner radius (pixels) apply when
 * set; -1 leaves them to the parent's layout.
 */
public final class SolidColorComponent extends Component {
    @Comparable(type = 3)
    public int color;
    @Comparable(type = 3)
    public int integerValue = -1;
    @Comparable(type = 0)
    public float primaryValue = -1.0F;
    @Comparable(type = 0)
    public float secondaryValue = -1.0F;

    public SolidColorComponent() {
        super("SolidColorComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        SolidColorComponent component = new SolidColorComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GTS box = GmA.A00(c);
        box.backgroundColor(color);
        // Only negative values are skipped, so 0 is applied. For example, a primaryValue of 0
        // gives a box zero dips wide.
        if (primaryValue >= 0) {
            box.widthDip(primaryValue);
        }
        if (secondaryValue >= 0) {
            box.heightDip(secondaryValue);
        }
        // The radius check is strict, so 0 also skips it. This differs from width and height,
        // where 0 is applied.
        if (integerValue > 0) {
            box.setCornerRadius(integerValue);
        }
        return box.A09();
    }
}
