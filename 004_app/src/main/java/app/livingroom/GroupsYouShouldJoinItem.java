package app.livingroom;

import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;

/**
 * One suggested group of a groups-you-should-join unit: the unit, the suggestion's edge, the node
 * it is tracked with and the kind of card it is shown on.
 */
public final class GroupsYouShouldJoinItem {
    public final GroupsYouShouldJoinFeedUnit unit;
    public final GQLTypeModelWTreeShape1S0100000 edge;
    public final GQLTypeModelWTreeShape1S0000000 trackingModel;
    public final int cardKind;

    public GroupsYouShouldJoinItem(GroupsYouShouldJoinFeedUnit unit, GQLTypeModelWTreeShape1S0100000 edge, GQLTypeModelWTreeShape1S0000000 trackingModel, int cardKind) {
        this.unit = unit;
        this.edge = edge;
        this.trackingModel = trackingModel;
        this.cardKind = cardKind;
    }

    /** The suggested group. */
    public GQLTypeModelWTreeShape1S0000000 getGroup() {
        return this.edge == null ? null : this.edge.getNestedModel(5);
    }
}
