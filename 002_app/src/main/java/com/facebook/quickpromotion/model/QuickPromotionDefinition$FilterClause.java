package com.facebook.quickpromotion.model;

/** A group of a promotion's filters, joined by its boolean type. */
public class QuickPromotionDefinition$FilterClause {
    /** How the filters of a clause combine. */
    public enum BooleanType {
        AND,
        OR,
        UNKNOWN
    }
}
