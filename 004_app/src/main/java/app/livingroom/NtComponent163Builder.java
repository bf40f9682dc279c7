package app.livingroom;

/** Makes the NtComponent163 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent163Builder extends ComponentFactory5 {
    public static final NtComponent163Builder INSTANCE = new NtComponent163Builder();

    private NtComponent163Builder() {
    }
}
