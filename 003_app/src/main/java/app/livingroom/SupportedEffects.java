package app.livingroom;

/**
 * The names of the effects the single cache store keeps when it is trimmed; a named effect not
 * among them is removed. Set from the camera's effect list when it is known.
 */
public final class SupportedEffects {
    public static String[] names = new String[0];

    private SupportedEffects() {
    }
}
