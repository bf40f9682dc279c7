/*
 * Configures one mutation for GraphQLMutationBase with TreeJNI.class, numeric constants and an
 * "input" argument name string.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupsUnpinAnnouncementMutation extends GraphQLMutationBase {
    public GroupsUnpinAnnouncementMutation() {
        super(TreeJNI.class, -1815109054, 2479858242L, false, 96, "GroupsUnpinAnnouncementMutation", "group_unpin_announcement_story", "input", 2479858242L);
    }
}
