/*
 * Serves as the caller context class when NewsfeedStoryHeaderBuilder renders caption attribution
 * icons.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

public final class NewsfeedStoryAttributionIconUtil implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.graphqlstory.header.NewsfeedStoryAttributionIconUtil";
}
