package app.livingroom;

/**
 * The controller a ContextHolder6 pairs with its context.
 */
public class ContextController {
}
