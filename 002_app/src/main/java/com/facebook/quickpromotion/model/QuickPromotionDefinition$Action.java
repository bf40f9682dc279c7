package com.facebook.quickpromotion.model;

/** A button of a promotion. */
public class QuickPromotionDefinition$Action {
    /** The button's text; empty or null when the promotion has no such button. */
    public String title;

    /** How the button is drawn. */
    public enum Style {
        PRIMARY,
        SECONDARY,
        UNKNOWN
    }
}
