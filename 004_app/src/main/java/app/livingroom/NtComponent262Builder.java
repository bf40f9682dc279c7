package app.livingroom;

/** Makes the NtComponent262 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent262Builder extends ComponentFactory5 {
    public static final NtComponent262Builder INSTANCE = new NtComponent262Builder();

    private NtComponent262Builder() {
    }
}
