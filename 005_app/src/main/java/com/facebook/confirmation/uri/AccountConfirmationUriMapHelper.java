package com.facebook.confirmation.uri;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the account confirmation screen from the intent its deep link started, once its module is in place.
 */
public final class AccountConfirmationUriMapHelper extends IntentMapper {
    public AccountConfirmationUriMapHelper(InjectorContext injector) {
    }
}
