/*
 * Holds a name and an optional Bundle; dispatch writes them in that order as code 6.
 */
package app.livingroom;

import android.os.Bundle;

public final class StringBundleStateMessage extends CallbackMessage {
    public final Bundle bundle;
    public final String name;

    public StringBundleStateMessage(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
