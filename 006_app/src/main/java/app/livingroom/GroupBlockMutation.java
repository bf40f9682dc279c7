package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeIndexed;

/**
 * Mutation "group_block". BlockMemberCallback casts its data to GSTModelShapeIndexed.
 */
public final class GroupBlockMutation extends GraphQLMutationBase {
    public GroupBlockMutation() {
        super(GSTModelShapeIndexed.class, -1589744197, 2705223099L, false, true, 96, "GroupBlockMutation", "group_block", "input", 2705223099L);
    }
}
