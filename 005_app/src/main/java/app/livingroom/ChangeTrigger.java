package app.livingroom;

/** What made the social player's orientation change. */
public enum ChangeTrigger {
    BY_ORIENTATION_CHANGE,
    BY_USER
}
