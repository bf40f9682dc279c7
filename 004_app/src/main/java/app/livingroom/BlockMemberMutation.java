package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/** Blocks a member from a group, from the member id, story and queue its input names. */
public final class BlockMemberMutation extends GraphQLMutationBase {
    public BlockMemberMutation() {
        super(TreeJNI.class, 0, 0L, false, 96, "GroupBlockMemberMutation", "group_block_member", "input", 0L);
    }
}
