package app.livingroom;

/**
 * The kind of content whose privacy a PrivacyState picks; a state starts out picking a news feed
 * post's.
 */
public enum PrivacyOption2 {
    NEWSFEED_POST
}
