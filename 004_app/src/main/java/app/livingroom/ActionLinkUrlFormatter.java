/*
 * Turns a story action link into a URI string. A null link yields null, and a link without a node
 * yields a fixed support URI. Otherwise the node's string field is put into the UriFormats
 * action-link pattern. create() returns a fresh instance each time.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class ActionLinkUrlFormatter implements ActionLinkTextResolver {
   public static final ActionLinkUrlFormatter create() {
      return new ActionLinkUrlFormatter();
   }

   public final String getLinkText(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment attachment, Bundle extras) {
      if (actionLink == null) {
         return null;
      } else {
         GraphQLNode node = actionLink.getNode();
         if (node == null) {
            return StringFormatUtil.formatStrLocaleSafe("fbinternal://support");
         }

         String nodeValue = node.getStringField16();
         return StringFormatUtil.formatStrLocaleSafe(UriFormats.ACTION_LINK_NODE_URI, nodeValue);
      }
   }
}
