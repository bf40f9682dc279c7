package app.livingroom;

/** Makes the NtComponent327 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent327Builder extends ComponentFactory5 {
    public static final NtComponent327Builder INSTANCE = new NtComponent327Builder();

    private NtComponent327Builder() {
    }
}
