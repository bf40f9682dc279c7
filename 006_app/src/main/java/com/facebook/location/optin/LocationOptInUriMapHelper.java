/*
 * Prepares an intent before it is shown by setting one fixed flag value on it.
 */
package com.facebook.location.optin;

import app.livingroom.IntentMapper;

import android.content.Intent;

public final class LocationOptInUriMapHelper extends IntentMapper {
    @Override
    public final Intent applyClearTopFlag(Intent intentToShow) {
        // setFlags overwrites rather than adds, so flags set earlier are dropped.
        intentToShow.setFlags(67108864);
        return intentToShow;
    }
}
