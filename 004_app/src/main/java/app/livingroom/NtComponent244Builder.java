package app.livingroom;

/** Makes the NtComponent244 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent244Builder extends ComponentFactory5 {
    public static final NtComponent244Builder INSTANCE = new NtComponent244Builder();

    private NtComponent244Builder() {
    }
}
