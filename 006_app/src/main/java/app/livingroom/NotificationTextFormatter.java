/*
 * Builds a notification link string for a story action link from a list of user ids. getLinkText
 * first collects the non-empty ids of the link's AIz users. If that gives no text, it falls back
 * to the ids of nodes in the parent attachment's subattachments, and finally to the fixed label.
 * buildText chooses the URL form from the link: a background-location URL for
 * NearbyFriendNUXActionLink types, a location-wave URL when AJA is "location_wave", and otherwise
 * a list URL that joins all the ids.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class NotificationTextFormatter implements LinkTextProvider {
    /**
     * Default result, computed once when the class loads and returned when no usable ids are
     * found.
     */
    public static final String label = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.NOTIFICATION_URL, "notification");

    public static final NotificationTextFormatter create() {
        return new NotificationTextFormatter();
    }

    private static String buildText(ImmutableList viewers, GraphQLStoryActionLink link) {
        String builtUrl;
        // An empty id list returns the default label before the link type is checked.
        if (viewers.isEmpty()) {
            return label;
        }
        if ("NearbyFriendNUXActionLink".equals(((TreeJNI) link).getTypeName())) {
            // Only the first id is used here and in the location-wave branch; with ids ["12",
            // "34"] the source becomes "notification:12".
            String label = StringFormatter.concat("notification:", (String) viewers.get(0));
            // For this link type, redirect_after_accept is always true and nux_type is always
            // "invite_notification".
            builtUrl = StringFormatUtil.formatStrLocaleSafe("fbinternal://background_location/nux?source=%s&redirect_after_accept=%s&nux_type=%s", label, Boolean.valueOf(true), "invite_notification");
        } else {
            if ("location_wave".equals(link.AJA())) {
                builtUrl = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.LOCATION_WAVE_URL, "wave_notif", viewers.get(0));
            } else {
                // Ids are joined with commas and nulls are skipped, so ["12", "34"] gives "12,34".
                // AJ9 fills the last placeholder.
                return StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.NOTIFICATION_LIST_URL, (viewers == null || viewers.isEmpty()) ? "[]" : Joiner.on(',').skipNulls().join(viewers), "notification", link.AJ9());
            }
        }
        return builtUrl;
    }

    @Override // LinkTextProvider
    public final String getLinkText(GraphQLStoryActionLink link, GraphQLStoryAttachment parentAttachment, Bundle linkData) {
        ImmutableList users;
        if (link == null) {
            return null;
        }
        String ret = null;
        // Null users and users with empty ids are skipped. If none remain, ret stays null and the
        // fallback below runs.
        if ((users = link.AIz()) != null && !users.isEmpty()) {
            ImmutableList.Builder viewersBuilder = ImmutableList.builder();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                GraphQLUser viewer = (GraphQLUser) iterator.next();
                if (viewer != null) {
                    String id = viewer.AHV();
                    if (!Strings.isNullOrEmpty(id)) {
                        viewersBuilder.add(id);
                    }
                }
            }
            ImmutableList viewers = viewersBuilder.build();
            if (!viewers.isEmpty()) {
                ret = buildText(viewers, link);
            }
        }
        // An empty string from buildText also triggers the fallback.
        if (Strings.isNullOrEmpty(ret)) {
            if (parentAttachment != null) {
                ImmutableList subattachments = parentAttachment.AHb();
                if (subattachments != null && !subattachments.isEmpty()) {
                    ImmutableList.Builder viewersBuilder = ImmutableList.builder();
                    Iterator iterator = subattachments.iterator();
                    while (iterator.hasNext()) {
                        // Subattachment entries must be non-null. A node id only needs to be
                        // non-null here, so an empty id can be included, unlike in the first pass.
                        GraphQLStoryAttachment attachment = (GraphQLStoryAttachment) iterator.next();
                        GraphQLNode node = attachment.AHQ();
                        if (node != null) {
                            String id = node.ASI();
                            if (id != null) {
                                viewersBuilder.add(id);
                            }
                        }
                    }
                    // The result of buildText is returned directly, even if it is empty. If no
                    // node ids are found, buildText's empty check yields the label.
                    return buildText(viewersBuilder.build(), link);
                }
            }
            // Reached when there is no parent attachment or it has no subattachments.
            return label;
        } else return ret;
    }
}
