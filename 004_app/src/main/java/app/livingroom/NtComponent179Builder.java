package app.livingroom;

/** Makes the NtComponent179 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent179Builder extends ComponentFactory5 {
    public static final NtComponent179Builder INSTANCE = new NtComponent179Builder();

    private NtComponent179Builder() {
    }
}
