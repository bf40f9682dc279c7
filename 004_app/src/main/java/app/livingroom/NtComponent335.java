/*
 * Defers its layout to TemplateRenderer.buildChildren with its props and templateContext fields,
 * and offers a static create that hands back a builder already holding a fresh instance.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;

/** Native template component 335: lays out the child templates of its node. */
public final class NtComponent335 extends Component {
    @Comparable(type = 13)
    public ComponentProps2 props;
    @Comparable(type = 13)
    public TemplateContext templateContext;

    public NtComponent335() {
        super("NtComponent335");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(335);
        // Each call makes a new instance, so two builders never share one component.
        NtComponent335 component = new NtComponent335();
        builder.A0u(c, 0, 0, component);
        // The instance given to A0u is also kept in A02; A00 is then cleared, and it must hold a
        // BitSet or the cast throws ClassCastException.
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return TemplateRenderer.buildChildren(c, props, templateContext);
    }
}
