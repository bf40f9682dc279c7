package app.livingroom;

/**
 * How a composer post is published: right away (NORMAL), at a scheduled time, or kept as a draft.
 */
public enum PublishMode {
    NORMAL,
    SCHEDULED,
    DRAFT,
    SAVE_DRAFT,
    PUBLISH,
    STANDARD,
    IMMEDIATE
}
