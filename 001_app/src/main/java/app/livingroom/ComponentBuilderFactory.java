package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/** Makes the merged builder for a button; the builder builds a ButtonComponent. */
public final class ComponentBuilderFactory {
    // The kind the merged builder is made with for a button.
    public static final int BUILDER_KIND = 1;

    private ComponentBuilderFactory() {
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        ButtonComponent component = new ButtonComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }
}
