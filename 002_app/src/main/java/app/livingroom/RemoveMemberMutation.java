package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/** Removes a member from a group; the mutation's input is set under the "input" variable. */
public final class RemoveMemberMutation extends GraphQLMutationBase {
    public RemoveMemberMutation() {
        super(TreeJNI.class, 0, 0L, false, 96, "GroupRemoveMemberMutation", "group_remove_member", "input", 0L);
    }
}
