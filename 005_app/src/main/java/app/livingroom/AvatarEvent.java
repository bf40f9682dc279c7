package app.livingroom;

/** What the avatar editor logs to its funnel. */
public enum AvatarEvent {
    CATEGORY_SELECTED
}
