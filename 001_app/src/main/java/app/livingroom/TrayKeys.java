package app.livingroom;

/** The trays of the camera, as the sources of the composer edits they make. */
public final class TrayKeys {
    public static final Logger3 EFFECTS = new Logger3("effects_tray");
}
