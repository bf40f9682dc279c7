package com.facebook.inappupdate;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the in-app update screen from the intent its deep link started, once its module is in place.
 */
public final class InAppUpdateUriMapHelper extends IntentMapper {
    public InAppUpdateUriMapHelper(InjectorContext injector) {
    }
}
