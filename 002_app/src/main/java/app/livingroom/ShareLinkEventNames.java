/*
 * Names of the share-link impression and tap events; ShareLinkClickListener passes the tap name to
 * CalendarEventLogger.logEvent.
 */
package app.livingroom;

public final class ShareLinkEventNames {
    public static final String SHARE_LINK_IMPRESSION_EVENT = "services_calendar_share_link_button_impression";
    public static final String SHARE_LINK_TAP_EVENT = "services_calendar_tap_share_link_button";
}
