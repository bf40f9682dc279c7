package app.livingroom;

/** Makes the NtComponent340 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent340Builder extends ComponentFactory5 {
    public static final NtComponent340Builder INSTANCE = new NtComponent340Builder();

    private NtComponent340Builder() {
    }
}
