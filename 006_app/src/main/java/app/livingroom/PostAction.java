package app.livingroom;

/**
 * What the composer does when the user posts.
 */
public enum PostAction {
    PUBLISH,
    POST_TO_STORY_SHORTCUT,
    RETURN_TO_COMPOSER,
    RETURN_TO_THIRD_PARTY_APP
}
