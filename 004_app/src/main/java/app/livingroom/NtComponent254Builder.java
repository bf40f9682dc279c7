package app.livingroom;

/** Makes the NtComponent254 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent254Builder extends ComponentFactory5 {
    public static final NtComponent254Builder INSTANCE = new NtComponent254Builder();

    private NtComponent254Builder() {
    }
}
