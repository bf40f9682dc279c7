package app.livingroom;

/** Makes the NtComponent306 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent306Builder extends ComponentFactory5 {
    public static final NtComponent306Builder INSTANCE = new NtComponent306Builder();

    private NtComponent306Builder() {
    }
}
