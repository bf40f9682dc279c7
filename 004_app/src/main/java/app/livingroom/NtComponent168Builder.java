package app.livingroom;

/** Makes the NtComponent168 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent168Builder extends ComponentFactory5 {
    public static final NtComponent168Builder INSTANCE = new NtComponent168Builder();

    private NtComponent168Builder() {
    }
}
