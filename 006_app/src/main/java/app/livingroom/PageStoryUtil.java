/*
 * Static page-surface helpers: one compares two stories by either of two ids, the other tells
 * whether a tab name is outside three special tabs.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class PageStoryUtil {
    public static boolean isSameStory(GraphQLStory graphQLStory, GraphQLStory graphQLStory2) {
        if (graphQLStory == null || graphQLStory2 == null) {
            return false;
        }
        String id = graphQLStory.AJ5();
        // Stories match when the first ids are equal and non-null, else when the second ids are;
        // null ids never match.
        if (!(id != null && id.equals(graphQLStory2.AJ5()))) {
            id = graphQLStory.AJ4();
            if (!(id != null && id.equals(graphQLStory2.AJ4()))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isStandardTab(String str) {
        // str must be non-null; notes, notes-drafts and locations-map tabs return false.
        if (!(str.equals("ANDROID_PAGE_NOTES_TAB") || str.equals("ANDROID_PAGE_NOTES_TAB_ADMIN_VIEW_DRAFTS"))) {
            String str2 = "ANDROID_PAGE_LOCATIONS_MAP";
            if (!str.equals(str2)) {
                return true;
            }
        }
        return false;
    }
}
