package app.livingroom;

/**
 * Holds the display size the ad break checks measure the player against.
 */
public class DisplayInfoHolder {
    public final DisplayInfo displayInfo;

    public DisplayInfoHolder(DisplayInfo displayInfo) {
        this.displayInfo = displayInfo;
    }

    public static DisplayInfoHolder getInstance(InjectorContext injectorContext) {
        return new DisplayInfoHolder(new DisplayInfo(ContextProvider.get(injectorContext)));
    }
}
