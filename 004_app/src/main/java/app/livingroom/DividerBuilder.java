package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

import java.util.BitSet;

/**
 * A divider line whose builder props are its colour attribute (10), its thickness in dips (27)
 * and its orientation (33, 1 for a vertical line).
 */
public class DividerBuilder extends SeparatorComponent {
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        DividerBuilder component = new DividerBuilder();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    /** Sets the int prop at index; false for an index a divider does not have. */
    public final boolean setIntProp(ResourceResolver resourceResolver, int value, int index) {
        switch (index) {
            case 10:
                this.color = resourceResolver.resolveColorAttr(value, this.color);
                return true;
            case 33:
                this.orientation = value;
                return true;
            default:
                return false;
        }
    }

    /** Sets the dip prop at index; false for an index a divider does not have. */
    public final boolean setDipProp(ResourceResolver resourceResolver, float value, int index) {
        if (index == 27) {
            this.resolvedValue = Math.max(1, resourceResolver.dipsToPixels(value));
            return true;
        }
        return false;
    }
}
