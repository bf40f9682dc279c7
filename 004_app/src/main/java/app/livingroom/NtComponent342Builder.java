package app.livingroom;

/** Makes the NtComponent342 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent342Builder extends ComponentFactory5 {
    public static final NtComponent342Builder INSTANCE = new NtComponent342Builder();

    private NtComponent342Builder() {
    }
}
