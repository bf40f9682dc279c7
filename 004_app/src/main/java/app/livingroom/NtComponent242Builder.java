package app.livingroom;

/** Makes the NtComponent242 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent242Builder extends ComponentFactory5 {
    public static final NtComponent242Builder INSTANCE = new NtComponent242Builder();

    private NtComponent242Builder() {
    }
}
