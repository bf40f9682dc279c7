package app.livingroom;

/** Makes the NtComponent346 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent346Builder extends ComponentFactory5 {
    public static final NtComponent346Builder INSTANCE = new NtComponent346Builder();

    private NtComponent346Builder() {
    }
}
