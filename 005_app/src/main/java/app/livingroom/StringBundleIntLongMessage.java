/*
 * Holds a name, an optional Bundle, an int code and a long timestamp. dispatch writes them in that
 * order as transaction 10, with the bundle behind a presence marker.
 */
package app.livingroom;

import android.os.Bundle;

public final class StringBundleIntLongMessage extends CallbackMessage {
    public final Bundle bundle;
    public final int code;
    public final String name;
    public final long timestamp;

    public StringBundleIntLongMessage(String name, Bundle bundle, int code, long timestamp) {
        this.name = name;
        this.bundle = bundle;
        this.code = code;
        this.timestamp = timestamp;
    }
}
