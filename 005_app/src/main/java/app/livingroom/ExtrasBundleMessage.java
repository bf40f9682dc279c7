/*
 * Carries one possibly null Bundle, which dispatch sends as transaction code 28.
 */
package app.livingroom;

import android.os.Bundle;

public final class ExtrasBundleMessage extends CallbackMessage {
    public final Bundle bundle;

    public ExtrasBundleMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
