package app.livingroom;

/** Makes the NtComponent336 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent336Builder extends ComponentFactory5 {
    public static final NtComponent336Builder INSTANCE = new NtComponent336Builder();

    private NtComponent336Builder() {
    }
}
