package app.livingroom;

/** The request codes under which the boost payment card's components hear activity results. */
public final class ComponentIds {
    public static final int PAYMENT = 4;
    public static final int SAVE = 5;
    public static final int RETRY = 6;

    private ComponentIds() {
    }
}
