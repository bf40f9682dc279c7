package app.livingroom;

/** Makes the NtComponent173 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent173Builder extends ComponentFactory5 {
    public static final NtComponent173Builder INSTANCE = new NtComponent173Builder();

    private NtComponent173Builder() {
    }
}
