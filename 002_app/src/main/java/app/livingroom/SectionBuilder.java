package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

import java.util.BitSet;

/** Builds a one-row section; its component is the one required prop. */
public class SectionBuilder {
    public final SectionContext context;
    public final SectionBuilderFactory2 section;
    public final BitSet requiredProps = new BitSet(1);
    public final String[] requiredPropNames = {"component"};
    /** The section and its set-props bits, under the names the generated section code uses. */
    public final SectionBuilderFactory2 componentBuilder;
    public final BitSet flags = requiredProps;
    public final BitSet initFlags = requiredProps;

    public SectionBuilder(SectionContext context, SectionBuilderFactory2 section) {
        this.context = context;
        this.section = section;
        this.componentBuilder = section;
    }

    public SectionBuilder setComponent(Component component) {
        section.component = component == null ? null : component.makeShallowCopy();
        requiredProps.set(0);
        return this;
    }

    public SectionBuilder child(Component component) {
        return setComponent(component);
    }

    public SectionBuilder setContent(Component component) {
        return setComponent(component);
    }

    public SectionBuilder setComponentInstance(Component component) {
        return setComponent(component);
    }

    /** The section's content: the component a layout builder has built. */
    public SectionBuilder setRoot(LayoutBuilder2 root) {
        return setComponent(root.getYogaNode());
    }

    public SectionBuilder addRow(LayoutBuilder2 row) {
        return setRoot(row);
    }

    public SectionBuilder setKey(String key) {
        section.setKey(key);
        return this;
    }

    /** The tag a section is told apart by among its siblings: its key. */
    public SectionBuilder setTag(String tag) {
        return setKey(tag);
    }

    public SectionBuilderFactory2 build() {
        Component.Builder.checkArgs(1, requiredProps, requiredPropNames);
        return section;
    }
}
