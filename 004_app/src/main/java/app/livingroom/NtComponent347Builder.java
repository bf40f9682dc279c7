package app.livingroom;

/** Makes the NtComponent347 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent347Builder extends ComponentFactory5 {
    public static final NtComponent347Builder INSTANCE = new NtComponent347Builder();

    private NtComponent347Builder() {
    }
}
