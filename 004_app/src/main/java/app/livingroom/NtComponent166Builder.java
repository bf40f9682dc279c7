package app.livingroom;

/** Makes the NtComponent166 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent166Builder extends ComponentFactory5 {
    public static final NtComponent166Builder INSTANCE = new NtComponent166Builder();

    private NtComponent166Builder() {
    }
}
