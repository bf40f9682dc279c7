package com.facebook.socal.launcher;

import app.livingroom.InjectorLike;
import app.livingroom.IntentMapper;

/**
 * Opens the local bookmark screen from the intent its deep link started, once its module is in place.
 */
public final class SocalLocalBookmarkUriMapHelper extends IntentMapper {
    public static SocalLocalBookmarkUriMapHelper A00(InjectorLike injector) {
        return new SocalLocalBookmarkUriMapHelper();
    }
}
