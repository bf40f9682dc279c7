package app.livingroom;

/** Makes the NtComponent248 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent248Builder extends ComponentFactory5 {
    public static final NtComponent248Builder INSTANCE = new NtComponent248Builder();

    private NtComponent248Builder() {
    }
}
