/*
 * Every alias and overload funnels into child(Section), the only place a section enters the tree.
 * Builder overloads build first, and addComponent wraps a component in a one-row section, which
 * SectionTree.render shows as a row.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;

/**
 * Adds child sections, in order, to the tree it builds. A null section, or the section of a null
 * builder, adds nothing.
 */
public class SectionTreeBuilder extends Children.Builder {
    /**
     * A single tree is made per builder, and build hands back that same one each time. Adding
     * after build therefore changes the tree already returned.
     */
    public final SectionTree tree = new SectionTree();
    // The tree being built, under the names some callers read it by.
    public final SectionTree children = tree;
    public final SectionTree result = tree;
    public final SectionTree root = tree;
    public final SectionTree sectionTree = tree;
    public final SectionTree treeProps = tree;

    @Override
    public SectionTreeBuilder child(Section section) {
        if (section != null) {
            // The tree keeps a shallow copy, so fields set on the original section after this call
            // do not reach the copy in the tree.
            tree.sections.add(section.makeShallowCopy(false));
        }
        return this;
    }

    public SectionTreeBuilder child(SectionBuilder builder) {
        // A null builder adds nothing and is never built. A builder whose build returns null also
        // adds nothing.
        return builder == null ? this : child(builder.build());
    }

    public SectionTreeBuilder child(ConnectionSectionBuilder builder) {
        return builder == null ? this : child(builder.build());
    }

    public SectionTreeBuilder add(ConnectionSectionBuilder builder) {
        return child(builder);
    }

    public SectionTreeBuilder addSection(ConnectionSectionBuilder builder) {
        return child(builder);
    }

    public SectionTreeBuilder addSection(Section section) {
        return child(section);
    }

    public SectionTreeBuilder addSection(SectionBuilder builder) {
        return child(builder);
    }

    public SectionTreeBuilder add(Section section) {
        return child(section);
    }

    public SectionTreeBuilder add(SectionBuilder builder) {
        return child(builder);
    }

    public SectionTreeBuilder setSection(ComponentBuilder2 builder) {
        return builder == null ? this : child(builder.build());
    }

    public SectionTreeBuilder addChild(Section section) {
        return child(section);
    }

    public SectionTreeBuilder addChildBuilder(SectionBuilder builder) {
        return child(builder);
    }

    public SectionTreeBuilder addSectionBuilder(SectionBuilder builder) {
        return child(builder);
    }

    public SectionTreeBuilder addComponent(Section section) {
        return child(section);
    }

    /** Adds a one-row section that shows the component. */
    public SectionTreeBuilder addComponent(Component component) {
        if (component == null) {
            return this;
        }
        // SectionBuilderFactory2 is the section type that SectionTree.render draws straight as a
        // row, without asking for its children.
        SectionBuilderFactory2 row = new SectionBuilderFactory2();
        row.component = component.makeShallowCopy();
        return child(row);
    }

    public SectionTreeBuilder append(Section section) {
        return child(section);
    }

    @Override
    public SectionTree build() {
        return tree;
    }
}
