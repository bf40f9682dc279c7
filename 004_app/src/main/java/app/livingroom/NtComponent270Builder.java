package app.livingroom;

/** Makes the NtComponent270 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent270Builder extends ComponentFactory5 {
    public static final NtComponent270Builder INSTANCE = new NtComponent270Builder();

    private NtComponent270Builder() {
    }
}
