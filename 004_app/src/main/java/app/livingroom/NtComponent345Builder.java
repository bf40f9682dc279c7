package app.livingroom;

/** Makes the NtComponent345 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent345Builder extends ComponentFactory5 {
    public static final NtComponent345Builder INSTANCE = new NtComponent345Builder();

    private NtComponent345Builder() {
    }
}
