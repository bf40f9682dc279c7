package com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace;

import android.content.Context;

/** The marketplace null state of an empty thread with a buyer or seller. */
public final class MibMarketplaceNullState {
    private MibMarketplaceNullState() {
    }

    /** The name the null state shows for a marketplace user: the name without surrounding blanks, or null for none. */
    public static String getDisplayName(Context context, String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
