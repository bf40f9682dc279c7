/*
 * Wraps one child section so it can sit where a single section is expected, and gives back exactly
 * that child when the tree is made.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/** A section that holds one child section and shows its rows. */
public final class SectionHolder extends Section {
    /**
     * The wrapped child, compared as a prop when the holder's props are checked against a previous
     * version.
     */
    @Comparable(type = 13)
    public Section section;

    public SectionHolder() {
        super("SectionHolder");
    }

    public static SectionHolderBuilder create(SectionContext c) {
        return new SectionHolderBuilder(c, new SectionHolder());
    }

    @Override
    public Children createChildren(SectionContext c) {
        return Children.create().child(section).build();
    }
}
