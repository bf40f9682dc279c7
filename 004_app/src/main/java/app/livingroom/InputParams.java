package app.livingroom;

/**
 * The suggestion and tracking values a group-create request is made with.
 */
public final class InputParams {
}
