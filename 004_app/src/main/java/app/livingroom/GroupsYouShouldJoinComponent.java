/*
 * Renders a groups-you-should-join feed unit by calling GroupsTopGysjComponent.suggestions with no
 * title, the unit's items, and a freshly built engage request whose source is cross_group_feed.
 * Because suggestions draws rows only with a non-null request, building one here lets the rows
 * show even though this component has no engageRequest prop.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A groups-you-should-join unit in the groups feed: a suggestion row for each group it suggests. */
public final class GroupsYouShouldJoinComponent extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public StoryProps storyProps;

    public GroupsYouShouldJoinComponent(Context context) {
        super("GroupsYouShouldJoinComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        if (this.feedProps == null || !(this.feedProps.model instanceof GroupsYouShouldJoinFeedUnit)) {
            return null;
        }
        EngageRequestBuilder request = new EngageRequestBuilder();
        request.source = "cross_group_feed";
        return GroupsTopGysjComponent.suggestions(c, null, ((GroupsYouShouldJoinFeedUnit) this.feedProps.model).getItems(), request.build());
    }
}
