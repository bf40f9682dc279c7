package app.livingroom;

/** The kind of story a member is blocked from; a group's own stories offer their own row first. */
public enum StoryType {
    GROUPS_STORY
}
