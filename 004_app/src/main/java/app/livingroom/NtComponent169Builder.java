package app.livingroom;

/** Makes the NtComponent169 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent169Builder extends ComponentFactory5 {
    public static final NtComponent169Builder INSTANCE = new NtComponent169Builder();

    private NtComponent169Builder() {
    }
}
