package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * A list of chips laid out in the row given as its content (prop 5, required). With smart clipping
 * on, chips that would be cut at the list's edge are clipped away rather than shown in part.
 */
public final class ChipListComponent extends Component {
    public static final int BUILDER_KIND = 396;

    @Comparable(type = Comparable.COMPONENT)
    public Component content;
    public boolean shouldSmartClip = true;

    public ChipListComponent() {
        super("ChipListComponent");
    }

    /** A builder whose content (prop 5) is set with A2d. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        ChipListComponent component = new ChipListComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return this.content;
    }
}
