package app.livingroom;

/**
 * A safe-browsing warning waiting to be shown over a page: the warned page, the threat it leads
 * to and its type, the warning page's HTML, whether it covers the visible page, how many times
 * showing it was tried, and whether it has been shown.
 */
public final class SafeBrowsingNonUiLauncher {
    public final String pageUrl;
    public final String threatUrl;
    public final ThreatType threatType;
    public final String warningHtml;
    public final Integer visibility;
    public int attempts;
    public boolean warningShown;

    public SafeBrowsingNonUiLauncher(String pageUrl, String threatUrl, ThreatType threatType, String warningHtml, Integer visibility) {
        this.pageUrl = pageUrl;
        this.threatUrl = threatUrl;
        this.threatType = threatType;
        this.warningHtml = warningHtml;
        this.visibility = visibility;
    }
}
