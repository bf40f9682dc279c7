/*
 * Declares the group_temporary_follow mutation and its "input" variable, reusing one number for
 * all three ids, with no isSkippableField override.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupTemporaryFollowCoreMutation extends GraphQLMutationBase {
    public GroupTemporaryFollowCoreMutation() {
        super(GSTModelShape1S0000000.class, 531688023, 531688023L, false, 96, "GroupTemporaryFollowCoreMutation", "group_temporary_follow", "input", 531688023L);
    }
}
