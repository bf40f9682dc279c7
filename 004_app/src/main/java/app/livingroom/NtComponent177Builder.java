package app.livingroom;

/** Makes the NtComponent177 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent177Builder extends ComponentFactory5 {
    public static final NtComponent177Builder INSTANCE = new NtComponent177Builder();

    private NtComponent177Builder() {
    }
}
