/*
 * Builds a page URI from a string field of a story action link, adding a thread settings parameter
 * for one link type. Returns null when the link or that field is null.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class StoryActionLinkUriResolver implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment attachment, Bundle callbackParams) {
        if (actionLink != null) {
            String url = ((BaseModelWithTree) actionLink).getStringField(1930607596, 409);
            if (url != null) {
                Uri.Builder builder = UriParser.parse(StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL_FORMAT, url)).buildUpon();
                // The check compares the link type's ordinal, so it depends on the enum's
                // declaration order.
                if (actionLink.getLinkType().ordinal() == 3) {
                    builder.appendQueryParameter("thread_settings_page_id", Integer.toString(1001));
                }
                return builder.toString();
            }
        }
        return null;
    }
}
