/*
 * Returns an attachment's quoted text: a quoted share gives the text of its node's text field, and
 * a quote style gives the attachment's type label. A quoted share without that text falls through
 * to the quote check, and any other attachment gives null.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;

public final class QuoteTextExtractor {

    public static String getQuotedText(GraphQLStoryAttachment graphQLStoryAttachment) {

        if (AttachmentStyleChecker.hasStyle(
                graphQLStoryAttachment, GraphQLStoryAttachmentStyle.QUOTED_SHARE)) {
            GraphQLNode node = graphQLStoryAttachment.getNode();
            if (node != null) {
                GraphQLTextWithEntities textWithEntities = node.getTextK();
                if (textWithEntities != null) {
                    return textWithEntities.getText();
                }
            }
        }
        if (AttachmentStyleChecker.hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.QUOTE)) {
            return graphQLStoryAttachment.getTypeLabel();
        }
        return null;
    }
}
