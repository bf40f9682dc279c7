/*
 * Logs the device's fling profile when an analytics event for it is sampled. The name comes from
 * FlingProfileResolver's cached field, else from the stored preference, else from a fresh
 * detection, and each detection also writes its result back to the preference. After logging, the
 * should-log flag is cleared; an unsampled event leaves every preference untouched.
 */
package app.livingroom;

import com.google.common.base.Strings;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class FlingProfileLogTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.ui.fling.analytics.FlingProfileLogger$1";
    /**
     * The holder whose featureManager injector supplies the analytics factory and the preferences
     * used below.
     */
    public final ReplayInitializer logger;

    public FlingProfileLogTask(ReplayInitializer replayInitializer) {
        this.logger = replayInitializer;
    }

    @Override
    public final void run() {
        AnalyticsEvent3 eventHandle = ((AnalyticsEventFactory3) ServiceLocator.getService(4, 33628, this.logger.featureManager)).newEvent("android_fling_profile");
        AnalyticsEventBuilder event = new USLEBaseShape0S0000000(eventHandle, 29);
        // When the event is not sampled, nothing is resolved, logged or written.
        if (event.isSampled()) {
            FlingProfileResolver flingProfileResolver = (FlingProfileResolver) ServiceLocator.getService(2, 24935, this.logger.featureManager);
            String str = flingProfileResolver.profileName;
            // A non-null cached name skips both the preference read and detection.
            if (str == null) {
                String storedProfile = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, flingProfileResolver.injector)).getString(FlingPrefKeys.flingProfile, null);
                // Missing or empty stored value: detect the profile, cache it on the resolver and
                // persist it.
                if (Strings.isNullOrEmpty(storedProfile)) {
                    String detectedProfile = FlingProfileResolver.detectProfile(flingProfileResolver);
                    flingProfileResolver.profileName = detectedProfile;
                    PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, flingProfileResolver.injector)).edit();
                    editor.putString(FlingPrefKeys.flingProfile, detectedProfile);
                    editor.apply();
                } else {
                    // The accepted stored values are exactly the eight names detectProfile can
                    // return. For example, a stored "samsung" is cached as is with no write, while
                    // any other string triggers detection and an overwrite.
                    switch (storedProfile) {
                        case "default":
                            flingProfileResolver.profileName = "default";
                            break;
                        case "samsung":
                            flingProfileResolver.profileName = "samsung";
                            break;
                        case "huawei1":
                            flingProfileResolver.profileName = "huawei1";
                            break;
                        case "huawei2":
                            flingProfileResolver.profileName = "huawei2";
                            break;
                        case "short":
                            flingProfileResolver.profileName = "short";
                            break;
                        case "medium":
                            flingProfileResolver.profileName = "medium";
                            break;
                        case "long":
                            flingProfileResolver.profileName = "long";
                            break;
                        case "xlong":
                            flingProfileResolver.profileName = "xlong";
                            break;
                        default: {
                            // Unknown stored value: detect again and overwrite it.
                            String detectedProfile = FlingProfileResolver.detectProfile(flingProfileResolver);
                            flingProfileResolver.profileName = detectedProfile;
                            PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, flingProfileResolver.injector)).edit();
                            editor.putString(FlingPrefKeys.flingProfile, detectedProfile);
                            editor.apply();
                            break;
                        }
                    }
                }
                // Reloaded from the resolver, which each branch above has filled.
                str = flingProfileResolver.profileName;
            }
            event.putString("fling_profile", str);
            event.log();
            // shouldLogFlingProfile is cleared only after the event has been logged.
            PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(3, 25872, this.logger.featureManager)).edit();
            editor.putBoolean(FlingPrefKeys.shouldLogFlingProfile, false);
            editor.apply();
        }
    }
}
