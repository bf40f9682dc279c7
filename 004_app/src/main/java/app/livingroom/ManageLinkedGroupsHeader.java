package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

/**
 * The linked groups of a group, as the manage screen lists them: a header row, then one linking
 * row per linked group in data. create gives the header row alone, as the loading state shows it.
 */
public final class ManageLinkedGroupsHeader extends Section {
    // The response's list of linked groups, under a key of its own.
    private static final int LINKED_GROUPS = "linked_groups".hashCode();
    // The linked group's name, as the linking rows read it.
    private static final int GROUP_NAME = 310;

    public final Context context;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 data;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    public EventHandler eventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LinkedGroupsRowCallback callback;

    public ManageLinkedGroupsHeader(Context context) {
        super("ManageLinkedGroupsHeader");
        this.context = context;
    }

    /** The header row: the section's name in bold. */
    public static Component create(ComponentContext c, String sectionKey) {
        Text text = new Text();
        text.text = sectionKey;
        text.textStyle = android.graphics.Typeface.BOLD;
        return text;
    }

    /** title is the source group's id and subtitle its name, as the manage screen hands them in. */
    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder children = SectionTree.create();
        SectionBuilder header = SectionBuilderFactory2.create(c);
        header.setComponent(create(c, this.subtitle));
        children.child(header);
        if (this.data != null) {
            for (Object item : this.data.getTreeList(LINKED_GROUPS)) {
                GSTModelShape1S0000000 group = (GSTModelShape1S0000000) item;
                GroupsRelatedGroupsLinkingComponent row = new GroupsRelatedGroupsLinkingComponent(this.context);
                row.group = group;
                row.groupName = group.A8i(GROUP_NAME);
                row.sourceGroupName = this.subtitle;
                row.linkingData = this.callback;
                SectionBuilder rowSection = SectionBuilderFactory2.create(c);
                rowSection.setComponent(row);
                children.child(rowSection);
            }
        }
        return children.tree;
    }
}
