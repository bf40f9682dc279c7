/*
 * Contract that yields the display text for a story action link, given its attachment and a
 * bundle.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public interface ActionLinkTextResolver {
   String getLinkText(GraphQLStoryActionLink link, GraphQLStoryAttachment attachment, Bundle bundle);
}
