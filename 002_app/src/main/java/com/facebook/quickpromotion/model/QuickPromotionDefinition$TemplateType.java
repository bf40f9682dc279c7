package com.facebook.quickpromotion.model;

import java.util.Locale;

/** The layout a promotion's creative is drawn with. */
public enum QuickPromotionDefinition$TemplateType {
    FIG_DIALOG,
    MESSENGER_CARD,
    CARD_WITH_HEADER,
    UNKNOWN;

    /** Reads a template by its name in any case; missing or unknown names give UNKNOWN. */
    public static QuickPromotionDefinition$TemplateType fromString(String name) {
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
