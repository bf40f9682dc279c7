package app.livingroom;

/** Makes the NtComponent272 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent272Builder extends ComponentFactory5 {
    public static final NtComponent272Builder INSTANCE = new NtComponent272Builder();

    private NtComponent272Builder() {
    }
}
