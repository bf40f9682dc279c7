package app.livingroom;

import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * A section of a list: a named node of the section tree that lays out its children or rows.
 * The list compares an old and a new section to decide whether the rows under it must be built
 * again; a section is the same as another of its own class unless a subclass says otherwise.
 */
public abstract class BaseSection extends Section {
    public final String name;

    protected BaseSection(String name) {
        super(name);
        this.name = name;
    }

    public String getSimpleName() {
        return name;
    }

    /** The section's children, built in its context under the name the feed sections use for it. */
    @Override
    public Children createChildren(SectionContext c) {
        return render(c instanceof SectionBuildContext ? (SectionBuildContext) c : new SectionBuildContext(c));
    }

    public Children render(SectionBuildContext c) {
        return super.createChildren(c);
    }

    public boolean isEquivalentTo(BaseSection other) {
        return other != null && other.getClass() == getClass();
    }

    public boolean isSameComponent(BaseSection other) {
        return other != null && other.getClass() == getClass();
    }

    public boolean isSameContent(BaseSection other) {
        return other != null && other.getClass() == getClass();
    }

    public boolean isEquivalentSection(BaseSection other) {
        return other != null && other.getClass() == getClass();
    }
}
