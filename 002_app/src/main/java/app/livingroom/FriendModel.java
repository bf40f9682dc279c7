package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * A person in a friends center list: who it is, the viewer's friendship status, and the flags the
 * lists keep on the row (seen once it was shown and logged, removed when the server dropped it).
 */
public class FriendModel implements FriendItem, FriendStatusHolder, ListItem {
    public final long id;
    public final String requestName;
    public final String profilePictureUri;
    private final String rowSubtitle;
    private GraphQLFriendshipStatus status;
    public boolean seen;
    public boolean removed;

    public FriendModel(FriendItemBuilder builder) {
        this.id = builder.id;
        this.requestName = builder.name;
        this.profilePictureUri = builder.avatarUrl;
        this.rowSubtitle = builder.subtitle;
        this.status = builder.status;
        this.removed = builder.removed;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return requestName;
    }

    @Override
    public String getSubtitle() {
        return rowSubtitle;
    }

    @Override
    public GraphQLFriendshipStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(GraphQLFriendshipStatus status) {
        this.status = status;
    }

    @Override
    public Integer getViewType() {
        return VisibilityState2.FRIEND_ITEM_TYPE;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /** One person, one row. */
    @Override
    public int getRowCount() {
        return 1;
    }
}
