package app.livingroom;

/** Makes the NtComponent284 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent284Builder extends ComponentFactory5 {
    public static final NtComponent284Builder INSTANCE = new NtComponent284Builder();

    private NtComponent284Builder() {
    }
}
