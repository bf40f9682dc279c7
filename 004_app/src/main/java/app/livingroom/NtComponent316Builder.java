package app.livingroom;

/** Makes the NtComponent316 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent316Builder extends ComponentFactory5 {
    public static final NtComponent316Builder INSTANCE = new NtComponent316Builder();

    private NtComponent316Builder() {
    }
}
