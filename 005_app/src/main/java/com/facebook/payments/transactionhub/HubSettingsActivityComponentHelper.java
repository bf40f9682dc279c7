package com.facebook.payments.transactionhub;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the payments hub settings screen from the intent its deep link started, once its module is in place.
 */
public final class HubSettingsActivityComponentHelper extends IntentMapper {
    public HubSettingsActivityComponentHelper(InjectorContext injector) {
    }
}
