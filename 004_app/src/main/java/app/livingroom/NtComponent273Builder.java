package app.livingroom;

/** Makes the NtComponent273 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent273Builder extends ComponentFactory5 {
    public static final NtComponent273Builder INSTANCE = new NtComponent273Builder();

    private NtComponent273Builder() {
    }
}
