package app.livingroom;

/**
 * The group-create fragment's helper for the create request.
 */
public final class GroupCreateHelper {
}
