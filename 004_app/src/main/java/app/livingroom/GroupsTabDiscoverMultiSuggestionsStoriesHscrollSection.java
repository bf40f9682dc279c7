/*
 * Builds the children of a horizontal suggestions row. createChildren turns each entry of
 * suggestions into one GroupsDiscoverMultiSuggestionsHscrollItemComponent card, in list order, and
 * adds it to a fresh tree. Every card gets the same position, engageRequest and logging ids from
 * the section's props. Only its story model, and the group id read from that model, differ from
 * card to card. A null suggestions list yields an empty tree rather than an error.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.google.common.collect.ImmutableList;

/**
 * The horizontal list of a multi-suggestions unit: one suggestion card per suggested group story,
 * each carrying the unit's position, logging request, session and tracking data.
 */
public final class GroupsTabDiscoverMultiSuggestionsStoriesHscrollSection extends BaseSection {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList suggestions;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest engageRequest;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unitId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps2 feedProps;

    public final Context context;

    public GroupsTabDiscoverMultiSuggestionsStoriesHscrollSection(Context context) {
        super("GroupsTabDiscoverMultiSuggestionsStoriesHscrollSection");
        this.context = context;
    }

    @Override
    public final Children createChildren(SectionContext sectionContext) {
        SectionTreeBuilder children = SectionTree.newBuilder();
        if (this.suggestions == null) {
            return children.tree;
        }
        for (Object suggestion : this.suggestions) {
            GroupsDiscoverMultiSuggestionsHscrollItemComponent card = new GroupsDiscoverMultiSuggestionsHscrollItemComponent(this.context);
            // The section context is cast to a ComponentContext to reach its component scope. When
            // a scope exists, the card records that scope's global key as its owner key; with no
            // scope the owner key is left as the card had it.
            Component scope = ((ComponentContext) sectionContext).componentScope;
            if (scope != null) {
                ((Component) card).ownerGlobalKey = scope.globalKey;
            }
            // Each entry is cast to GSTModelShape1S0000000, so a suggestions list holding any
            // other type fails here with a ClassCastException. The group id is read from the same
            // model by NestedModelUtil.getNestedString.
            card.storyModel = (GSTModelShape1S0000000) suggestion;
            card.groupId = NestedModelUtil.getNestedString((GSTModelShape1S0000000) suggestion);
            card.position = this.position;
            card.trackingInfo = this.engageRequest;
            // The card logs its interactions as sendInteraction(unitId, sectionTitle), the unit
            // as sendInteraction(sessionId, unitId): the card's pair is the session and the unit.
            card.unitId = this.sessionId;
            card.sectionTitle = this.unitId;
            card.sectionId = this.trackingData;
            children.addComponent(card);
        }
        return children.tree;
    }
}
