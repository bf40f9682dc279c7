package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.FlexContainer;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Shows the rows of its section. When a childrenHandler is given, the rendered rows go to it as a
 * ChildListResult and it returns what is shown. The section is the builder's one required prop
 * (kind 4: the component in A00, the BitSet in A02), set through A1d.
 */
public final class RecyclerComponent extends Component {
    // The kind of ComponentBuilderCBuilderShape2_0S0300000 that builds a recycler.
    public static final int BUILDER_KIND = 4;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Section section;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler childrenHandler;

    // The states of the sections are the recycler's own state, so a section's state update (a
    // fetch coming back) lays the recycler out again.
    public SectionComponent.SectionStates sectionStates = new SectionComponent.SectionStates();

    public RecyclerComponent() {
        super("RecyclerComponent");
    }

    public static ComponentBuilderCBuilderShape2_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape2_0S0300000 builder = new ComponentBuilderCBuilderShape2_0S0300000(BUILDER_KIND);
        RecyclerComponent component = new RecyclerComponent();
        builder.init(c, 0, 0, component);
        builder.A00 = component;
        ((BitSet) builder.A02).clear();
        return builder;
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.sectionStates;
    }

    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        ((SectionComponent.SectionStates) next).states.putAll(((SectionComponent.SectionStates) previous).states);
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Component rows = SectionTree.render(new SectionContext(c), this.section, this.sectionStates.states);
        if (this.childrenHandler == null) {
            return rows;
        }
        List<Component> children = rows instanceof FlexContainer && ((FlexContainer) rows).children != null ? ((FlexContainer) rows).children : new ArrayList<Component>();
        return (Component) this.childrenHandler.dispatchEvent(new ChildListResult(ImmutableList.copyOf(children)));
    }
}
