package app.livingroom;

/** Makes the NtComponent285 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent285Builder extends ComponentFactory5 {
    public static final NtComponent285Builder INSTANCE = new NtComponent285Builder();

    private NtComponent285Builder() {
    }
}
