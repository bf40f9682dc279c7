/*
 * Tells whether the held fragment is currently in landscape orientation.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

public final class LandscapeChecker {
    public final Fragment fragment;

    public LandscapeChecker(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns false when BTK() is false, without reading the configuration.
     */
    public final boolean isLandscape() {
        Fragment hostFragment = this.fragment;
        // Configuration.ORIENTATION_LANDSCAPE is 2
        return hostFragment.BTK() && hostFragment.A0n().getConfiguration().orientation == 2;
    }
}
