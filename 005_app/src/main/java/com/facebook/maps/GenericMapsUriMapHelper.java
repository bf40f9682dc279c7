package com.facebook.maps;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the generic map screen from the intent its deep link started, once its module is in place.
 */
public final class GenericMapsUriMapHelper extends IntentMapper {
    public GenericMapsUriMapHelper(InjectorContext injector) {
    }
}
