package app.livingroom;

/** Makes the NtComponent344 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent344Builder extends ComponentFactory5 {
    public static final NtComponent344Builder INSTANCE = new NtComponent344Builder();

    private NtComponent344Builder() {
    }
}
