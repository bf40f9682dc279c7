package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

import javax.inject.Singleton;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dating profiles the profile screens have loaded in a session, by profile id. A screen that
 * ends the session (the conversation starter composer, on destroy) clears it.
 */
@Singleton
public final class ProfileCacheManager {
    public final Map<String, Object> profiles = new ConcurrentHashMap<>();

    public final void clear() {
        this.profiles.clear();
    }

    /**
     * A profile screen acted on a profile (action 0 a pass, 1 a like, 2 a like shown with the
     * profile's names): the profile leaves the session's profiles and the follow-up, if any, runs.
     */
    public static void onProfileAction(ProfileCacheManager manager, ComponentContext c, int action, Runnable followUp, boolean visible,
            String profileName, String displayName, String targetId, GemstoneLoggingData loggingData, String profileId) {
        if (profileId != null) {
            manager.profiles.remove(profileId);
        }
        if (followUp != null) {
            followUp.run();
        }
    }
}
