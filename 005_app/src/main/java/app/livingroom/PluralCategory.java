package app.livingroom;

/**
 * The plural forms a language distinguishes, in the order their indexes are stored.
 */
public enum PluralCategory {
    ZERO,
    ONE,
    TWO,
    FEW,
    MANY,
    OTHER;

    public static final PluralCategory[] VALUES = values();
}
