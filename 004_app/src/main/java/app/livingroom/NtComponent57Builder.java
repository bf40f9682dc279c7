package app.livingroom;

/** Makes the NtComponent57 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent57Builder extends ComponentFactory5 {
    public static final NtComponent57Builder INSTANCE = new NtComponent57Builder();

    private NtComponent57Builder() {
    }
}
