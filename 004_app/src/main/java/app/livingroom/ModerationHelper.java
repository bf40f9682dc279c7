package app.livingroom;

/**
 * The moderator of a group's reported posts: the action listeners of the reported posts queue
 * carry it into the moderation dialog.
 */
public class ModerationHelper {
}
