package app.livingroom;

/** Makes the NtComponent176 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent176Builder extends ComponentFactory5 {
    public static final NtComponent176Builder INSTANCE = new NtComponent176Builder();

    private NtComponent176Builder() {
    }
}
