/*
 * Holds a name and an optional Bundle; dispatch writes the name, then the bundle, as code 5.
 */
package app.livingroom;

import android.os.Bundle;

public final class StringBundleEventMessage extends CallbackMessage {
    public final Bundle bundle;
    public final String name;

    public StringBundleEventMessage(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
