/*
 * Configures one mutation for GraphQLMutationBase with TreeJNI.class, numeric constants and an
 * "input" argument name.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupsPinAnnouncementMutation extends GraphQLMutationBase {
    public GroupsPinAnnouncementMutation() {
        super(TreeJNI.class, -329960841, 3965006455L, false, 96, "GroupsPinAnnouncementMutation", "group_pin_announcement_story", "input", 3965006455L);
    }
}
