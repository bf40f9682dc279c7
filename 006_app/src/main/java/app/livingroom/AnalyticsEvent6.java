package app.livingroom;

/**
 * The actions the page admin upsell funnel logs.
 */
public enum AnalyticsEvent6 {
    TAP_DOWNLOAD_PMA
}
