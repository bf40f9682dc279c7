package app.livingroom;

/** Makes the NtComponent326 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent326Builder extends ComponentFactory5 {
    public static final NtComponent326Builder INSTANCE = new NtComponent326Builder();

    private NtComponent326Builder() {
    }
}
