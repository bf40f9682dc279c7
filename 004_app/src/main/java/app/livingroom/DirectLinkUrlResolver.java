/*
 * Returns the action link's URL unchanged as link text, with no null or empty check. A null link
 * argument therefore throws, and a null or empty URL is passed straight through.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class DirectLinkUrlResolver implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink graphQLStoryActionLink, GraphQLStoryAttachment graphQLStoryAttachment, Bundle bundle) {
        return graphQLStoryActionLink.AJD();
    }

    public static final DirectLinkUrlResolver create() {
        return new DirectLinkUrlResolver();
    }
}
