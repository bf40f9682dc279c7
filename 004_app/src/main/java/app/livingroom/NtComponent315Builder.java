package app.livingroom;

/** Makes the NtComponent315 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent315Builder extends ComponentFactory5 {
    public static final NtComponent315Builder INSTANCE = new NtComponent315Builder();

    private NtComponent315Builder() {
    }
}
