/*
 * Lists the kinds of search entries, each tagged with the name used when it is logged; toString
 * returns that same name.
 */
package app.livingroom;

/**
 * Constant order matters because SearchFetcher switches on ordinal(), so inserting or reordering
 * constants changes which search types a query requests.
 */
public enum SearchEntryType implements HasLoggingName {
    CONTACT("user_contact"),
    NON_CONTACT("user_non_contact"),
    GROUP("group"),
    PAGE("page"),
    GAME("game"),
    SMS("sms"),
    SMS_GROUP("sms_group"),
    TINCAN("tincan"),
    COWORKER("coworker"),
    MESSAGE_SEARCH_ENTRY_POINT("message_search_entry_point"),
    MATCHED_MESSAGE_THREAD("matched_message_thread"),
    SEARCH_CTA("search_cta"),
    IG_USER("ig_user"),
    IG_GROUP("ig_group"),
    VC_ENDPOINT("vc_endpoint"),
    OTHER("other");

    public final String loggingName;

    SearchEntryType(String loggingName) {
        this.loggingName = loggingName;
    }

    @Override
    public final String getLoggingName() {
        return this.loggingName;
    }

    @Override
    public final String toString() {
        return this.loggingName;
    }
}
