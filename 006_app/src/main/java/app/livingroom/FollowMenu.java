package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A follow choice made in the selection menu for one profile, while its request runs: the menu
 * it was made in, the profile, and whether the choice was to unfollow. FollowMenuCallback closes
 * the menu or puts its row back by these.
 */
public final class FollowMenu {
    public final FollowSelectionMenu selectionMenu;
    public final GSTModelShape1S0000000 profileNode;
    public final boolean unfollow;

    public FollowMenu(FollowSelectionMenu selectionMenu, GSTModelShape1S0000000 profileNode, boolean unfollow) {
        this.selectionMenu = selectionMenu;
        this.profileNode = profileNode;
        this.unfollow = unfollow;
    }
}
