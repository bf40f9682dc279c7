package app.livingroom;

/** Values the groups tab's suggestion scroll sends with its queries. */
public final class SuggestionScrollDefaults {
    public static final double IMAGE_SCALE = 1.0;
}
