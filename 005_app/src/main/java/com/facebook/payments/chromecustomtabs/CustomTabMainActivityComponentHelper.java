package com.facebook.payments.chromecustomtabs;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the payments custom tab screen from the intent its deep link started, once its module is in place.
 */
public final class CustomTabMainActivityComponentHelper extends IntentMapper {
    public CustomTabMainActivityComponentHelper(InjectorContext injector) {
    }
}
