/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentApprovalsApproveMutation extends GraphQLMutationBase {
    public CommentApprovalsApproveMutation() {
        super(GSTModelShape1S0000000.class, -751230350, 3543736946L, false, 96, "CommentApprovalsApproveMutation", "comment_approvals_approve", "input", 3543736946L);
    }
}
