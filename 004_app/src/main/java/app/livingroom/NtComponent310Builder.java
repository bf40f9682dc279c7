package app.livingroom;

/** Makes the NtComponent310 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent310Builder extends ComponentFactory5 {
    public static final NtComponent310Builder INSTANCE = new NtComponent310Builder();

    private NtComponent310Builder() {
    }
}
