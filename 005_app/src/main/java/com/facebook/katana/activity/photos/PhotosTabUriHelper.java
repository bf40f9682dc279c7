package com.facebook.katana.activity.photos;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the photos tab from the intent its deep link started, once its module is in place.
 */
public final class PhotosTabUriHelper extends IntentMapper {
    public PhotosTabUriHelper(InjectorContext injector) {
    }
}
