package com.facebook.commerce.storefront.helper;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the shop storefront screen from the intent its deep link started, once its module is in place.
 */
public final class StorefrontUriMapHelper extends IntentMapper {
    public StorefrontUriMapHelper(InjectorContext injector) {
    }
}
