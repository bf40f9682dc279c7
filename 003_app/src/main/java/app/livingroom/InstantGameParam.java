/*
 * Lists the funnel steps, tags and error names an instant game session logs, each carrying the
 * fixed name it is logged under. InstantGameFragment passes FUNNEL_GAME_INFO_QUERY_FAILURE when
 * its info query fails on the retry too.
 */
package app.livingroom;

/**
 * The steps, tags and parameters an instant game session logs; the value is the name sent with
 * the log.
 */
public enum InstantGameParam {
    FUNNEL_ACTION_TAG_EXPERIENCE_TYPE("experience_type"),
    FUNNEL_ACTION_TAG_GAME_ID("game_id"),
    FUNNEL_ACTION_TAG_GAME_LINK("game_link"),
    FUNNEL_ACTION_TAG_IAP_ENABLED("iap_enabled"),
    FUNNEL_GAME_INFO_QUERY_FAILURE("game_info_query_failure"),
    FUNNEL_GAME_INFO_QUERY_START("game_info_query_start"),
    FUNNEL_GAME_INFO_QUERY_SUCCESS("game_info_query_success"),
    FUNNEL_INSTANCE_ID("instance_id"),
    FUNNEL_QUICKSILVER_START("quicksilver_start"),
    FUNNEL_TAG_APP_VERSION("app_version"),
    FUNNEL_TAG_CONTEXT("context"),
    FUNNEL_TAG_CONTEXT_ID("context_id"),
    /**
     * FUNNEL_ACTION_TAG_GAME_ID, FUNNEL_TAG_GAME_ID and GAME_ID all log as "game_id", so the
     * logged name alone does not tell them apart.
     */
    FUNNEL_TAG_GAME_ID("game_id"),
    FUNNEL_TAG_GAME_SESSION_ID("game_session_id"),
    FUNNEL_TAG_GOOGLE_PLAY_SERVICES_VERSION("google_play_services_version"),
    FUNNEL_TAG_INVITATION_ID("invitation_id"),
    FUNNEL_TAG_LINK_ID("link_id"),
    FUNNEL_TAG_ORIENTATION("orientation"),
    FUNNEL_TAG_SOURCE("source"),
    FUNNEL_TAG_TAB_REDIRECTION("tab_redirection"),
    GAME_CONTEXT_UPDATE_NULL_CONTEXT("game_context_update_null_context"),
    GAME_ID("game_id"),
    GAME_LINK("game_link"),
    GOOGLE_PLAY_SERVICES_DOES_NOT_EXIST("google_play_services_does_not_exist"),
    NATIVE_TEMPLATES_ERROR("native_templates_error"),
    RESPONSE_CODE("response_code");

    /**
     * Set once by the constructor and never changed; it is the text that goes into the log.
     */
    public final String value;

    InstantGameParam(String value) {
        this.value = value;
    }
}
