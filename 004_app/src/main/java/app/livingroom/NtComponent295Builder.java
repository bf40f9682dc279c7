package app.livingroom;

/** Makes the NtComponent295 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent295Builder extends ComponentFactory5 {
    public static final NtComponent295Builder INSTANCE = new NtComponent295Builder();

    private NtComponent295Builder() {
    }
}
