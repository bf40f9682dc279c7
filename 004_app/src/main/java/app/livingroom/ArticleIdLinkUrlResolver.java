/*
 * Turns a story action link's URL into link text: the part after the first "article=" marker is
 * inserted into a fixed article URL format. A null, empty or marker-free URL yields null, and a
 * null link argument throws when its URL is read.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Strings;

public final class ArticleIdLinkUrlResolver implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink graphQLStoryActionLink, GraphQLStoryAttachment graphQLStoryAttachment, Bundle parameters) {
        String url = graphQLStoryActionLink.AJD();
        if (Strings.isNullOrEmpty(url)) {
            return null;
        }
        // For example, "x?article=42" gives index 2, and substring(2 + 8) yields "42". Without the
        // marker, index is -1 and no link text is produced.
        int index = url.indexOf("article=");
        if (index < 0) {
            return null;
        }
        // The suffix runs to the end of the URL, so anything after the id, as in "article=42&x=1",
        // is carried into the formatted result as "42&x=1".
        return StringFormatUtil.formatStrLocaleSafe(StringResources2.ARTICLE_URL_FORMAT, url.substring(index + "article=".length()));
    }

    public static final ArticleIdLinkUrlResolver create() {
        return new ArticleIdLinkUrlResolver();
    }
}
