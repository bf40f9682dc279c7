package app.livingroom;

/** Makes the NtComponent280 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent280Builder extends ComponentFactory5 {
    public static final NtComponent280Builder INSTANCE = new NtComponent280Builder();

    private NtComponent280Builder() {
    }
}
