/*
 * Builds a subtitle from a GraphQL model's member count and visibility enum through the app
 * context's resources. Non-model input returns null and a missing app context an empty string,
 * both before any field is read.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.jalsator.runtime.OMApplication;

/**
 * The subtitle of a suggested group: its member count ("12 members"), led by its privacy when
 * withVisibility is set ("Private group · 12 members"); empty when there is nothing to say, null
 * for no group.
 */
public final class GroupSubtitleFormatter {
    private static final String SEPARATOR = " \u00b7 ";

    private GroupSubtitleFormatter() {
    }

    public static String format(Object group, boolean withVisibility) {
        // instanceof is false for null, so a null group returns null.
        if (!(group instanceof GraphQLModel)) {
            return null;
        }
        Context context = OMApplication.getApplicationContext();
        if (context == null) {
            return "";
        }
        GraphQLModel model = (GraphQLModel) group;
        int count = model.A4U("member_count".hashCode());
        // A count of zero or less leaves the member text empty rather than showing zero members.
        String memberText = count > 0 ? context.getResources().getQuantityString(R.plurals.group_suggestion_members, count, count) : "";
        if (!withVisibility) {
            return memberText;
        }
        String visibilityText = visibilityText(context, model.getEnumValue("visibility".hashCode(), GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        if (visibilityText == null) {
            return memberText;
        }
        // Count 12 with CLOSED gives the closed label, the separator, then the member text; count
        // 0 gives the closed label alone.
        return memberText.isEmpty() ? visibilityText : visibilityText + SEPARATOR + memberText;
    }

    static String visibilityText(Context context, GraphQLGroupVisibility visibility) {
        if (visibility == GraphQLGroupVisibility.CLOSED) {
            return context.getString(R.string.group_suggestion_closed);
        }
        if (visibility == GraphQLGroupVisibility.SECRET) {
            return context.getString(R.string.group_suggestion_secret);
        }
        // Any visibility but CLOSED or SECRET, the fallback value included, gets no label, so only
        // the member text shows.
        return null;
    }
}
