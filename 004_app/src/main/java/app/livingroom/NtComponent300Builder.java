package app.livingroom;

/** Makes the NtComponent300 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent300Builder extends ComponentFactory5 {
    public static final NtComponent300Builder INSTANCE = new NtComponent300Builder();

    private NtComponent300Builder() {
    }
}
