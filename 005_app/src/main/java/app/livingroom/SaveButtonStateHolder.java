package app.livingroom;

/** Whether the avatar editor's save button may be pressed (binding 33245). */
public final class SaveButtonStateHolder {
    public boolean enabled = true;
}
