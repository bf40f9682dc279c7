package app.livingroom;

/** Makes the NtComponent246 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent246Builder extends ComponentFactory5 {
    public static final NtComponent246Builder INSTANCE = new NtComponent246Builder();

    private NtComponent246Builder() {
    }
}
