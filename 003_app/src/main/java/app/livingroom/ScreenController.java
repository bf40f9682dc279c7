package app.livingroom;

/**
 * The controller a ScreenControllerProvider hands out for a screen host.
 */
public class ScreenController {
}
