/*
 * Turns a story action link into a search URI that pins the stories listed in its hoistedStoryIDs
 * parameter. The URI is tagged with the notification source and carries the link's searchModule
 * and searchTitleText.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class StoryLinkSearchResolver implements ActionLinkTextResolver {

    public StoryLinkSearchResolver(InjectorContext injectorContext) {
        MobileConfigProvider.get(injectorContext);
    }

    @Override
    public final String getLinkText(GraphQLStoryActionLink graphQLStoryActionLink, GraphQLStoryAttachment graphQLStoryAttachment, Bundle bundle) {
        if (graphQLStoryActionLink == null) {
            return null;
        }
        String linkUrl = graphQLStoryActionLink.AJD();
        if (Strings.isNullOrEmpty(linkUrl)) {
            return null;
        }
        Uri parse = Uri.parse(linkUrl);
        String queryParameter = parse.getQueryParameter("hoistedStoryIDs");
        String queryParameter2 = parse.getQueryParameter("searchModule");
        String queryParameter3 = parse.getQueryParameter("searchTitleText");
        // Unlike the other parameters, hoistedStoryIDs is required: a link without it, or with it
        // empty, gets null instead of a URI.
        if (Strings.isNullOrEmpty(queryParameter)) {
            return null;
        }
        // Each value is URL-encoded, and a missing module or title becomes an empty string. For
        // example, hoistedStoryIDs of 1,2 fills the template's first slot with 1%2C2.
        return StringFormatUtil.formatStrLocaleSafe(StringResources2.HOISTED_STORIES_SEARCH_URI, Uri.encode(queryParameter), "notification", Uri.encode(Strings.nullToEmpty(queryParameter2)), Uri.encode(Strings.nullToEmpty(queryParameter3)));
    }
}
