package app.livingroom;

/**
 * The app's font families: Roboto, and Roboto at a fixed weight. The other names callers use
 * stand for the same families.
 */
public enum FontFamily {
    ROBOTO(null),
    ROBOTO_REGULAR(FontResolver.WEIGHT_REGULAR),
    ROBOTO_MEDIUM(FontResolver.WEIGHT_MEDIUM),
    ROBOTO_BOLD(FontResolver.WEIGHT_BOLD);

    public static final FontFamily DEFAULT = ROBOTO;
    public static final FontFamily DEFAULT_FAMILY = ROBOTO;
    public static final FontFamily PRIMARY = ROBOTO;
    public static final FontFamily REGULAR = ROBOTO_REGULAR;
    public static final FontFamily MEDIUM = ROBOTO_MEDIUM;

    // The weight this family always has; null when the caller picks it.
    public final Integer weight;

    FontFamily(Integer weight) {
        this.weight = weight;
    }
}
