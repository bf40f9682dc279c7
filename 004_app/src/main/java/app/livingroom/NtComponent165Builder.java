package app.livingroom;

/** Makes the NtComponent165 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent165Builder extends ComponentFactory5 {
    public static final NtComponent165Builder INSTANCE = new NtComponent165Builder();

    private NtComponent165Builder() {
    }
}
