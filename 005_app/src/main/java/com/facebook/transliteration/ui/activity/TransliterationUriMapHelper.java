package com.facebook.transliteration.ui.activity;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the transliteration screen from the intent its deep link started, once its module is in place.
 */
public final class TransliterationUriMapHelper extends IntentMapper {
    public TransliterationUriMapHelper(InjectorContext injector) {
    }
}
