package app.livingroom;

/** Makes the NtComponent320 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent320Builder extends ComponentFactory5 {
    public static final NtComponent320Builder INSTANCE = new NtComponent320Builder();

    private NtComponent320Builder() {
    }
}
