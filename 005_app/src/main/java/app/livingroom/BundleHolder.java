/*
 * Carries an Android Bundle as a CallbackMessage through one public final field.
 */
package app.livingroom;

import android.os.Bundle;

public final class BundleHolder extends CallbackMessage {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        super();
        this.bundle = bundle;
    }
}
