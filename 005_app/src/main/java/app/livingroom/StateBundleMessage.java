/*
 * Carries one possibly null Bundle, which dispatch sends as transaction code 29.
 */
package app.livingroom;

import android.os.Bundle;

public final class StateBundleMessage extends CallbackMessage {
    public final Bundle bundle;

    public StateBundleMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
