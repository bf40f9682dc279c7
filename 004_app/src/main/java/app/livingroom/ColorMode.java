package app.livingroom;

/** The colour scheme a component draws in. */
public enum ColorMode {
    DEFAULT,
    DARK_MODE,
    INVERSE,
    LIGHT_MODE
}
