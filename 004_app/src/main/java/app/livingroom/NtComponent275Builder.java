package app.livingroom;

/** Makes the NtComponent275 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent275Builder extends ComponentFactory5 {
    public static final NtComponent275Builder INSTANCE = new NtComponent275Builder();

    private NtComponent275Builder() {
    }
}
