package app.livingroom;

/** Makes the NtComponent240 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent240Builder extends ComponentFactory5 {
    public static final NtComponent240Builder INSTANCE = new NtComponent240Builder();

    private NtComponent240Builder() {
    }
}
