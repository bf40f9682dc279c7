package app.livingroom;

/** Makes the analytics events of the offers screens, each under the "offers" module. */
public final class OfferEventFactory {
    public final InjectorLike injector;

    public OfferEventFactory(InjectorLike injector) {
        this.injector = injector;
    }

    /** An event about an offer, logged from the given place of the screen. */
    public AnalyticsEvent createOfferEvent(String name, OfferData offer, String location) {
        AnalyticsEvent event = new AnalyticsEvent(name);
        event.addString("pigeon_reserved_keyword_module", "offers");
        event.addString("offer_location", location);
        if (offer != null) {
            event.addString("offer_view_id", offer.getOfferViewId());
        }
        return event;
    }

    public AnalyticsEvent createEvent(String name, OfferData offer, String location) {
        return createOfferEvent(name, offer, location);
    }

    /** An event about an offer view and the share it was reached by, from the given surface. */
    public AnalyticsEvent createEvent(String name, OfferData offer, String offerViewId, String shareId, String surface, String location) {
        AnalyticsEvent event = createOfferEvent(name, offer, location);
        event.addString("offer_view_id", offerViewId);
        event.addString("share_id", shareId);
        event.addString("surface", surface);
        return event;
    }
}
