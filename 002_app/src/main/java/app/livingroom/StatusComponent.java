package app.livingroom;

/**
 * A component whose status StatusStore keeps under the key "<prefix>_<name>".
 */
public final class StatusComponent {
    public String name;
}
