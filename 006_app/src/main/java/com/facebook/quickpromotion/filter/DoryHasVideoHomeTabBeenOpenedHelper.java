package com.facebook.quickpromotion.filter;

/** Knows whether the video home tab has been opened; only consulted while enabled. */
public final class DoryHasVideoHomeTabBeenOpenedHelper {
    public final boolean enabled;

    public DoryHasVideoHomeTabBeenOpenedHelper(boolean enabled) {
        this.enabled = enabled;
    }
}
