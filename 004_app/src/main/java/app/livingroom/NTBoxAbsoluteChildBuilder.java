package app.livingroom;

/** The spec of a template node that places its one child (key 32) absolutely, at the offsets of keys 55 to 58. */
public final class NTBoxAbsoluteChildBuilder extends ComponentFactory5 {
    public static final NTBoxAbsoluteChildBuilder INSTANCE = new NTBoxAbsoluteChildBuilder();

    private NTBoxAbsoluteChildBuilder() {
    }
}
