package app.livingroom;

/** The hierarchy level of a text style, from the most prominent (LEVEL_1) down. */
public enum TextStyleLevel {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4
}
