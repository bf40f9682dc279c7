package com.facebook.quickpromotion.model;

/** A button of a promotion. */
public class QuickPromotionDefinition$Action {
    /** How the button is drawn. */
    public enum Style {
        PRIMARY,
        SECONDARY,
        UNKNOWN
    }
}
