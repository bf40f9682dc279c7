package app.livingroom;

/**
 * A module installed into a JavaScript runtime through JSI, such as the TurboModule manager; the
 * runtime keeps it for as long as it runs.
 */
public interface JsiModuleHandle {
}
