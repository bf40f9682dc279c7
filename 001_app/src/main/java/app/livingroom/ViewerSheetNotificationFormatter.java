/*
 * Produces viewer-sheet link text from the shared notification URL by adding the
 * jewel_notification source and the link's target surface. It returns null when the first field
 * read equals string-table entry 337.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class ViewerSheetNotificationFormatter implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment attachment, Bundle bundle) {
        String value = ((BaseModelWithTree) actionLink).getString2(1931046991, 163);
        // The value must be non-null, because equals is called on it.
        if (value.equals(StringTable.getString(337))) {
            return null;
        }
        return StringFormatUtil.formatStrLocaleSafe(
                NotificationUrlBuilder.buildUrl(actionLink)
                        .replace("{source}", "jewel_notification")
                        .replace("{target_surface}", actionLink.getTargetSurface().toString())
        );
    }
}
