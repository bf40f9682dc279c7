/*
 * Builds the section's children in order. A header comes first when the unit has a non-empty
 * title, followed by one suggestion row for each item in the unit's content. Each row gets its
 * converted item, the shared section context as its logging params, and its index as its position.
 * With no unit the tree is empty; with no content or no items, only the header is added.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLGroupsTopGYSJUnit;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/**
 * The top groups-you-should-join unit of the groups discover tab: its title over a suggestion row
 * for each group it suggests. The first unit of the tab draws no divider above its title. The
 * stories environment, session and cursor are kept for the rows that open the groups' posts.
 */
public final class DiscoverTopSuggestionsSection extends Section {
    /**
     * This context is kept for building the rows, whose constructors take an Android context.
     */
    public final Context context;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 unitModel;
    @Comparable(type = 13)
    public EngageRequest sectionContext;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public FeedProps2 storyProps;
    @Comparable(type = 13)
    public String sessionId;
    @Comparable(type = 13)
    public String nextCursor;
    /**
     * The caller sets this for the tab's first unit, and it turns off the header's divider.
     */
    @Comparable(type = 3)
    public boolean firstInTab;

    public DiscoverTopSuggestionsSection(Context context) {
        super("GroupsTabDiscoverTopSuggestionsSection");
        this.context = context;
    }

    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder children = SectionTree.create();
        GSTModelShape1S0000000 unit = this.unitModel;
        if (unit == null) {
            return children.tree;
        }
        GSTModelShape1S0000000 titleModel = unit.A8R(1601);
        String title = titleModel == null ? null : titleModel.A8i(508);
        // A null or empty title adds no header at all, and the section then starts with its rows.
        if (!StringUtil.isNullOrEmpty(title)) {
            DiscoverSectionHeaderComponent header = new DiscoverSectionHeaderComponent();
            header.showDivider = !this.firstInTab;
            header.text = title;
            children.child(SectionBuilderFactory2.create(c).setComponent(header));
        }
        GraphQLGroupsTopGYSJUnit content = UnitHelper.getContent(unit);
        List items = content == null ? null : content.getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                GroupsTabDiscoverSuggestionRowUnitComponent row = new GroupsTabDiscoverSuggestionRowUnitComponent(this.context);
                row.suggestion = ModelConverter.convert(items.get(i));
                row.loggingParams = this.sectionContext;
                // Rows are numbered from 0 within this unit, not by the unit's place in the tab.
                // For example, the third group gets position 2.
                row.position = i;
                children.child(SectionBuilderFactory2.create(c).setComponent(row));
            }
        }
        return children.tree;
    }
}
