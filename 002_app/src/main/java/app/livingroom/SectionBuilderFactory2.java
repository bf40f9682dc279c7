package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.google.common.collect.ImmutableMap;

/** A section of a list that holds one row: the component it shows. */
public class SectionBuilderFactory2 extends Section {
    @Comparable(type = Comparable.COMPONENT)
    public Component component;
    // In a grid, the row takes the whole width instead of one column.
    public boolean fullSpan;
    /** Values the row is known by to whoever looks it up in the built list (the comment it shows, say); none when null. */
    public ImmutableMap actionPayload;

    public SectionBuilderFactory2() {
        super("SingleComponentSection");
    }

    public static SectionBuilder create(SectionContext c) {
        return new SectionBuilder(c, new SectionBuilderFactory2());
    }

    public static SectionBuilder createSectionBuilder(SectionContext c) {
        return create(c);
    }

    @Override
    public Section makeShallowCopy(boolean deepCopy) {
        SectionBuilderFactory2 copy = (SectionBuilderFactory2) super.makeShallowCopy(deepCopy);
        if (deepCopy && component != null) {
            copy.component = component.makeShallowCopy();
        }
        return copy;
    }
}
