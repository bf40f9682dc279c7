/*
 * Configures GraphQLMutationBase with the name PlaceListCommentDisableAddAttachmentMutation, the
 * strings place_list_comment_disable_add_attachment and input, and GSTModelShape1S0000000 as the
 * model class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DisableAddAttachmentMutation extends GraphQLMutationBase {
    public DisableAddAttachmentMutation() {
        super(GSTModelShape1S0000000.class, 1153255074, 1153255074L, false, 96, "PlaceListCommentDisableAddAttachmentMutation", "place_list_comment_disable_add_attachment", "input", 1153255074L);
    }
}
