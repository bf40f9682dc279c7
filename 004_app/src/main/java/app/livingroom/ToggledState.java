package app.livingroom;

/** An option row's toggle flipped: the row's slot and its new value. */
public final class ToggledState {
    public final int index;
    public final boolean toggled;

    public ToggledState(int index, boolean toggled) {
        this.index = index;
        this.toggled = toggled;
    }
}
