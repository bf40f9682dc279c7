package app.livingroom;

/** Makes the NtComponent263 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent263Builder extends ComponentFactory5 {
    public static final NtComponent263Builder INSTANCE = new NtComponent263Builder();

    private NtComponent263Builder() {
    }
}
