package app.livingroom;

/** Whether the viewer may post to a page from the camera. */
public final class PageTargetEligibility {
    public static boolean isEligible(String pageId, String userId, PageTargetPrefs prefs) {
        return pageId != null && prefs != null && prefs.isPageTargetEnabled(pageId, userId);
    }
}
