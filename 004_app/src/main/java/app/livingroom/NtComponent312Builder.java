package app.livingroom;

/** Makes the NtComponent312 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent312Builder extends ComponentFactory5 {
    public static final NtComponent312Builder INSTANCE = new NtComponent312Builder();

    private NtComponent312Builder() {
    }
}
