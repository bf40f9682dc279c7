package app.livingroom;

/** Makes the NtComponent58 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent58Builder extends ComponentFactory5 {
    public static final NtComponent58Builder INSTANCE = new NtComponent58Builder();

    private NtComponent58Builder() {
    }
}
