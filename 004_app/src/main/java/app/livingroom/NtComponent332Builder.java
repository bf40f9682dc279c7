package app.livingroom;

/** Makes the NtComponent332 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent332Builder extends ComponentFactory5 {
    public static final NtComponent332Builder INSTANCE = new NtComponent332Builder();

    private NtComponent332Builder() {
    }
}
