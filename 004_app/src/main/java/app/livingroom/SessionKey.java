package app.livingroom;

/** The feed session a story is shown in. */
public enum SessionKey {
    CROSS_GROUP_FEED,
    FEED,
    FEED_STORY_COMBINED_VIEWER,
    GROUPS,
    GROUPS_TAB_BADGED_STORIES,
    NEW_TIMELINE,
    PERMALINK,
    STORY,
    STORY_GALLERY_SURVEY
}
