/*
 * Resolver that ignores the link, attachment and bundle and always returns the fixed tertiary link
 * text from StorefrontUrls.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class TertiaryLinkTextResolver implements ActionLinkTextResolver {
   @Override
   public final String getLinkText(GraphQLStoryActionLink link, GraphQLStoryAttachment attachment, Bundle bundle) {
      return StorefrontUrls.TERTIARY_LINK_TEXT;
   }
}
