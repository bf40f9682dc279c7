package com.facebook.location.upsell;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the location upsell screen from the intent its deep link started, once its module is in place.
 */
public final class LocationUpsellUriMapHelper extends IntentMapper {
    public LocationUpsellUriMapHelper(InjectorContext injector) {
    }
}
