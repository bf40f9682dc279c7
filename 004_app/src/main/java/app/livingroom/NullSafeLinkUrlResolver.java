/*
 * Yields the action link's URL as link text, or null for a null link, without looking at the
 * attachment or the parameters. Null and empty URLs pass through unchanged.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class NullSafeLinkUrlResolver implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink graphQLStoryActionLink, GraphQLStoryAttachment graphQLStoryAttachment, Bundle parameters) {
        return graphQLStoryActionLink != null ? graphQLStoryActionLink.AJD() : null;
    }

    public static final NullSafeLinkUrlResolver create() {
        return new NullSafeLinkUrlResolver();
    }
}
