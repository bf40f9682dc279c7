package app.livingroom;

/** Makes the NtComponent298 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent298Builder extends ComponentFactory5 {
    public static final NtComponent298Builder INSTANCE = new NtComponent298Builder();

    private NtComponent298Builder() {
    }
}
