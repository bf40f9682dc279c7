/*
 * Declares the group_block mutation with its single input parameter, which
 * BlockMemberDialogListener fills before sending.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation "group_block". BlockMemberCallback casts its data to GSTModelShape1S0000000.
 */
public final class GroupBlockMutation extends GraphQLMutationBase {
    public GroupBlockMutation() {
        super(GSTModelShape1S0000000.class, -1589744197, 2705223099L, false, true, 96, "GroupBlockMutation", "group_block", "input", 2705223099L);
    }
}
