/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, repeated
 * numeric constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentApprovalsSecureAccountMutation extends GraphQLMutationBase {
    public CommentApprovalsSecureAccountMutation() {
        super(GSTModelShape1S0000000.class, 1875286255, 1875286255L, false, 96, "CommentApprovalsSecureAccountMutation", "comment_approvals_secure_account", "input", 1875286255L);
    }
}
