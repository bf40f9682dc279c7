package app.livingroom;

/** Makes the NtComponent293 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent293Builder extends ComponentFactory5 {
    public static final NtComponent293Builder INSTANCE = new NtComponent293Builder();

    private NtComponent293Builder() {
    }
}
