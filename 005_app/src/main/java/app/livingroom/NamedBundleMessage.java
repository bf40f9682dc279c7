package app.livingroom;

import android.os.Bundle;

/**
 * Sent as code 41: the name, then the bundle with its presence marker.
 */
public final class NamedBundleMessage extends CallbackMessage {
    public final String name;
    public final Bundle bundle;

    public NamedBundleMessage(String name, Bundle bundle) {
        this.name = name;
        this.bundle = bundle;
    }
}
