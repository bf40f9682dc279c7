/*
 * A mutable data holder: every field is public and its getter returns it unchanged, with no
 * checks, defaults or derived values, so callers may set fields directly and read them through the
 * getters. Only the type, id and name getters come from TypeaheadEntity; the other getters belong
 * to this class alone.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

/**
 * A typeahead entity known in full: besides its type, id and name, what its result row shows
 * (picture, snippet, badge) and the state of the viewer towards it (friendship, like, subscription,
 * group membership), and for a place its context, address and "latitude, longitude" coordinates.
 */
public final class DetailedEntity implements TypeaheadEntity {
    /**
     * Nothing here fills the fields: the object references stay null and the booleans stay false
     * until a caller sets them.
     */
    public String entityType;
    public String id;
    public String name;
    public String profilePictureUri;
    public String snippetText;
    /**
     * The verified and badge flags are independent, and either can be true without the other.
     */
    public boolean verified;
    public boolean badge;
    public GraphQLFriendshipStatus friendshipStatus;
    public String socialContext;
    public boolean viewerLikes;
    public GraphQLSubscribeStatus subscribeStatus;
    public boolean pageActionEnabled;
    public boolean hoursFlag;
    public String placeContext;
    public String address;
    /**
     * Kept as one string; nothing here parses it into numbers or checks their range.
     */
    public String coordinates;
    public boolean groupFlag;
    /**
     * Like the other enum fields, this may be null when the entity is not a group or was never
     * filled in.
     */
    public GraphQLGroupJoinState joinState;

    /**
     * The three overrides below are the only members that callers typed as TypeaheadEntity can
     * reach.
     */
    @Override
    public String getEntityType() {
        return this.entityType;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getProfilePictureUri() {
        return this.profilePictureUri;
    }

    public String getSnippetText() {
        return this.snippetText;
    }

    public boolean isVerified() {
        return this.verified;
    }

    public boolean hasBadge() {
        return this.badge;
    }

    public GraphQLFriendshipStatus getFriendshipStatus() {
        return this.friendshipStatus;
    }

    public String getSocialContext() {
        return this.socialContext;
    }

    public boolean doesViewerLike() {
        return this.viewerLikes;
    }

    public GraphQLSubscribeStatus getSubscribeStatus() {
        return this.subscribeStatus;
    }

    public boolean isPageActionEnabled() {
        return this.pageActionEnabled;
    }

    public boolean getHoursFlag() {
        return this.hoursFlag;
    }

    public String getPlaceContext() {
        return this.placeContext;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCoordinates() {
        return this.coordinates;
    }

    public boolean getGroupFlag() {
        return this.groupFlag;
    }

    public GraphQLGroupJoinState getJoinState() {
        return this.joinState;
    }
}
