package app.livingroom;

/** Makes the NtComponent292 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent292Builder extends ComponentFactory5 {
    public static final NtComponent292Builder INSTANCE = new NtComponent292Builder();

    private NtComponent292Builder() {
    }
}
