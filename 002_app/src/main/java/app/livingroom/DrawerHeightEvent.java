package app.livingroom;

/** Tells the composer's panes how much of the screen's bottom the sprouts drawer covers. */
public final class DrawerHeightEvent implements Event2 {
    public static final int TYPE = 37;
    public final int height;

    public DrawerHeightEvent(int height) {
        this.height = height;
    }

    @Override
    public final int getType() {
        return TYPE;
    }
}
