/*
 * Holds the friend inviter fragment that a failed page invite belongs to, for the failure handling
 * it inherits.
 */
package app.livingroom;

import com.facebook.pages.common.friendinviter.fragments.PageFriendInviterFragment;

/** A failed page invite: logged and toasted. */
public final class PageInviteFailureHandler extends ServiceFailureHandler {
    public final PageFriendInviterFragment owner;

    public PageInviteFailureHandler(PageFriendInviterFragment owner) {
        this.owner = owner;
    }
}
