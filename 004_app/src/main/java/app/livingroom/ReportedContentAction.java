package app.livingroom;

/**
 * What a group admin does about reported content: act on the member, or delete the post, comment
 * or poll option together with removing or blocking its author.
 */
public enum ReportedContentAction {
    TURN_ON_POST_APPROVAL,
    MUTE_MEMBER,
    REMOVE_MEMBER,
    BLOCK_MEMBER,
    DELETE_POST_AND_REMOVE,
    DELETE_COMMENT_AND_REMOVE,
    DELETE_POLL_OPTION_AND_REMOVE,
    DELETE_POST_AND_BLOCK,
    DELETE_COMMENT_AND_BLOCK,
    DELETE_POLL_OPTION_AND_BLOCK
}
