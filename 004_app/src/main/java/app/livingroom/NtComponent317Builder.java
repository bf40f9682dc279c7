package app.livingroom;

/** Makes the NtComponent317 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent317Builder extends ComponentFactory5 {
    public static final NtComponent317Builder INSTANCE = new NtComponent317Builder();

    private NtComponent317Builder() {
    }
}
