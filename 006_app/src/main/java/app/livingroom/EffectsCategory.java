package app.livingroom;

/**
 * One category of the effects tray, known by its name.
 */
public final class EffectsCategory {
    public final String name;

    public EffectsCategory(String name) {
        this.name = name;
    }
}
