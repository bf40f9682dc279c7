package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * Bans a post's author from a group, deleting the author's content that its input flags name, in
 * this group and optionally in the viewer's other groups.
 */
public final class BanAuthorMutation extends GraphQLMutationBase {
    public BanAuthorMutation() {
        super(TreeJNI.class, 0, 0L, false, 96, "GroupBanAuthorMutation", "group_ban_author", "input", 0L);
    }
}
