/*
 * Builds the rows of a suggestion unit. For each entry of items, createChildren reads the entry's
 * group (field GROUP) and that group's name (field GROUP_NAME), and puts a Text showing the name
 * in its own row. It then always appends one last row holding a see-all Text. That row is added
 * even when items is null or empty, so the section never has zero rows. Of the props, only items
 * and seeAllClickHandler are read while building.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * The rows of a discover suggestion unit: one card per suggested group in items, then a see-all
 * end card whose tap goes to seeAllClickHandler.
 */
public final class GroupsTabDiscoverSuggestionHScrollSection extends Section {
    // A suggestion's group and the group's name.
    private static final int GROUP = 105;
    private static final int GROUP_NAME = 310;
    // The label of the see-all action, as the unit's header shows it.
    private static final int SEE_ALL_LABEL = 2131826439;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unitId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest style;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String type;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sectionId;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList items;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public HScrollClickListener clickListener;
    public EventHandler seeAllClickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String imageUri;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    public GroupsTabDiscoverSuggestionHScrollSection() {
        super("GroupsTabDiscoverSuggestionHScrollSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder children = SectionTree.create();
        if (this.items != null) {
            for (Object suggestion : this.items) {
                // Entries that are not a GraphQLModel, or whose group lookup yields null, still
                // get a row; their Text just has a null text.
                Object group = suggestion instanceof GraphQLModel ? ((GraphQLModel) suggestion).A8h(GROUP) : null;
                Text card = new Text();
                card.text = group == null ? null : com.facebook.graphservice.modelutil.GSTModelShape1S0000000.A3O(group, GROUP_NAME);
                SectionBuilder row = SectionBuilderFactory2.create(c);
                row.setComponent(card);
                children.child(row);
            }
        }
        Text endCard = new Text();
        // The end card's label comes from the SEE_ALL_LABEL string resource. Without a
        // seeAllClickHandler the card is still drawn, but no click handler is set on it.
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
