/*
 * Builds the link text for a story action link as one of three URLs, chosen in order. A link with
 * no associated archive card id gets the expired-story URL. A link aimed at the archive setting
 * surface gets the archive URL with a notification source. Any other link gets the shared
 * notification URL from NotificationUrlBuilder, with the viewer-sheet placeholders filled in.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLCameraPostNotificationTargetSurface;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class ArchiveStoryNotificationFormatter implements ActionLinkTextResolver {
    @Override
    public final String getLinkText(GraphQLStoryActionLink actionLink, GraphQLStoryAttachment attachment, Bundle bundle) {
        String associatedArchiveCardId = ((BaseModelWithTree) actionLink).getString2(-1367817131, 293);
        String url;

        // The null check runs first, so a link without a card id gets the expired-story URL
        // whatever its target surface.
        if (associatedArchiveCardId == null) {
            url = StringFormatUtil.formatStrLocaleSafe(StringResources2.EXPIRED_STORY_URL)
                    .replace("{archive_entry_point}", "notification")
                    .replace("{sub_type}", "expired_story");
        } else if (GraphQLCameraPostNotificationTargetSurface.STORY_ARCHIVE_SETTING.equals(actionLink.getTargetSurface())) {
            // Reached only with a non-null card id; because equals is called on the constant, a
            // null target surface falls through to the last branch instead of throwing.
            url = StringResources2.ARCHIVE_STORY_URL.replace("{source}", "notification");
        } else {
            String localCreationTimeRaw = ((BaseModelWithTree) actionLink).getString2(-702289319, 338);
            // buildUrl has already put this same card id into {story_id}, since it reads the same
            // field; a missing local creation time becomes an empty value.
            url = StringFormatUtil.formatStrLocaleSafe(
                    NotificationUrlBuilder.buildUrl(actionLink)
                            .replace("{associated_archive_card_id}", associatedArchiveCardId == null ? "" : associatedArchiveCardId)
                            .replace("{target_surface}", "VIEWER_SHEET")
                            .replace("{local_creation_time}", localCreationTimeRaw == null ? "" : localCreationTimeRaw));
        }

        return url;
    }
}
