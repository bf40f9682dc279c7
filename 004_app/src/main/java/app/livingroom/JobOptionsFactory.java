package app.livingroom;

import android.os.Bundle;

/**
 * Makes the options a background job is scheduled with: whether it waits for a network.
 */
public final class JobOptionsFactory {
    public static final String KEY_REQUIRES_NETWORK = "requires_network";

    public final Bundle create(boolean requiresNetwork) {
        Bundle options = new Bundle();
        options.putBoolean(KEY_REQUIRES_NETWORK, requiresNetwork);
        return options;
    }
}
