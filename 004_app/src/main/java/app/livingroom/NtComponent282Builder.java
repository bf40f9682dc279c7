package app.livingroom;

/** Makes the NtComponent282 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent282Builder extends ComponentFactory5 {
    public static final NtComponent282Builder INSTANCE = new NtComponent282Builder();

    private NtComponent282Builder() {
    }
}
