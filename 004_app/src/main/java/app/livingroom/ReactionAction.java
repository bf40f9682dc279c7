package app.livingroom;

/**
 * The buttons of a story's feedback footer. The footer listeners switch on the ordinal, so the
 * order here is the order they read.
 */
public enum ReactionAction {
    LIKE,
    COMMENT,
    SHARE,
    SEND,
    SAVE,
    VIEW_INSIGHTS,
    BOOST_POST,
    GROUP_MALL_SHARE_AS_MESSAGE,
    GROUP_MALL_COMMENT,
    GROUP_MALL_SHARE,
    GROUP_MALL_LIKE,
    GROUP_MALL_REACT,
    GROUP_MALL_BUTTON,
    WHATSAPP_SHARE,
    PRIVATE_SHARE
}
