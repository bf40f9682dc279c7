package app.livingroom;

/** Makes the NtComponent328 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent328Builder extends ComponentFactory5 {
    public static final NtComponent328Builder INSTANCE = new NtComponent328Builder();

    private NtComponent328Builder() {
    }
}
