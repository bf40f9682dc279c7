package app.livingroom;

/** Makes the NtComponent256 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent256Builder extends ComponentFactory5 {
    public static final NtComponent256Builder INSTANCE = new NtComponent256Builder();

    private NtComponent256Builder() {
    }
}
