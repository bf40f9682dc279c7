package app.livingroom;

/**
 * Base of the listeners a SocialPlayerController adds to the shared dispatcher on load; no file
 * here overrides or calls any member of it.
 */
public class ControllerListener {
}
