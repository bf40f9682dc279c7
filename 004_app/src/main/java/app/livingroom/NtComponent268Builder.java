package app.livingroom;

/** Makes the NtComponent268 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent268Builder extends ComponentFactory5 {
    public static final NtComponent268Builder INSTANCE = new NtComponent268Builder();

    private NtComponent268Builder() {
    }
}
