package app.livingroom;

/** Makes the NtComponent287 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent287Builder extends ComponentFactory5 {
    public static final NtComponent287Builder INSTANCE = new NtComponent287Builder();

    private NtComponent287Builder() {
    }
}
