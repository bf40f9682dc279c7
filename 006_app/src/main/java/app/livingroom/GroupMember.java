/*
 * Describes a group member as the member list uses it: identity, display texts and thumbnail,
 * admin and mute state, join time, and the backing model objects. Rows bind from it, and list
 * adapters match removals against getId, the same key that is stored in
 * MemberListState.removedIds.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupMemberMuteAction;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface GroupMember extends SortableItem {
    boolean canBeRemoved();

    GraphQLGroupAdminType getAdminType();

    MemberActionTarget getActionTarget();

    Long getJoinTime();

    GSTModelShape1S0000000 getProfileModel();

    GraphQLGroupMemberMuteAction getMuteAction();

    Integer getMuteDurationMinutes();

    String getName();

    Object getOwnerObject();

    GraphQLGroupAdminType getPendingAdminType();

    Object getProfileObject();

    /**
     * Narrows SortableItem's sort key to an Integer.
     */
    @Override
    Integer getSortKey();

    String getThumbnailUri();

    Object getGraphQLObject();

    boolean hasPendingRequest();

    /**
     * MemberRowView calls this with the id from UserIdProvider when it decides whether to show the
     * row's action view.
     */
    boolean hasRole(String str);

    boolean isAdmin();

    boolean isBlocked();

    boolean isFollowing();

    boolean isMuted();

    boolean isNew();

    boolean isVerified();

    void setAdminType(GraphQLGroupAdminType graphQLGroupAdminType);

    void setMuted(boolean z);

    String getId();

    String getTertiaryText();

    String getSecondaryText();
}
