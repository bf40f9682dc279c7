package app.livingroom;

/** Makes the NtComponent309 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent309Builder extends ComponentFactory5 {
    public static final NtComponent309Builder INSTANCE = new NtComponent309Builder();

    private NtComponent309Builder() {
    }
}
