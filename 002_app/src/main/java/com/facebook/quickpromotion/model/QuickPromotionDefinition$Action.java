package com.facebook.quickpromotion.model;

import java.io.Serializable;

/** A button of a promotion. */
public class QuickPromotionDefinition$Action implements Serializable {
    /** The button's text; empty or null when the promotion has no such button. */
    public String title;
    /** The link a tap on the button opens; null or empty when the tap only closes the promotion. */
    public String url;

    /** How the button is drawn. */
    public enum Style {
        PRIMARY,
        SECONDARY,
        UNKNOWN
    }
}
