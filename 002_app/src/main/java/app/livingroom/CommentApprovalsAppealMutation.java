/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentApprovalsAppealMutation extends GraphQLMutationBase {
    public CommentApprovalsAppealMutation() {
        super(GSTModelShape1S0000000.class, -1683603607, 2611363689L, false, 96, "CommentApprovalsAppealMutation", "comment_approvals_appeal", "input", 2611363689L);
    }
}
