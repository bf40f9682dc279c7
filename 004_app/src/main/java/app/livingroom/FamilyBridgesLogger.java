/*
 * Logs family-bridges analytics events when another family app is shown or opened, and makes the
 * random funnel ids that tie an open event to the launch that caused it. Each log call fetches the
 * analytics logger from the injector snapshot built in the constructor. It then fills an event
 * with the module name and surfaces, and sends it.
 */
package app.livingroom;

import java.security.SecureRandom;
import java.util.Map;

public final class FamilyBridgesLogger {
    private static final SecureRandom random = new SecureRandom();
    private ScopeSnapshot loggerProvider;

    private FamilyBridgesLogger(InjectorContext injectorContext) {
        this.loggerProvider = new ScopeSnapshot(3, injectorContext);
    }

    public static final FamilyBridgesLogger create(InjectorContext injectorContext) {
        return new FamilyBridgesLogger(injectorContext);
    }

    /**
     * Draws 16 characters independently from the 62-character alphabet with SecureRandom, so an id
     * has 62^16 (about 4.8 x 10^28) possible values; nothing checks for repeats.
     */
    public static String generateFunnelId() {
        StringBuilder stringBuilder = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            stringBuilder.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(random.nextInt(62)));
        }
        return stringBuilder.toString();
    }

    public final void logSeenAppLink(String str, String str2) {
        AnalyticsLogger4 analyticsLogger = (AnalyticsLogger4) ServiceLocator.get(0, 33633, this.loggerProvider);
        AnalyticsEvent2 event = new AnalyticsEvent2("seen_family_app_link");
        event.put("pigeon_reserved_keyword_module", "family_bridges");
        event.put("source_surface", str);
        event.put("dest_intended_surface", str2);
        analyticsLogger.log(event);
    }

    /**
     * str is the opened URL and str5 the funnel id; the other strings go into the event under
     * their keys, and map supplies extra fields merged in afterwards.
     */
    public final void logOpenAppLink(String str, String str2, String str3, String str4, String str5, Map map) {
        AnalyticsEvent2 event = new AnalyticsEvent2("open_family_app");
        event.put("pigeon_reserved_keyword_module", "family_bridges");
        event.put("source_surface", str2);
        event.put("dest_intended_surface", str3);
        event.put("dest_type", str4);
        event.put("funnel_id", str5);
        event.put("url", str);
        AnalyticsEvent2.putAll(event, map, false);
        ((AnalyticsLogger4) ServiceLocator.get(0, 33633, this.loggerProvider)).log(event);
    }
}
