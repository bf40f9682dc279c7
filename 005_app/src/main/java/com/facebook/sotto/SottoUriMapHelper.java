package com.facebook.sotto;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the Sotto screen from the intent its deep link started, once its module is in place.
 */
public final class SottoUriMapHelper extends IntentMapper {
    public SottoUriMapHelper(InjectorContext injector) {
    }
}
