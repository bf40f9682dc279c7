package app.livingroom;

/** Makes the NtComponent307 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent307Builder extends ComponentFactory5 {
    public static final NtComponent307Builder INSTANCE = new NtComponent307Builder();

    private NtComponent307Builder() {
    }
}
