/*
 * Configures one mutation for GraphQLMutationBase with TreeJNI.class, numeric constants and an
 * "input" argument name.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupsUnannounceStoryMutation extends GraphQLMutationBase {
    public GroupsUnannounceStoryMutation() {
        super(TreeJNI.class, -686368577, 3608598719L, false, 96, "GroupsUnannounceStoryMutation", "group_unannounce_story", "input", 3608598719L);
    }
}
