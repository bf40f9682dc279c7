/*
 * Logs one profile_link_shared analytics event per call, with the link type and story id, through
 * the logger found from the helper's injector context.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/** Logs the taps on a story's profile links shared out of the app (service 10248). */
public final class ProfileLinkHelper {
    public final InjectorContext injectorContext;

    public ProfileLinkHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    public static void logLinkEvent(ProfileLinkHelper helper, String linkType, String storyId) {
        AnalyticsLogger4 logger = AnalyticsClientModule.get(helper.injectorContext);
        AnalyticsEvent event = logger.newEvent("profile_link_shared", true);
        // The fields are set and the event logged only when the event is sampled; otherwise the
        // call does nothing.
        if (event.isSampled()) {
            event.putString("link_type", linkType);
            event.putString("story_id", storyId);
            event.log();
        }
    }
}
