package app.livingroom;

/**
 * Mutable holder whose fields are copied once into a ToggleConfig.
 */
public final class ToggleBuilder {

    public int color;
    public boolean enabled;

}
