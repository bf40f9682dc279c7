package com.facebook.compass.surface;

import app.livingroom.InjectorLike;
import app.livingroom.IntentMapper;

/**
 * Opens the compass surface screen from the intent its deep link started, once its module is in place.
 */
public final class CompassSurfaceComponentHelper extends IntentMapper {
    public static CompassSurfaceComponentHelper A00(InjectorLike injector) {
        return new CompassSurfaceComponentHelper();
    }
}
