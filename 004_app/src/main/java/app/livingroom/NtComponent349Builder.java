package app.livingroom;

/** Makes the NtComponent349 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent349Builder extends ComponentFactory5 {
    public static final NtComponent349Builder INSTANCE = new NtComponent349Builder();

    private NtComponent349Builder() {
    }
}
