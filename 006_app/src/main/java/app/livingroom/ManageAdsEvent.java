package app.livingroom;

/** What was done from a page's manage-ads entry, logged under its own event name. */
public enum ManageAdsEvent {
    EVENT_TAPPED_MANAGE_ADS("page_tapped_manage_ads");

    public final String eventName;

    ManageAdsEvent(String eventName) {
        this.eventName = eventName;
    }
}
