package com.facebook.quickpromotion.model;

/** A flag a promotion carries that changes how it is shown. */
public enum QuickPromotionDefinition$Attribute {
    IS_UNCANCELABLE,
    UNKNOWN
}
