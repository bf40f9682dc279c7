package app.livingroom;

import java.util.Locale;

/**
 * What led the user to a screen; value is the tag that logging sends.
 */
public enum NavigationTriggerType {
    PRIMARY,
    SECONDARY,
    REPLY_SOURCE_PRIMARY,
    REPLY_SOURCE_SECONDARY,
    /** Its value is the intent extra under which a trigger travels. */
    TRIGGER_EXTRA("trigger"),
    PAGE_CTA_CALL,
    PAGE_CTA_MESSAGE,
    PAGE_CTA_ORDER_NOW,
    PAGE_CTA,
    NEWSFEED_SPONSORED_CTA,
    EVENT_MESSAGING,
    FB_FEED__COMMENT_PIVOT_VIEW_BUTTON,
    FB_PROFILE__MESSAGE_BUTTON,
    FB_STORY__STORIES_JEWEL_NOTIFICATION,
    CLICK_TO_MESSENGER_AD__USER_SENT,
    FB_FEED__ORGANIC_POST;

    public final String value;

    NavigationTriggerType() {
        this.value = name().toLowerCase(Locale.US);
    }

    NavigationTriggerType(String value) {
        this.value = value;
    }
}
