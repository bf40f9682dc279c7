package app.livingroom;

/** Makes the NtComponent325 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent325Builder extends ComponentFactory5 {
    public static final NtComponent325Builder INSTANCE = new NtComponent325Builder();

    private NtComponent325Builder() {
    }
}
