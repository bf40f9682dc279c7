package app.livingroom;

/** Makes the NtComponent161 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent161Builder extends ComponentFactory5 {
    public static final NtComponent161Builder INSTANCE = new NtComponent161Builder();

    private NtComponent161Builder() {
    }
}
