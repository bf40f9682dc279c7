package com.facebook.universalfeedback.debug;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the universal feedback debug screen from the intent its deep link started, once its module is in place.
 */
public final class DebugUniversalFeedbackActivityUriMapHelper extends IntentMapper {
    public DebugUniversalFeedbackActivityUriMapHelper(InjectorContext injector) {
    }
}
