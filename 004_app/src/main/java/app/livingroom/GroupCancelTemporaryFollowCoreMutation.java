/*
 * Declares the group_cancel_temporary_follow mutation with variable "input";
 * GroupTemporaryFollowHandler builds and sends it, and it adds no isSkippableField override.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupCancelTemporaryFollowCoreMutation extends GraphQLMutationBase {
    public GroupCancelTemporaryFollowCoreMutation() {
        super(GSTModelShape1S0000000.class, 1082841401, 1082841401L, false, 96, "GroupCancelTemporaryFollowCoreMutation", "group_cancel_temporary_follow", "input", 1082841401L);
    }
}
