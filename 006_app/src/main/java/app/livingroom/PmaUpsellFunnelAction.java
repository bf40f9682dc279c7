package app.livingroom;

/**
 * The actions the page admin upsell funnel logs.
 */
public enum PmaUpsellFunnelAction {
    TAP_DOWNLOAD_PMA
}
