package app.livingroom;

/** Makes the NtComponent175 of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class NtComponent175Builder extends ComponentFactory5 {
    public static final NtComponent175Builder INSTANCE = new NtComponent175Builder();

    private NtComponent175Builder() {
    }
}
