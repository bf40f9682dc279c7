package app.livingroom;

/** Makes the NtComponent311 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent311Builder extends ComponentFactory5 {
    public static final NtComponent311Builder INSTANCE = new NtComponent311Builder();

    private NtComponent311Builder() {
    }
}
