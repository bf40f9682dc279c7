/*
 * Names the styles in which a story can be presented, among them the groups reported-chat,
 * reported-comments and reported-stories styles. The constants carry no data of their own.
 */
package app.livingroom;

public enum StoryPresentationStyle {
    ALBUM,
    BASIC_EDGE,
    BASIC_EXPLANATION,
    BASIC_STORY,
    CONTEXT_CARD,
    DAILY_LAUGH_PLAYER,
    GROUPS_REPORTED_CHAT,
    GROUPS_REPORTED_COMMENTS,
    GROUPS_REPORTED_STORIES,
    PINNED_POST,
    SEARCH_RESULTS_PHOTO_VIEWER_STORY,
    SOCIAL_PLAYER_STORY,
    SOCIAL_PLAYER_TRAY_AD_BREAK,
    SIMPLE_STORY
}
