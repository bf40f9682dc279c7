package app.livingroom;

/**
 * Opens the links a map view shows outside the app; MapboxMapView holds the one set for all maps.
 */
public interface ExternalLinkLauncher {
}
