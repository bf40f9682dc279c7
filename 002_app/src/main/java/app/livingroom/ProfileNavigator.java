/*
 * Opens profiles and sends four kinds of profile event to analytics. openProfile puts the name,
 * headline and source into a Bundle, then hands the URL and that bundle to DonationLinkHandler to
 * open with the app context. Each log method passes its fixed event name, with the same four
 * fields, to one private helper. That helper builds an AnalyticsEvent and sends it through the
 * shared AnalyticsLogger. Only the context is kept between calls.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

/**
 * Logs profile impressions and clicks and opens profiles.
 */
public final class ProfileNavigator {
    private final Context context;

    public ProfileNavigator(InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    /**
     * Each call builds a new navigator; none is shared between callers.
     */
    public static ProfileNavigator get(InjectorLike injector) {
        return new ProfileNavigator(injector);
    }

    /**
     * Opens the profile at profileUrl, telling the screen the profile's name, its headline and
     * the surface the tap came from.
     */
    public final void openProfile(String profileUrl, String name, String headline, String source) {
        // A fresh Bundle on every call, so extras never carry over from an earlier open. A null
        // name or headline is stored as null.
        Bundle extras = new Bundle();
        extras.putString("profile_name", name);
        extras.putString("profile_headline", headline);
        extras.putString("source", source);
        DonationLinkHandler.getInstance(null).openUri(this.context, profileUrl, extras);
    }

    public final void logImpression(String source, String trackingData, long profileId, String location) {
        log("pymk_impression", source, trackingData, profileId, location);
    }

    public final void logProfileClick(String source, String trackingData, long profileId, String location) {
        log("pymk_profile_click", source, trackingData, profileId, location);
    }

    public final void logAddFriend(String source, String trackingData, long profileId, String location) {
        log("pymk_add_friend", source, trackingData, profileId, location);
    }

    public final void logRemove(String source, String trackingData, long profileId, String location) {
        log("pymk_remove", source, trackingData, profileId, location);
    }

    /**
     * All four events carry the same four keys: source, tracking, profile_id and location.
     */
    private void log(String eventName, String source, String trackingData, long profileId, String location) {
        AnalyticsEvent event = new AnalyticsEvent(eventName);
        event.putString("source", source);
        event.putString("tracking", trackingData);
        // The id goes out as its decimal string; for example, 1234 is sent as "1234".
        event.putString("profile_id", String.valueOf(profileId));
        event.putString("location", location);
        AnalyticsLogger.getInstance(null).logEvent(event);
    }
}
