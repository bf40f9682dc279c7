package app.livingroom;

/**
 * The cards a boost flow's screen is made of, in the order they usually appear.
 */
public enum BoostComponentType {
    STICKY_HEADER,
    INFO_CARD,
    ERROR_CARD,
    BOOST_STATUS,
    OVERVIEW,
    AD_PREVIEW,
    BOOST_SLIDESHOW_INFO,
    CONTENT,
    AD_CREATIVE,
    BOOST_TYPE,
    EVENT_PICKER,
    CALL_TO_ACTION,
    WEBSITE_URL,
    PHONE_NUMBER,
    ADDRESS,
    WELCOME_MESSAGE,
    FORM_SUMMARY,
    TARGETING,
    TARGETING_DESCRIPTION,
    BUDGET,
    DURATION,
    DURATION_BUDGET,
    PACING,
    PROMOTION_DETAILS,
    RESULTS,
    INSIGHTS_MESSAGE_THREADS,
    MESSAGES_OBJECTIVE_UPSELL,
    EXPERIMENTATION_DUPLICATE_ADS,
    BUSINESS_INTEGRITY_VALIDATION,
    ACCOUNT,
    AYMT_CHANNEL,
    REPORT_A_PROBLEM,
    SPACER,
    FOOTER;

    /** The card's name in server data, such as a "scroll_to_section" extra. */
    public final String mServerType = name();
}
