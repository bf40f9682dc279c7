/*
 * Configures one mutation for GraphQLMutationBase with TreeJNI.class, numeric constants and an
 * "input" argument name.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupsAnnounceStoryMutation extends GraphQLMutationBase {
    public GroupsAnnounceStoryMutation() {
        super(TreeJNI.class, 1326965567, 1326965567L, false, 96, "GroupsAnnounceStoryMutation", "group_announce_story", "input", 1326965567L);
    }
}
