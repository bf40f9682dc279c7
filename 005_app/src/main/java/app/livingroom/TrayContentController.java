package app.livingroom;

/** A controller that fills one of the social player tray's slots; the size controller holds them. */
public interface TrayContentController {
}
