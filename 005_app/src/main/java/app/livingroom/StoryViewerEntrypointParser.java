/*
 * Maps a launch source string to the GraphQL viewer-session entrypoint enum. A null string yields
 * null and unknown strings yield UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Several sources share one
 * value; for example, "jewel_notification" and "push_notification" both become NOTIFICATION.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.enums.GraphQLStoryViewerSessionEntrypoint;

@UserScoped
public final class StoryViewerEntrypointParser {
    public static GraphQLStoryViewerSessionEntrypoint parseEntrypoint(String str) {
        if (str != null) {
            // This source comes from the string table, so it is compared before the switch, whose
            // case labels must be compile-time constants. StoryViewerSurfaceResolver checks the
            // same entry first.
            if (str.equals(StringTable.$const$string(104))) {
                return GraphQLStoryViewerSessionEntrypoint.A07;
            }
            switch (str) {
                case "archive":
                    return GraphQLStoryViewerSessionEntrypoint.STORIES_ARCHIVE_GALLERY;
                case "combined_viewer":
                    return GraphQLStoryViewerSessionEntrypoint.COMBINED_VIEWER_FROM_POST;
                case "in_feed":
                    return GraphQLStoryViewerSessionEntrypoint.STORIES_FEED_UNIT;
                case "in_feed_profile_pic":
                    return GraphQLStoryViewerSessionEntrypoint.PROFILE_PIC_ON_POST;
                case "jewel_notification":
                case "push_notification":
                    return GraphQLStoryViewerSessionEntrypoint.NOTIFICATION;
                case "profile_highlights_non_self":
                case "profile_highlights_self":
                    return GraphQLStoryViewerSessionEntrypoint.PROFILE_HIGHLIGHTS;
                case "story_tray":
                    return GraphQLStoryViewerSessionEntrypoint.A08;
                default:
                    return GraphQLStoryViewerSessionEntrypoint.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
        }
        return null;
    }
}
