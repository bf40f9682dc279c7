package app.livingroom;

/**
 * Logs the private share flows (the WhatsApp and share sheet buttons): which entry point was
 * shown, and each click with the feedback, target, surface and entry point it came from.
 */
public final class ShareHelper {
    public final ScopeSnapshot scope;

    public ShareHelper(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    public static ShareHelper get(InjectorContext injectorContext) {
        return new ShareHelper(injectorContext);
    }

    public static void logEntryPoint(ShareHelper shareHelper, String feedbackId, String entryPoint) {
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, shareHelper.scope)).newEvent("private_share_entry_point_impression", true);
        if (event.isSampled()) {
            event.putString("feedback_id", feedbackId);
            event.putString("entry_point", entryPoint);
            event.log();
        }
    }

    public static void logClick(ShareHelper shareHelper, String feedbackId, String targetId, String surface, String entryPoint, String eventName) {
        AnalyticsEvent event = ((AnalyticsLogger4) ServiceLocator.get(0, 33633, shareHelper.scope)).newEvent(eventName, true);
        if (event.isSampled()) {
            event.putString("feedback_id", feedbackId);
            event.putString("target_id", targetId);
            event.putString("surface", surface);
            event.putString("entry_point", entryPoint);
            event.log();
        }
    }
}
