package com.facebook.confirmation.model;

import java.util.Locale;

/** The interstitial an account confirmation is asked through. */
public enum AccountConfirmationInterstitialType {
    CLIFF,
    UNKNOWN;

    /** Reads a type by its name in any case; missing or unknown names give UNKNOWN. */
    public static AccountConfirmationInterstitialType fromString(String name) {
        if (name == null) {
            return UNKNOWN;
        }
        try {
            return valueOf(name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }
}
