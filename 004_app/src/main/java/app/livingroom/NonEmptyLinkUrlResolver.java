/*
 * Returns the action link's URL as link text and turns an empty string into null, so callers get a
 * single "no text" value. A null link argument throws when its URL is read.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

public final class NonEmptyLinkUrlResolver implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink graphQLStoryActionLink, GraphQLStoryAttachment graphQLStoryAttachment, Bundle bundle) {
        String url = graphQLStoryActionLink.AJD();
        return TextUtils.isEmpty(url) ? null : url;
    }

    public static final NonEmptyLinkUrlResolver create() {
        return new NonEmptyLinkUrlResolver();
    }
}
