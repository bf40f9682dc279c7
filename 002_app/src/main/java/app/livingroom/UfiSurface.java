package app.livingroom;

/**
 * Where the streaming UFI that an action came from sits: in the player's plugin or in the social
 * player's controller. Compared by identity.
 */
public final class UfiSurface {
    public static final Integer PLUGIN = new Integer(5101);
    public static final Integer CONTROLLER = new Integer(5102);

    private UfiSurface() {
    }
}
