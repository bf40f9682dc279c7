/*
 * Lays out the top groups-you-should-join unit. onCreateLayout checks that feedProps holds a
 * GraphQLGroupsTopGYSJUnit, then passes its header title text, its items and engageRequest to the
 * static suggestions method, which builds a column. GroupsTopGysjEngageComponent and
 * GroupsYouShouldJoinComponent also call suggestions, so its handling of a null title, items or
 * request applies to them too.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLGroupsTopGYSJUnit;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The top groups-you-should-join unit in a groups feed: its title over a suggestion row for each
 * group it suggests, logged against engageRequest.
 */
public final class GroupsTopGysjComponent extends Component {
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public StoryProps storyProps;
    @Comparable(type = 13)
    public EngageRequest engageRequest;
    @Comparable(type = 13)
    public String sectionId;
    @Comparable(type = 13)
    public String source;

    public GroupsTopGysjComponent(Context context) {
        super("GroupsTopGysjComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // A missing feedProps, or a model of another type, gives no layout at all.
        if (this.feedProps == null || !(this.feedProps.model instanceof GraphQLGroupsTopGYSJUnit)) {
            return null;
        }
        GraphQLGroupsTopGYSJUnit unit = (GraphQLGroupsTopGYSJUnit) this.feedProps.model;
        GraphQLTextWithEntities title = unit.getHeaderTitle();
        return suggestions(c, title == null ? null : title.getText(), unit.getItems(), this.engageRequest);
    }

    /** A column of the title, when there is one, over a suggestion row for each item. */
    static Component suggestions(ComponentContext c, String title, List items, EngageRequest engageRequest) {
        Column.Builder column = Column.create(c);
        // A null title drops the header, so the column starts directly with the first row.
        if (title != null) {
            Text header = new Text();
            header.text = title;
            header.textStyle = Typeface.BOLD;
            Component.getCommonProps(header).paddingDip(YogaEdge.ALL, 12.0f);
            column.child(header);
        }
        // Rows are built only when both items and engageRequest are non-null; otherwise the column
        // holds at most the header, and with no title it is empty. Each row's position is its
        // index in items, so the third item gets position 2 whatever the unit's own position is.
        if (items != null && engageRequest != null) {
            for (int i = 0; i < items.size(); i++) {
                GroupsTabDiscoverSuggestionRowUnitComponent row = new GroupsTabDiscoverSuggestionRowUnitComponent(c.androidContext);
                row.suggestion = ModelConverter.convert(items.get(i));
                row.loggingParams = engageRequest;
                row.position = i;
                column.child(row);
            }
        }
        return column.build();
    }
}
