/*
 * Turns a story action link into a search results URI tagged with the notification source. It
 * carries over the link's searchModule and searchTitleText query values, and returns null when the
 * link or its URL is absent.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class NotificationSearchLinkResolver implements ActionLinkTextResolver {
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
        String queryParameter = parse.getQueryParameter("searchModule");
        String queryParameter2 = parse.getQueryParameter("searchTitleText");
        // Missing parameters become empty strings before Uri.encode. So a link with a searchModule
        // of "a b" and no title fills the template with a%20b and an empty title.
        return StringFormatUtil.formatStrLocaleSafe(StringResources2.SEARCH_RESULTS_URI, "notification", Uri.encode(Strings.nullToEmpty(queryParameter)), Uri.encode(Strings.nullToEmpty(queryParameter2)));
    }
}
