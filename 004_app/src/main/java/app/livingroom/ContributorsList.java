/*
 * Turns the list of names into Litho section children, one Text row for each name in list order.
 * Each row has 12 dip vertical padding. A null or empty list gives a section with no children.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** The people who contributed to a list, a row each. */
public final class ContributorsList extends Section {
    @Comparable(type = 5)
    public List<String> list;

    public ContributorsList() {
        super("ContributorsList");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        if (list != null) {
            // Duplicate names each get their own row, because nothing here removes repeats.
            for (String name : list) {
                Text text = new Text();
                text.text = name;
                com.facebook.litho.Component.getCommonProps(text).paddingDip(YogaEdge.VERTICAL, 12.0f);
                SectionBuilderFactory2 row = new SectionBuilderFactory2();
                // Each Text is wrapped in its own section builder, so that it can be added as one
                // child of the section.
                row.component = text;
                children.child(row);
            }
        }
        return children.build();
    }
}
