package app.livingroom;

/** Makes the NtComponent239 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent239Builder extends ComponentFactory5 {
    public static final NtComponent239Builder INSTANCE = new NtComponent239Builder();

    private NtComponent239Builder() {
    }
}
