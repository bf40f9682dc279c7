package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;

import java.util.BitSet;

/**
 * A hairline between two parts of a screen: a line in the divider colour, one pixel thick unless
 * a thickness is given. The builder sets its colour (14), orientation (33, 1 for a vertical line)
 * and inset (34, in pixels from the start).
 */
public class SeparatorComponent extends SolidColor {
    // The kind the merged builder is made with for a separator.
    public static final int BUILDER_KIND = 0;
    private static final int DIVIDER_COLOR = 0x1F000000;
    private static final int SPACER_THICKNESS = 4;

    public int orientation;
    public int inset;
    // The thickness in pixels when a caller resolved one; 0 means one pixel.
    public int resolvedValue;
    /** 1 draws a thick bar between groups of rows, as a sheet's spacers are; 0 the hairline. */
    public int style;

    public SeparatorComponent() {
        this.color = DIVIDER_COLOR;
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        SeparatorComponent component = new SeparatorComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    /** The line's thickness across its orientation; called once the props are set. */
    public final int thickness() {
        return resolvedValue > 0 ? resolvedValue : style == 1 ? SPACER_THICKNESS : 1;
    }
}
