/*
 * Fixed list item for a friend request attachment. The id, name and subtitle come from the
 * constructor, while the status A01, the enabled flag and the view type are constant.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Friend request attachment item with a fixed friendship status.
 */
public final class FriendRequestAttachmentModel implements FriendItem, ListItem {
    private final long id;
    private final String name;
    private final String subtitle;

    public FriendRequestAttachmentModel(long id, String name, String subtitle) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
    }

    @Override
    public GraphQLFriendshipStatus getStatus() {
        return GraphQLFriendshipStatus.A01;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Integer getViewType() {
        return VisibilityState2.ATTACHMENT_TYPE;
    }

    /**
     * Row counting is not supported. Any caller that asks this item for a row count gets an
     * UnsupportedOperationException, so it must only go where that method is not called.
     */
    @Override
    public int getRowCount() {
        throw new UnsupportedOperationException(
            "FriendRequestAttachmentModel does not support this operation");
    }
}
