package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;

import java.util.BitSet;

/** Makes a divider: Litho's SolidColor through the merged builder, coloured and sized by the caller. */
public final class DividerComponentFactory {
    // The kind the merged builder is made with for a divider.
    public static final int BUILDER_KIND = 0;

    private DividerComponentFactory() {}

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        SolidColor component = new SolidColor();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }
}
