/*
 * Builds a section tree with one text row for each suggestion in unitModel that has a group. The
 * row shows that group's name, read through the field ids declared below. A null unitModel yields
 * an empty tree.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

/** A discover suggestion unit laid out down the feed: one row per suggested group of the unit. */
public final class VerticalScrollSection extends Section {
    // The unit's list of suggestions, a suggestion's group and the group's name.
    private static final int SUGGESTIONS = 2;
    private static final int GROUP = 105;
    private static final int GROUP_NAME = 310;

    public final Context context;
    /**
     * These annotated props are the ones Litho compares between versions of the section.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest sectionContext;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sectionId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String style;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object unitModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ChainedDispatcher callbacks;

    public VerticalScrollSection(Context context) {
        super("GroupsTabDiscoverSuggestionVerticalScrollSection");
        this.context = context;
    }

    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder children = SectionTree.create();
        if (this.unitModel != null) {
            for (Object suggestion : GSTModelShape1S0000000.A20(this.unitModel, SUGGESTIONS)) {
                // A suggestion that is not a GraphQLModel, or that has no group, adds no row. For
                // example, three suggestions with one lacking a group give two rows.
                Object group = suggestion instanceof GraphQLModel ? ((GraphQLModel) suggestion).A8h(GROUP) : null;
                if (group == null) {
                    continue;
                }
                Text row = new Text();
                row.text = GSTModelShape1S0000000.A3O(group, GROUP_NAME);
                SectionBuilder rowSection = SectionBuilderFactory2.create(c);
                rowSection.setComponent(row);
                children.child(rowSection);
            }
        }
        return children.tree;
    }
}
