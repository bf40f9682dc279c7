package app.livingroom;

/** Makes the maps that native modules hand to JavaScript. */
public final class EventPayloads {
    public static ParamMap2 createMap() {
        return new ParamMap2();
    }
}
