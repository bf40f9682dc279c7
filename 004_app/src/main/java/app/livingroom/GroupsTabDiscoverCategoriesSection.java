package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

/**
 * The rows of a discover categories unit: one card per category in the unit's list (field 2),
 * then a see-all end card whose tap goes to seeAllClickHandler.
 */
public final class GroupsTabDiscoverCategoriesSection extends Section {
    // The category's name, as the unit's other titles are read.
    private static final int CATEGORY_NAME = 103;
    // The label of the see-all action, as the unit's header shows it.
    private static final int SEE_ALL_LABEL = 2131826439;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unitId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest style;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSeparator;
    public EventHandler seeAllClickHandler;

    public GroupsTabDiscoverCategoriesSection() {
        super("GroupsTabDiscoverCategoriesSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder children = SectionTree.create();
        if (this.model != null) {
            for (Object category : GSTModelShape1S0000000.A20(this.model, 2)) {
                Text card = new Text();
                card.text = GSTModelShape1S0000000.A3O(category, CATEGORY_NAME);
                SectionBuilder row = SectionBuilderFactory2.create(c);
                row.setComponent(card);
                children.child(row);
            }
        }
        Text endCard = new Text();
        endCard.text = c.getResources().getString(SEE_ALL_LABEL);
        if (this.seeAllClickHandler != null) {
            Component.getCommonProps(endCard).clickHandler(this.seeAllClickHandler);
        }
        SectionBuilder endRow = SectionBuilderFactory2.create(c);
        endRow.setComponent(endCard);
        children.child(endRow);
        return children.tree;
    }
}
