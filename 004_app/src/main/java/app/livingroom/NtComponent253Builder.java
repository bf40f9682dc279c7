package app.livingroom;

/** Makes the NtComponent253 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent253Builder extends ComponentFactory5 {
    public static final NtComponent253Builder INSTANCE = new NtComponent253Builder();

    private NtComponent253Builder() {
    }
}
