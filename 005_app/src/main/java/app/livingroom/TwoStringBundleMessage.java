/*
 * Holds two strings and an optional Bundle. dispatch writes the first string, the second string,
 * then the bundle behind a presence marker, as transaction code 9.
 */
package app.livingroom;

import android.os.Bundle;

public final class TwoStringBundleMessage extends CallbackMessage {
    public final Bundle bundle;
    public final String firstValue;
    public final String secondValue;

    public TwoStringBundleMessage(String firstValue, String secondValue, Bundle bundle) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.bundle = bundle;
    }
}
