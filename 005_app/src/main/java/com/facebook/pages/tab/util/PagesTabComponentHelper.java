package com.facebook.pages.tab.util;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the pages tab from the intent its deep link started, once its module is in place.
 */
public final class PagesTabComponentHelper extends IntentMapper {
    public PagesTabComponentHelper(InjectorContext injector) {
    }
}
