package app.livingroom;

/**
 * How strongly a button stands out. A toggle button shows the active variant of its emphasis when
 * selected and the inactive one when not.
 */
public enum ButtonEmphasis {
    DEFAULT,
    PRIMARY,
    PRIMARY_DEEMPHASIZED;

    public ButtonEmphasis active;
    public ButtonEmphasis inactive;

    static {
        DEFAULT.active = PRIMARY_DEEMPHASIZED;
        DEFAULT.inactive = DEFAULT;
        PRIMARY.active = PRIMARY;
        PRIMARY.inactive = DEFAULT;
        PRIMARY_DEEMPHASIZED.active = PRIMARY;
        PRIMARY_DEEMPHASIZED.inactive = PRIMARY_DEEMPHASIZED;
    }
}
