package app.livingroom;

/** Makes the NtComponent290 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent290Builder extends ComponentFactory5 {
    public static final NtComponent290Builder INSTANCE = new NtComponent290Builder();

    private NtComponent290Builder() {
    }
}
