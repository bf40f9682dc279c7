package com.facebook.pages.deeplinking;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the page screen from the intent its deep link started, once its module is in place.
 */
public final class PagesUriMapHelper extends IntentMapper {
    public PagesUriMapHelper(InjectorContext injector) {
    }
}
