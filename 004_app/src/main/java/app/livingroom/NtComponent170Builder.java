package app.livingroom;

/** Makes the NtComponent170 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent170Builder extends ComponentFactory5 {
    public static final NtComponent170Builder INSTANCE = new NtComponent170Builder();

    private NtComponent170Builder() {
    }
}
