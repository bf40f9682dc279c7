package app.livingroom;

/**
 * The app's shared background pool under the name most callers ask for it by.
 */
public interface BackgroundExecutor extends BackgroundExecutor2 {
}
