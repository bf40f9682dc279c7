package app.livingroom;

/** Makes the NtComponent297 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent297Builder extends ComponentFactory5 {
    public static final NtComponent297Builder INSTANCE = new NtComponent297Builder();

    private NtComponent297Builder() {
    }
}
