package app.livingroom;

/** Makes the NtComponent264 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent264Builder extends ComponentFactory5 {
    public static final NtComponent264Builder INSTANCE = new NtComponent264Builder();

    private NtComponent264Builder() {
    }
}
