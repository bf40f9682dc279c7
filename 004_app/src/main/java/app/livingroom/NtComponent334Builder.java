package app.livingroom;

/** Makes the NtComponent334 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent334Builder extends ComponentFactory5 {
    public static final NtComponent334Builder INSTANCE = new NtComponent334Builder();

    private NtComponent334Builder() {
    }
}
