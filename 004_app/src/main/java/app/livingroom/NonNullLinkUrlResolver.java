/*
 * Returns the action link's URL as link text and tolerates a null link. An empty URL passes
 * through, unlike NonEmptyLinkUrlResolver, which maps it to null.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class NonNullLinkUrlResolver implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink graphQLStoryActionLink, GraphQLStoryAttachment graphQLStoryAttachment, Bundle bundle) {
        // A null link and a null URL both fall through to the single null return.
        if (graphQLStoryActionLink != null) {
            String url = graphQLStoryActionLink.AJD();
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    public static final NonNullLinkUrlResolver create() {
        return new NonNullLinkUrlResolver();
    }
}
