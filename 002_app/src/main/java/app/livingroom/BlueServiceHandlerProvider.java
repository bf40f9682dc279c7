/*
 * Resolves an operation-name string to the handler object that runs it. The provider is built with
 * a logic object and a name, and each call to get does all the work. First it fetches a handler
 * configuration through the service locator, using the logic object's queue factory. It then maps
 * the name in two steps: a switch on the name's hash code, confirmed by equals, yields a case
 * index, and a second switch turns that index into a locator id that is looked up in the
 * configuration's injector. Many names share one index range and so one handler, and a name that
 * matches nothing ends in an IllegalArgumentException.
 */
package app.livingroom;

import com.facebook.fbservice.service.BlueServiceLogic;

/**
 * Holds the two inputs the lookup needs; all the work happens later, in get. The constructor only
 * stores them, so a bad or null name is not noticed until get runs. Both fields are public and
 * final, so other code can read the logic object and the name but cannot rebind them after
 * construction.
 */
public final class BlueServiceHandlerProvider implements ViewerContextProvider {
    /**
     * Supplies the queue factory that get passes to the locator when it fetches the handler
     * configuration. This class reads it on every call to get and does not cache what that lookup
     * returns.
     */
    public final BlueServiceLogic logic;
    /**
     * The operation name to resolve. It must equal, by case-sensitive String.equals, one of the
     * literal names or table strings checked in get. For example "Logout" with a capital letter
     * matches nothing, and get throws. A null value makes get fail with NullPointerException at
     * the hashCode call, before any case is tried.
     */
    public final String operationType;

    /**
     * Stores both arguments without checks and accepts null for either. A null logic object only
     * fails later, when get reads its queue factory. A null name fails when get calls hashCode on
     * it.
     */
    public BlueServiceHandlerProvider(BlueServiceLogic blueServiceLogic, String str) {
        this.logic = blueServiceLogic;
        this.operationType = str;
    }

    /**
     * Returns the handler for the stored operation name, resolved anew on each call rather than
     * remembered between calls. The declared type is Object, and most branches cast the locator's
     * result to OperationRunner, so a locator entry of another type would surface here as
     * ClassCastException. An unknown name throws IllegalArgumentException rather than returning
     * null.
     */
    @Override
    public final Object get() {
        // The configuration is fetched before the name is examined, so this lookup runs even for a
        // name that will end in the unknown-operation exception. Its injector field is the
        // container every handler below is fetched from. The cast means a locator result of
        // another type fails right here with ClassCastException, before any name matching.
        ServiceConfig handlers = (ServiceConfig) ServiceLocator.get(3, 26128, this.logic.queueFactory);
        // Copied into a local because the value is read several times below: once for hashCode,
        // once for equals inside the matching case, and again for the exception message.
        String str = this.operationType;
        // Map the operation type to a case index, then to the handler bound for it.
        int i = -1;
        // Java specifies String.hashCode as s[0]*31^(n-1) + ... + s[n-1], computed in int
        // arithmetic, so each case label must equal that exact value for its name. The hash picks
        // at most one case, and the equals inside the case confirms the full text. A different
        // string that happens to share the hash therefore leaves i at -1. Labels are listed in
        // ascending order, which does not change the result.
        switch (str.hashCode()) {
            // Every case has the same shape. If equals succeeds, i is set and the inner break
            // leaves the switch; if not, the outer break leaves it with i still -1. Both paths
            // exit, so no case falls through into the next name's check. Java forbids duplicate
            // labels, so two names with the same hash would have to share one case with chained
            // equals checks.
            case -2146680281:
                if (str.equals("account_recovery_app_activations")) {
                    i = 8;
                    break;
                }
                break;
            // This name is read from a string table at run time instead of being written as a
            // literal. The label is fixed, so the table entry must keep a hashCode equal to this
            // label. If the entry changed, equals could never succeed in this case, and the name
            // would end in the unknown-operation exception. A match gives index 97, which the
            // second switch routes to id 17073.
            case -2144267932:
                if (str.equals(StringTable.getString(81))) {
                    i = 97;
                    break;
                }
                break;
            case -2136134010:
                if (str.equals("update_sticker_packs_by_id")) {
                    i = 257;
                    break;
                }
                break;
            case -2135084768:
                if (str.equals("feed_submit_survey_response")) {
                    i = 101;
                    break;
                }
                break;
            // Index 265 is the only index in its case of the second switch, so this name gets
            // locator id 17366 to itself. No other name reaches that handler.
            case -2129075320:
                if (str.equals("graph_new_res_expiration_ack")) {
                    i = 265;
                    break;
                }
                break;
            case -2116445881:
                if (str.equals("account_recovery_add_new_email")) {
                    i = 12;
                    break;
                }
                break;
            case -2097638252:
                if (str.equals("platform_delete_temp_files")) {
                    i = 216;
                    break;
                }
                break;
            case -2045851292:
                if (str.equals("drafts_post_now")) {
                    i = 161;
                    break;
                }
                break;
            case -2029544527:
                if (str.equals("auth_work_user_switch")) {
                    i = 48;
                    break;
                }
                break;
            case -2024140158:
                if (str.equals("add_contact")) {
                    i = 93;
                    break;
                }
                break;
            // Worked example: for "log_to_qe" the hash matches this label, equals succeeds, and i
            // becomes 2. The second switch sends indices 0 through 2 to locator id 41351. That is
            // the same handler used for "sync_qe" (0) and "sync_sessionless_qe" (1), so these
            // three names share one runner.
            case -1999236707:
                if (str.equals("log_to_qe")) {
                    i = 2;
                    break;
                }
                break;
            case -1983731531:
                if (str.equals("fetch_recent_stickers")) {
                    i = 244;
                    break;
                }
                break;
            case -1962304872:
                if (str.equals("auth_nonce")) {
                    i = 38;
                    break;
                }
                break;
            case -1957092831:
                if (str.equals("fetch_single_page")) {
                    i = 157;
                    break;
                }
                break;
            case -1941812440:
                if (str.equals("dbl_local_auth_work_multi_account_switch")) {
                    i = 54;
                    break;
                }
                break;
            case -1917785366:
                if (str.equals("sticker_search")) {
                    i = 253;
                    break;
                }
                break;
            case -1894040341:
                if (str.equals("update_payment_pin_status")) {
                    i = 169;
                    break;
                }
                break;
            case -1869104552:
                if (str.equals("mqtt_subscription")) {
                    i = 162;
                    break;
                }
                break;
            case -1863744048:
                if (str.equals("publish_post")) {
                    i = 117;
                    break;
                }
                break;
            case -1851037585:
                if (str.equals("growth_friend_finder")) {
                    i = 134;
                    break;
                }
                break;
            case -1819872793:
                if (str.equals("post_survey_response")) {
                    i = 262;
                    break;
                }
                break;
            case -1816971688:
                if (str.equals("fetch_zero_interstitial_content")) {
                    i = 275;
                    break;
                }
                break;
            case -1816219320:
                if (str.equals("sync_sessionless_qe")) {
                    i = 1;
                    break;
                }
                break;
            case -1804966928:
                if (str.equals("fetch_zero_optin_content_request")) {
                    i = 270;
                    break;
                }
                break;
            case -1788022430:
                if (str.equals("fetch_privacy_options")) {
                    i = 217;
                    break;
                }
                break;
            case -1777370879:
                if (str.equals("log_megaphone")) {
                    i = 138;
                    break;
                }
                break;
            case -1765294633:
                if (str.equals("fetch_payment_pin")) {
                    i = 174;
                    break;
                }
                break;
            case -1760371633:
                if (str.equals("fetch_zero_header_request")) {
                    i = 269;
                    break;
                }
                break;
            // Gives index 0, the smallest index any name receives. It starts the first group of
            // the second switch, together with indices 1 and 2.
            case -1742500296:
                if (str.equals("sync_qe")) {
                    i = 0;
                    break;
                }
                break;
            case -1741501651:
                if (str.equals("friends_you_may_invite")) {
                    i = 168;
                    break;
                }
                break;
            // Another table-supplied name, and the same rule holds: the entry's hashCode must
            // equal this label. Its index 71 sits alone in its case of the second switch, so a
            // match reaches locator id 17068 and no other name reaches that handler.
            case -1732747245:
                if (str.equals(StringTable.getString(109))) {
                    i = 71;
                    break;
                }
                break;
            case -1715508419:
                if (str.equals("disable_fingerprint_nonce")) {
                    i = 179;
                    break;
                }
                break;
            case -1680592324:
                if (str.equals("profile_set_notification_preference")) {
                    i = 263;
                    break;
                }
                break;
            case -1630278002:
                if (str.equals("verify_fingerprint_nonce")) {
                    i = 178;
                    break;
                }
                break;
            case -1628872156:
                if (str.equals("logged_out_set_nonce")) {
                    i = 64;
                    break;
                }
                break;
            case -1619320231:
                if (str.equals("saveSession")) {
                    i = 75;
                    break;
                }
                break;
            case -1600222721:
                if (str.equals("platform_authorize_app")) {
                    i = 213;
                    break;
                }
                break;
            case -1597311848:
                if (str.equals("auth_work_sso")) {
                    i = 49;
                    break;
                }
                break;
            case -1577799703:
                if (str.equals("open_graph_link_preview")) {
                    i = 212;
                    break;
                }
                break;
            case -1558521104:
                if (str.equals("mute_thread")) {
                    i = 148;
                    break;
                }
                break;
            case -1537555393:
                if (str.equals("fetch_app_notification_setting")) {
                    i = 156;
                    break;
                }
                break;
            case -1536146346:
                if (str.equals("ig_authenticate")) {
                    i = 42;
                    break;
                }
                break;
            case -1515157676:
                if (str.equals("set_composer_sticky_privacy")) {
                    i = 222;
                    break;
                }
                break;
            case -1458698757:
                if (str.equals("platform_open_graph_share_upload")) {
                    i = 210;
                    break;
                }
                break;
            case -1428817257:
                if (str.equals("platform_extend_access_token")) {
                    i = 214;
                    break;
                }
                break;
            case -1421194617:
                if (str.equals("growth_set_profile_photo")) {
                    i = 130;
                    break;
                }
                break;
            case -1411717141:
                if (str.equals("multimedia_upload_op")) {
                    i = 197;
                    break;
                }
                break;
            // Close in wording to "update_saved_state" below, but routed differently. This name
            // gets index 106, which falls in the 96 to 113 group at id 17073. "update_saved_state"
            // gets 238, which has id 16930 to itself. Grouping follows the index chosen here, not
            // the wording of the name.
            case -1392720231:
                if (str.equals("update_story_saved_state")) {
                    i = 106;
                    break;
                }
                break;
            case -1390084604:
                if (str.equals("query_permissions_operation_type")) {
                    i = 201;
                    break;
                }
                break;
            case -1390024906:
                if (str.equals("register_push")) {
                    i = 232;
                    break;
                }
                break;
            case -1364540937:
                if (str.equals("download_sticker_asset")) {
                    i = 254;
                    break;
                }
                break;
            case -1347431563:
                if (str.equals("change_nonce_using_password")) {
                    i = 18;
                    break;
                }
                break;
            // Index 238 is alone in its second-switch case, so this name is the only one reaching
            // locator id 16930. Compare "update_story_saved_state", which shares id 17073 with the
            // feed names.
            case -1346304413:
                if (str.equals("update_saved_state")) {
                    i = 238;
                    break;
                }
                break;
            case -1344319763:
                if (str.equals("answer_copyright_violation_type")) {
                    i = 95;
                    break;
                }
                break;
            case -1322072903:
                if (str.equals("get_email_contact_info")) {
                    i = 182;
                    break;
                }
                break;
            case -1318366738:
                if (str.equals("softmatch_auth_password")) {
                    i = 36;
                    break;
                }
                break;
            case -1316619010:
                if (str.equals("platform_get_app_name")) {
                    i = 208;
                    break;
                }
                break;
            case -1315396722:
                if (str.equals("platform_add_pending_media_upload")) {
                    i = 206;
                    break;
                }
                break;
            case -1298628086:
                if (str.equals("confirmation_send_confirmation_code")) {
                    i = 78;
                    break;
                }
                break;
            case -1274897773:
                if (str.equals("composer_save_session")) {
                    i = 73;
                    break;
                }
                break;
            case -1265250698:
                if (str.equals("ak_seamless_login")) {
                    i = 215;
                    break;
                }
                break;
            case -1252958131:
                if (str.equals("headers_configuration_request")) {
                    i = 120;
                    break;
                }
                break;
            case -1249036008:
                if (str.equals("update_recent_emoji")) {
                    i = 140;
                    break;
                }
                break;
            case -1241264171:
                if (str.equals("fetch_page_contact")) {
                    i = 158;
                    break;
                }
                break;
            case -1240792423:
                if (str.equals("graphNotifUpdateSeenStateOnlyOnServer")) {
                    i = 150;
                    break;
                }
                break;
            case -1223551175:
                if (str.equals("fetch_sticker_pack_ids")) {
                    i = 243;
                    break;
                }
                break;
            case -1220307939:
                if (str.equals("get_payment_methods_Info")) {
                    i = 185;
                    break;
                }
                break;
            case -1138217715:
                if (str.equals("negative_feedback_actions")) {
                    i = 24;
                    break;
                }
                break;
            case -1110451516:
                if (str.equals("get_sso_user")) {
                    i = 58;
                    break;
                }
                break;
            // Worked example: "logout" yields index 68, which falls in the 27 to 70 range of the
            // second switch. That range is the largest shared group, so "logout", "auth_logout"
            // (39), "login" (43) and every other name given an index from 27 to 70 receive the
            // runner at locator id 27336.
            case -1097329270:
                if (str.equals("logout")) {
                    i = 68;
                    break;
                }
                break;
            case -1084838806:
                if (str.equals("friending_blacklist_people_you_should_follow")) {
                    i = 125;
                    break;
                }
                break;
            case -1032524228:
                if (str.equals("quickinvite_send_batch_invite")) {
                    i = 237;
                    break;
                }
                break;
            case -1030953913:
                if (str.equals("set_hscroll_unit_visible_item_index")) {
                    i = 110;
                    break;
                }
                break;
            case -1029288837:
                if (str.equals("login_data_fetch")) {
                    i = 67;
                    break;
                }
                break;
            // This name and "auth_switch_accounts_sso" on the next case share a long prefix, yet
            // their hashes differ, so they need separate labels. Their indices, 53 and 52, both
            // fall in the 27 to 70 group, so both resolve to the same handler at id 27336.
            case -1025697303:
                if (str.equals("auth_switch_accounts_dbl")) {
                    i = 53;
                    break;
                }
                break;
            case -1025682358:
                if (str.equals("auth_switch_accounts_sso")) {
                    i = 52;
                    break;
                }
                break;
            // Upload names are grouped apart from download names. "video_upload_op" gets 196,
            // inside the 195 to 198 range at id 17855, while "video_download" gets 143, inside the
            // 141 to 145 range resolved through id -1.
            case -1012594149:
                if (str.equals("video_upload_op")) {
                    i = 196;
                    break;
                }
                break;
            case -997810495:
                if (str.equals("zero_optin")) {
                    i = 272;
                    break;
                }
                break;
            case -981443897:
                if (str.equals("fetch_recent_emoji")) {
                    i = 139;
                    break;
                }
                break;
            case -956448799:
                if (str.equals("auth_login_bypass_with_messenger_credentials")) {
                    i = 45;
                    break;
                }
                break;
            case -947438917:
                if (str.equals("fetch_stickers")) {
                    i = 245;
                    break;
                }
                break;
            case -921239680:
                if (str.equals("register_push_no_user")) {
                    i = 235;
                    break;
                }
                break;
            case -901606411:
                if (str.equals("photo_download")) {
                    i = 142;
                    break;
                }
                break;
            case -891766169:
                if (str.equals("fetchNotificationURI")) {
                    i = 151;
                    break;
                }
                break;
            case -876996291:
                if (str.equals("unregister_push")) {
                    i = 233;
                    break;
                }
                break;
            case -867348174:
                if (str.equals("zero_optout")) {
                    i = 273;
                    break;
                }
                break;
            case -832902590:
                if (str.equals("photos_create_album_graph_query")) {
                    i = 189;
                    break;
                }
                break;
            case -831798087:
                if (str.equals("crop_profile_picture")) {
                    i = 194;
                    break;
                }
                break;
            case -799860105:
                if (str.equals("photos_update_album")) {
                    i = 190;
                    break;
                }
                break;
            case -785541339:
                if (str.equals("check_payment_pin")) {
                    i = 171;
                    break;
                }
                break;
            case -784836894:
                if (str.equals("add_mailing_address")) {
                    i = 186;
                    break;
                }
                break;
            case -759363583:
                if (str.equals("auth_logout")) {
                    i = 39;
                    break;
                }
                break;
            case -722380111:
                if (str.equals("platform_get_app_permissions")) {
                    i = 202;
                    break;
                }
                break;
            case -703662114:
                if (str.equals("auth_preconnect")) {
                    i = 56;
                    break;
                }
                break;
            case -701755719:
                if (str.equals("add_sticker_pack")) {
                    i = 248;
                    break;
                }
                break;
            case -688497822:
                if (str.equals("platform_get_canonical_profile_ids")) {
                    i = 203;
                    break;
                }
                break;
            case -674793573:
                if (str.equals("kototoro_auth_fb_sso")) {
                    i = 29;
                    break;
                }
                break;
            case -670958740:
                if (str.equals("account_recovery_send_code")) {
                    i = 6;
                    break;
                }
                break;
            case -644076677:
                if (str.equals("publish_goodwill_video")) {
                    i = 126;
                    break;
                }
                break;
            case -596996910:
                if (str.equals("auth_reauth")) {
                    i = 40;
                    break;
                }
                break;
            case -584288515:
                if (str.equals("kototoro_auth_ig_sso")) {
                    i = 31;
                    break;
                }
                break;
            case -554889700:
                if (str.equals("reindex_contacts_names")) {
                    i = 84;
                    break;
                }
                break;
            case -527750757:
                if (str.equals("profile_poke_user")) {
                    i = 264;
                    break;
                }
                break;
            case -515497868:
                if (str.equals("remove_nonce")) {
                    i = 14;
                    break;
                }
                break;
            case -509824005:
                if (str.equals("set_identity")) {
                    i = 19;
                    break;
                }
                break;
            case -497190963:
                if (str.equals("checkout_charge")) {
                    i = 180;
                    break;
                }
                break;
            case -490778343:
                if (str.equals("kototoro_auth_logout")) {
                    i = 32;
                    break;
                }
                break;
            // A table-supplied name whose entry must keep this hashCode. A match gives index 105,
            // one of the eighteen indices from 96 to 113 that the second switch sends to id 17073.
            case -478324168:
                if (str.equals(StringTable.getString(79))) {
                    i = 105;
                    break;
                }
                break;
            case -458792611:
                if (str.equals("fetch_zero_indicator")) {
                    i = 268;
                    break;
                }
                break;
            case -450705143:
                if (str.equals("edit_objects_privacy_operation_type")) {
                    i = 230;
                    break;
                }
                break;
            case -423509184:
                if (str.equals("fetch_sticker_tags")) {
                    i = 247;
                    break;
                }
                break;
            case -415503534:
                if (str.equals("auth_password")) {
                    i = 35;
                    break;
                }
                break;
            case -366298419:
                if (str.equals("group_blacklist_groups_you_should_join")) {
                    i = 129;
                    break;
                }
                break;
            case -326621032:
                if (str.equals("growth_users_invite")) {
                    i = 132;
                    break;
                }
                break;
            case -318802034:
                if (str.equals("clear_sticker_cache")) {
                    i = 256;
                    break;
                }
                break;
            case -317012782:
                if (str.equals("fetch_closed_download_preview_pack_ids")) {
                    i = 249;
                    break;
                }
                break;
            case -282292589:
                if (str.equals("report_aaa_only_me_action")) {
                    i = 221;
                    break;
                }
                break;
            case -262327779:
                if (str.equals("send_zero_header_request")) {
                    i = 271;
                    break;
                }
                break;
            case -255633002:
                if (str.equals("friending_blacklist_people_you_may_invite")) {
                    i = 124;
                    break;
                }
                break;
            case -249020743:
                if (str.equals("sync_contacts_partial")) {
                    i = 81;
                    break;
                }
                break;
            case -247580877:
                if (str.equals("fetch_sticker_packs")) {
                    i = 240;
                    break;
                }
                break;
            case -237753568:
                if (str.equals("local_video_download")) {
                    i = 144;
                    break;
                }
                break;
            case -237225126:
                if (str.equals("aloha_auth_sso")) {
                    i = 33;
                    break;
                }
                break;
            case -214882894:
                if (str.equals("growth_set_continuous_contacts_upload")) {
                    i = 136;
                    break;
                }
                break;
            case -213092666:
                if (str.equals("modify_album_contributor")) {
                    i = 191;
                    break;
                }
                break;
            // Index 143 places this name in the 141 to 145 range, with "fetch_users",
            // "photo_download", "local_video_download" and "save_external_media". That range
            // resolves through locator id -1.
            case -168837172:
                if (str.equals("video_download")) {
                    i = 143;
                    break;
                }
                break;
            case -168656176:
                if (str.equals("update_timeline_app_collection_in_newsfeed")) {
                    i = 113;
                    break;
                }
                break;
            case -152551775:
                if (str.equals("bulk_edit_album_privacy_operation_type")) {
                    i = 231;
                    break;
                }
                break;
            case -146960829:
                if (str.equals("feed_submit_research_poll_response")) {
                    i = 102;
                    break;
                }
                break;
            case -131671786:
                if (str.equals("check_approved_machine")) {
                    i = 21;
                    break;
                }
                break;
            case -129088355:
                if (str.equals("report_sticky_upsell_action")) {
                    i = 226;
                    break;
                }
                break;
            case -102836258:
                if (str.equals("auth_password_work")) {
                    i = 47;
                    break;
                }
                break;
            case -96169018:
                if (str.equals("fetch_sticky_guardrail")) {
                    i = 224;
                    break;
                }
                break;
            // A table-supplied name whose entry must keep this hashCode. A match gives index 103,
            // which the second switch sends to id 17073 like the other names from 96 to 113.
            case -93998978:
                if (str.equals(StringTable.getString(80))) {
                    i = 103;
                    break;
                }
                break;
            case -66127049:
                if (str.equals("growth_friend_finder_pymk")) {
                    i = 135;
                    break;
                }
                break;
            case -64606987:
                if (str.equals("publish_goodwill_video_mapparam")) {
                    i = 127;
                    break;
                }
                break;
            case -57027162:
                if (str.equals("set_privacy_education_state")) {
                    i = 219;
                    break;
                }
                break;
            case -54228625:
                if (str.equals("fetch_download_preview_sticker_packs")) {
                    i = 251;
                    break;
                }
                break;
            case -44918321:
                if (str.equals("live_video_log_watch_time")) {
                    i = 107;
                    break;
                }
                break;
            case -42878259:
                if (str.equals("FetchPageTopics")) {
                    i = 199;
                    break;
                }
                break;
            case -8562552:
                if (str.equals("publish_review")) {
                    i = 118;
                    break;
                }
                break;
            // Worked label: "sso" has characters 115, 115 and 111, so its hashCode is 115*961 +
            // 115*31 + 111 = 110515 + 3565 + 111 = 114191, the value on this line. Index 66 then
            // lands in the 27 to 70 group.
            case 114191:
                if (str.equals("sso")) {
                    i = 66;
                    break;
                }
                break;
            // The same arithmetic for "auth" (97, 117, 116, 104) gives 97*29791 + 117*961 + 116*31
            // + 104 = 3005864. Only short names give labels this small. Longer names overflow int
            // and wrap around, so most labels here are large, many of them negative.
            case 3005864:
                if (str.equals("auth")) {
                    i = 57;
                    break;
                }
                break;
            case 25595362:
                if (str.equals("checkout_update")) {
                    i = 181;
                    break;
                }
                break;
            case 42422345:
                if (str.equals("report_inline_privacy_survey_action")) {
                    i = 228;
                    break;
                }
                break;
            case 44559615:
                if (str.equals("update_contacts_coefficient")) {
                    i = 91;
                    break;
                }
                break;
            case 62389785:
                if (str.equals("remove_identity")) {
                    i = 20;
                    break;
                }
                break;
            case 92801752:
                if (str.equals("send_page_like_invite")) {
                    i = 167;
                    break;
                }
                break;
            case 101142451:
                if (str.equals("feed_add_photo")) {
                    i = 115;
                    break;
                }
                break;
            case 103149417:
                if (str.equals("login")) {
                    i = 43;
                    break;
                }
                break;
            case 106702332:
                if (str.equals("feed_add_video")) {
                    i = 116;
                    break;
                }
                break;
            case 107070238:
                if (str.equals("header_prefill_kickoff")) {
                    i = 4;
                    break;
                }
                break;
            case 141666489:
                if (str.equals("delete_pending_story")) {
                    i = 111;
                    break;
                }
                break;
            case 145224281:
                if (str.equals("confirmation_confirm_contactpoint")) {
                    i = 77;
                    break;
                }
                break;
            case 146065034:
                if (str.equals("feed_claim_coupon")) {
                    i = 99;
                    break;
                }
                break;
            case 153540235:
                if (str.equals("login_approval_resend_code")) {
                    i = 22;
                    break;
                }
                break;
            case 164351797:
                if (str.equals("auth_create_messenger_account")) {
                    i = 44;
                    break;
                }
                break;
            case 190867661:
                if (str.equals("negative_feedback_action_on_reportable_entity")) {
                    i = 26;
                    break;
                }
                break;
            case 210843519:
                if (str.equals("set_payment_pin")) {
                    i = 175;
                    break;
                }
                break;
            case 215371088:
                if (str.equals("reset_nux_status")) {
                    i = 153;
                    break;
                }
                break;
            case 218066254:
                if (str.equals("interstitials_fetch_and_update")) {
                    i = 137;
                    break;
                }
                break;
            case 240087892:
                if (str.equals("auth_temporary_login_nonce")) {
                    i = 50;
                    break;
                }
                break;
            case 245639840:
                if (str.equals("change_nonce")) {
                    i = 15;
                    break;
                }
                break;
            // Both zero-token names, this one (266) and "fetch_zero_token_not_bootstrap" (267),
            // sit in the 266 to 276 group at id 26127. They therefore differ only in the name the
            // handler receives through the stored operation type, not in which handler is chosen.
            case 246428743:
                if (str.equals("fetch_zero_token")) {
                    i = 266;
                    break;
                }
                break;
            case 249174156:
                if (str.equals("feed_delete_comment")) {
                    i = 114;
                    break;
                }
                break;
            case 251980421:
                if (str.equals("publish_edit_post")) {
                    i = 104;
                    break;
                }
                break;
            case 255003729:
                if (str.equals("create_fingerprint_nonce")) {
                    i = 177;
                    break;
                }
                break;
            case 363507809:
                if (str.equals("fetch_all_pages")) {
                    i = 154;
                    break;
                }
                break;
            case 398397768:
                if (str.equals("pymb_login")) {
                    i = 62;
                    break;
                }
                break;
            case 428519511:
                if (str.equals("parties_auth_password")) {
                    i = 37;
                    break;
                }
                break;
            case 457577539:
                if (str.equals("admined_pages_prefetch")) {
                    i = 155;
                    break;
                }
                break;
            case 460719028:
                if (str.equals("session_based_login")) {
                    i = 61;
                    break;
                }
                break;
            case 507131773:
                if (str.equals("confirmation_openid_connect_email_confirmation")) {
                    i = 80;
                    break;
                }
                break;
            case 512872564:
                if (str.equals("ad_interfaces_upload_ad_image")) {
                    i = 23;
                    break;
                }
                break;
            case 535046872:
                if (str.equals("friending_block_user")) {
                    i = 121;
                    break;
                }
                break;
            case 572342557:
                if (str.equals("fetch_stickers_by_pack_id")) {
                    i = 242;
                    break;
                }
                break;
            case 572416324:
                if (str.equals("fetch_audience_info")) {
                    i = 227;
                    break;
                }
                break;
            case 574798558:
                if (str.equals("growth_set_native_name")) {
                    i = 131;
                    break;
                }
                break;
            case 592844943:
                if (str.equals("kototoro_auth_fb_password")) {
                    i = 30;
                    break;
                }
                break;
            case 593113143:
                if (str.equals("load_local_media")) {
                    i = 146;
                    break;
                }
                break;
            case 625511081:
                if (str.equals("get_phone_number_contact_info")) {
                    i = 183;
                    break;
                }
                break;
            case 696754327:
                if (str.equals("publish_goodwill_life_event")) {
                    i = 128;
                    break;
                }
                break;
            case 711809864:
                if (str.equals("delete_payment_pin")) {
                    i = 173;
                    break;
                }
                break;
            case 712205674:
                if (str.equals("auth_messenger_only_migrate_accounts")) {
                    i = 55;
                    break;
                }
                break;
            case 726458863:
                if (str.equals("feed_clear_cache")) {
                    i = 100;
                    break;
                }
                break;
            case 780707486:
                if (str.equals("account_recovery_validate_code")) {
                    i = 7;
                    break;
                }
                break;
            case 811820592:
                if (str.equals("download_sticker_pack_assets")) {
                    i = 258;
                    break;
                }
                break;
            case 826411574:
                if (str.equals("openid_connect_account_recovery")) {
                    i = 9;
                    break;
                }
                break;
            case 856726007:
                if (str.equals("fetch_sticker_packs_by_id")) {
                    i = 241;
                    break;
                }
                break;
            case 897221699:
                if (str.equals("fetch_users")) {
                    i = 141;
                    break;
                }
                break;
            case 901697291:
                if (str.equals("check_payment_password")) {
                    i = 172;
                    break;
                }
                break;
            case 902102900:
                if (str.equals("device_based_login")) {
                    i = 59;
                    break;
                }
                break;
            case 922828301:
                if (str.equals("platform_get_app_call_for_pending_upload")) {
                    i = 207;
                    break;
                }
                break;
            case 927335890:
                if (str.equals("set_nonce")) {
                    i = 13;
                    break;
                }
                break;
            case 943053372:
                if (str.equals("report_place")) {
                    i = 165;
                    break;
                }
                break;
            case 950783384:
                if (str.equals("group_commerce_message_thread_creation")) {
                    i = 119;
                    break;
                }
                break;
            case 961791520:
                if (str.equals("report_nas_action")) {
                    i = 223;
                    break;
                }
                break;
            case 976079458:
                if (str.equals("feed_delete_story")) {
                    i = 98;
                    break;
                }
                break;
            case 982576706:
                if (str.equals("determine_user_type")) {
                    i = 41;
                    break;
                }
                break;
            case 1018221616:
                if (str.equals("aloha_auth_password")) {
                    i = 34;
                    break;
                }
                break;
            case 1066572119:
                if (str.equals("report_app_deletion")) {
                    i = 234;
                    break;
                }
                break;
            case 1071568212:
                if (str.equals("report_privacy_checkup_action")) {
                    i = 229;
                    break;
                }
                break;
            case 1073731089:
                if (str.equals("fetch_session")) {
                    i = 63;
                    break;
                }
                break;
            case 1079360942:
                if (str.equals("validate_payment_card_bin_number")) {
                    i = 184;
                    break;
                }
                break;
            case 1099163271:
                if (str.equals("report_aaa_tux_action")) {
                    i = 220;
                    break;
                }
                break;
            case 1101856791:
                if (str.equals("quickinvite_send_invite")) {
                    i = 236;
                    break;
                }
                break;
            case 1106549240:
                if (str.equals("check_nonce")) {
                    i = 16;
                    break;
                }
                break;
            case 1124164431:
                if (str.equals("fetch_top_contacts_by_cfphat_coefficient")) {
                    i = 87;
                    break;
                }
                break;
            case 1143484402:
                if (str.equals("check_password")) {
                    i = 17;
                    break;
                }
                break;
            case 1157450377:
                if (str.equals("platform_resolve_taggable_profile_ids")) {
                    i = 204;
                    break;
                }
                break;
            case 1166971814:
                if (str.equals("growth_user_set_contact_info")) {
                    i = 133;
                    break;
                }
                break;
            // Despite its prefix, this name gets index 218, not an index in the 96 to 113 feed
            // range. So it is served by the privacy group at id 17202, not by the handler at id
            // 17073.
            case 1172720725:
                if (str.equals("feed_edit_review_privacy")) {
                    i = 218;
                    break;
                }
                break;
            // Index 277, together with "zero_get_recommended_promo" at 278, forms a group of its
            // own at id 27368. The other zero names from 266 to 276 go to id 26127 instead, so the
            // prefix alone does not decide the handler.
            case 1179907391:
                if (str.equals("zero_buy_promo")) {
                    i = 277;
                    break;
                }
                break;
            case 1192129932:
                if (str.equals("delete_contact")) {
                    i = 88;
                    break;
                }
                break;
            case 1194925684:
                if (str.equals("delete_page_review")) {
                    i = 72;
                    break;
                }
                break;
            case 1202638248:
                if (str.equals("fetch_photos_metadata")) {
                    i = 192;
                    break;
                }
                break;
            // A table-supplied name whose entry must keep this hashCode. A match gives index 170,
            // inside the 169 to 179 range that the second switch sends to id 17466.
            case 1218793888:
                if (str.equals(StringTable.getString(110))) {
                    i = 170;
                    break;
                }
                break;
            case 1232784651:
                if (str.equals("save_pending_story")) {
                    i = 112;
                    break;
                }
                break;
            case 1247909985:
                if (str.equals("contact_point_suggestions")) {
                    i = 3;
                    break;
                }
                break;
            case 1247931005:
                if (str.equals("fetch_payment_eligible_contacts")) {
                    i = 92;
                    break;
                }
                break;
            case 1248361528:
                if (str.equals("fetch_contacts")) {
                    i = 89;
                    break;
                }
                break;
            case 1284763670:
                if (str.equals("live_video_invite_friends")) {
                    i = 108;
                    break;
                }
                break;
            case 1285061419:
                if (str.equals("zero_get_recommended_promo")) {
                    i = 278;
                    break;
                }
                break;
            case 1285896940:
                if (str.equals("sync_chat_context")) {
                    i = 94;
                    break;
                }
                break;
            case 1321352521:
                if (str.equals("report_sticky_guardrail_action")) {
                    i = 225;
                    break;
                }
                break;
            case 1367999493:
                if (str.equals("toggle_place_save_from_page")) {
                    i = 166;
                    break;
                }
                break;
            case 1368546790:
                if (str.equals("friending_block_multiple_users")) {
                    i = 122;
                    break;
                }
                break;
            case 1402926074:
                if (str.equals("auth_switch_accounts")) {
                    i = 51;
                    break;
                }
                break;
            case 1415508031:
                if (str.equals("post_survey_events")) {
                    i = 261;
                    break;
                }
                break;
            case 1417360479:
                if (str.equals("account_recovery_short_url_handler")) {
                    i = 10;
                    break;
                }
                break;
            case 1418046014:
                if (str.equals("live_video_watch_like")) {
                    i = 109;
                    break;
                }
                break;
            case 1420086485:
                if (str.equals("negative_feedback_message_actions")) {
                    i = 25;
                    break;
                }
                break;
            case 1422027096:
                if (str.equals("load_local_folders")) {
                    i = 147;
                    break;
                }
                break;
            case 1432598264:
                if (str.equals("auth_sso")) {
                    i = 27;
                    break;
                }
                break;
            case 1433675812:
                if (str.equals("post_survey_impressions")) {
                    i = 260;
                    break;
                }
                break;
            case 1452219649:
                if (str.equals("composer_delete_session")) {
                    i = 74;
                    break;
                }
                break;
            // The four survey-posting names are split across two handlers. "post_survey_answers"
            // (259) and "post_survey_impressions" (260) go to id 17376, while "post_survey_events"
            // (261) and "post_survey_response" (262) go to id 17377.
            case 1460178447:
                if (str.equals("post_survey_answers")) {
                    i = 259;
                    break;
                }
                break;
            case 1479443159:
                if (str.equals("update_contact_is_messenger_user")) {
                    i = 90;
                    break;
                }
                break;
            case 1504688252:
                if (str.equals("mib_remove_member")) {
                    i = 149;
                    break;
                }
                break;
            case 1521093208:
                if (str.equals("pwd_key_fetch")) {
                    i = 70;
                    break;
                }
                break;
            case 1531543447:
                if (str.equals("biz_multimedia_upload_op")) {
                    i = 198;
                    break;
                }
                break;
            case 1538140452:
                if (str.equals("auth_login_bypass_with_messenger_only_credentials")) {
                    i = 46;
                    break;
                }
                break;
            case 1553323378:
                if (str.equals("save_external_media")) {
                    i = 145;
                    break;
                }
                break;
            case 1570223562:
                if (str.equals("fetch_sticker_packs_and_stickers")) {
                    i = 246;
                    break;
                }
                break;
            case 1595291980:
                if (str.equals("reindex_omnistore_search_rank")) {
                    i = 86;
                    break;
                }
                break;
            case 1598043244:
                if (str.equals("friending_mark_friend_requests_seen")) {
                    i = 123;
                    break;
                }
                break;
            case 1608408556:
                if (str.equals("fetch_zero_interstitial_eligibility")) {
                    i = 274;
                    break;
                }
                break;
            case 1620797981:
                if (str.equals("set_downloaded_sticker_packs")) {
                    i = 252;
                    break;
                }
                break;
            case 1643455187:
                if (str.equals("parties_auth_sso")) {
                    i = 28;
                    break;
                }
                break;
            case 1647870868:
                if (str.equals("add_closed_download_preview_sticker_pack")) {
                    i = 250;
                    break;
                }
                break;
            case 1659134405:
                if (str.equals("internal_only_relogin")) {
                    i = 69;
                    break;
                }
                break;
            case 1674102282:
                if (str.equals("fetch_zero_token_not_bootstrap")) {
                    i = 267;
                    break;
                }
                break;
            case 1706997870:
                if (str.equals("account_recovery_search_account")) {
                    i = 5;
                    break;
                }
                break;
            case 1728648678:
                if (str.equals("mark_full_contact_sync_required")) {
                    i = 83;
                    break;
                }
                break;
            case 1764373372:
                if (str.equals("linkshim_click")) {
                    i = 239;
                    break;
                }
                break;
            case 1784330007:
                if (str.equals("fetch_photos_extra_logging_metadata")) {
                    i = 193;
                    break;
                }
                break;
            case 1791679185:
                if (str.equals("zero_update_status")) {
                    i = 276;
                    break;
                }
                break;
            case 1795961933:
                if (str.equals("platform_copy_platform_app_content")) {
                    i = 205;
                    break;
                }
                break;
            case 1816746784:
                if (str.equals("account_recovery_login_help_notif")) {
                    i = 11;
                    break;
                }
                break;
            case 1822923475:
                if (str.equals("authorize_instant_experience_operation_type")) {
                    i = 200;
                    break;
                }
                break;
            case 1830862228:
                if (str.equals("pma_service_handler_fetch_uri_config")) {
                    i = 164;
                    break;
                }
                break;
            case 1850092986:
                if (str.equals("platform_link_share_upload")) {
                    i = 211;
                    break;
                }
                break;
            case 1856276562:
                if (str.equals("mark_new_like_seen")) {
                    i = 159;
                    break;
                }
                break;
            case 1866146041:
                if (str.equals("feed_hide_story")) {
                    i = 96;
                    break;
                }
                break;
            case 1881202698:
                if (str.equals("reindex_omnistore_contacts")) {
                    i = 85;
                    break;
                }
                break;
            case 1895163531:
                if (str.equals("confirmation_edit_registration_contactpoint")) {
                    i = 79;
                    break;
                }
                break;
            case 1915101590:
                if (str.equals("update_nux_status")) {
                    i = 152;
                    break;
                }
                break;
            case 1918625413:
                if (str.equals("get_mailing_addresses")) {
                    i = 188;
                    break;
                }
                break;
            case 1932752118:
                if (str.equals("configuration")) {
                    i = 76;
                    break;
                }
                break;
            case 1933958340:
                if (str.equals("update_recent_stickers")) {
                    i = 255;
                    break;
                }
                break;
            case 1943281498:
                if (str.equals("fetch_payment_pin_status")) {
                    i = 176;
                    break;
                }
                break;
            case 1952169651:
                if (str.equals("pma_service_handler_fetch_page_config")) {
                    i = 163;
                    break;
                }
                break;
            case 1953838147:
                if (str.equals("set_admin_setting")) {
                    i = 160;
                    break;
                }
                break;
            case 1979674962:
                if (str.equals("bypass_login")) {
                    i = 65;
                    break;
                }
                break;
            case 1986535152:
                if (str.equals("sync_contacts_delta")) {
                    i = 82;
                    break;
                }
                break;
            case 1992115932:
                if (str.equals("platform_upload_staging_resource_photos")) {
                    i = 209;
                    break;
                }
                break;
            case 2041363218:
                if (str.equals("photo_upload_op")) {
                    i = 195;
                    break;
                }
                break;
            case 2114132879:
                if (str.equals("openid_login")) {
                    i = 60;
                    break;
                }
                break;
            case 2122865227:
                if (str.equals("edit_mailing_address")) {
                    i = 187;
                    break;
                }
                break;
        }
        // Second step: the index chosen above picks a locator id, fetched from the injector of the
        // configuration obtained at the top. Every index the first switch can assign lies in 0 to
        // 278, and this switch has a case for each of those values. So only i == -1, meaning no
        // name matched, reaches default. Adding a name therefore needs a correct hash label, an
        // index, and that index placed in one of these groups.
        switch (i) {
            // Indices 0 to 2 are the sync_qe, sync_sessionless_qe and log_to_qe names. Empty cases
            // fall through to the shared return, so any of the three yields the instance at id
            // 41351.
            case 0:
            case 1:
            case 2:
                return (OperationRunner) ServiceLocator.getInstance(41351, handlers.injector);
            // Index 3 is "contact_point_suggestions" and index 4 is "header_prefill_kickoff". Both
            // share the runner at id 17362.
            case 3:
            case 4:
                return (OperationRunner) ServiceLocator.getInstance(17362, handlers.injector);
            // Indices 5 to 12 are the account-recovery names, plus
            // "openid_connect_account_recovery" at 9. All eight resolve to id 25401.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return (OperationRunner) ServiceLocator.getInstance(25401, handlers.injector);
            // Indices 13 to 20 cover the nonce names, "check_password",
            // "change_nonce_using_password", "set_identity" and "remove_identity". All eight fall
            // through to id 25884.
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                return (OperationRunner) ServiceLocator.getInstance(25884, handlers.injector);
            // Index 21 is "check_approved_machine" and index 22 is "login_approval_resend_code".
            // Both resolve to id 27364.
            case 21:
            case 22:
                return (OperationRunner) ServiceLocator.getInstance(27364, handlers.injector);
            // Indices 23 to 26 each have a case of their own, so each of those four names reaches
            // a distinct locator id. Moving one of them into a neighbouring group would change
            // which handler runs it.
            case 23:
                return (OperationRunner) ServiceLocator.getInstance(24849, handlers.injector);
            case 24:
                return (OperationRunner) ServiceLocator.getInstance(24860, handlers.injector);
            case 25:
                return (OperationRunner) ServiceLocator.getInstance(24861, handlers.injector);
            case 26:
                return (OperationRunner) ServiceLocator.getInstance(16851, handlers.injector);
            // The 44 indices from 27 to 70 cover the sign-in, switch-account, session, logout and
            // key-fetch names. They all fall through to one return, so every one of those names
            // resolves to the instance at id 27336.
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
                return (OperationRunner) ServiceLocator.getInstance(27336, handlers.injector);
            // Index 71 is the table-supplied name checked at label -1732747245, and it alone
            // resolves to id 17068.
            case 71:
                return (OperationRunner) ServiceLocator.getInstance(17068, handlers.injector);
            case 72:
                return (OperationRunner) ServiceLocator.getInstance(16827, handlers.injector);
            // Indices 73 to 75 are "composer_save_session", "composer_delete_session" and
            // "saveSession". They share id 17863.
            case 73:
            case 74:
            case 75:
                return (OperationRunner) ServiceLocator.getInstance(17863, handlers.injector);
            // Only "configuration", at index 76, resolves to id 25717.
            case 76:
                return (OperationRunner) ServiceLocator.getInstance(25717, handlers.injector);
            // Indices 77 to 80 are the four confirmation names. They share id 25921.
            case 77:
            case 78:
            case 79:
            case 80:
                return (OperationRunner) ServiceLocator.getInstance(25921, handlers.injector);
            // Indices 81 to 93 cover the contact-sync, reindex, contact-fetch and contact-update
            // names, plus "add_contact" at 93. All thirteen resolve to id 26007.
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
                return (OperationRunner) ServiceLocator.getInstance(26007, handlers.injector);
            // Index 94 ("sync_chat_context") and index 95 ("answer_copyright_violation_type") each
            // have a case of their own.
            case 94:
                return (OperationRunner) ServiceLocator.getInstance(16980, handlers.injector);
            case 95:
                return (OperationRunner) ServiceLocator.getInstance(17242, handlers.injector);
            // Indices 96 to 113 include three table-supplied names (97, 103, 105). They also
            // include the survey and poll responses, the story-state updates and the live-video
            // names. All eighteen resolve to id 17073.
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
                return (OperationRunner) ServiceLocator.getInstance(17073, handlers.injector);
            // Indices 114 to 116 are "feed_delete_comment", "feed_add_photo" and "feed_add_video".
            // They are kept apart from the 96 to 113 group and share id 17071.
            case 114:
            case 115:
            case 116:
                return (OperationRunner) ServiceLocator.getInstance(17071, handlers.injector);
            // Index 117 is "publish_post" and 118 is "publish_review". Both share id 17070. The
            // next two cases each serve a single name.
            case 117:
            case 118:
                return (OperationRunner) ServiceLocator.getInstance(17070, handlers.injector);
            case 119:
                return (OperationRunner) ServiceLocator.getInstance(17069, handlers.injector);
            case 120:
                return (OperationRunner) ServiceLocator.getInstance(17371, handlers.injector);
            // Indices 121 to 125 are the five friending names. They share id 17228.
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
                return (OperationRunner) ServiceLocator.getInstance(17228, handlers.injector);
            // Indices 126 to 128 are the three goodwill publishing names. They share id 17624,
            // while the group-blacklist name at 129 has a case of its own.
            case 126:
            case 127:
            case 128:
                return (OperationRunner) ServiceLocator.getInstance(17624, handlers.injector);
            case 129:
                return (OperationRunner) ServiceLocator.getInstance(16962, handlers.injector);
            // Indices 130 to 136 are the seven growth names, friend finder included. They share id
            // 25905.
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
                return (OperationRunner) ServiceLocator.getInstance(25905, handlers.injector);
            case 137:
                return (OperationRunner) ServiceLocator.getInstance(27381, handlers.injector);
            case 138:
                return (OperationRunner) ServiceLocator.getInstance(16961, handlers.injector);
            // Index 139 is "fetch_recent_emoji" and 140 is "update_recent_emoji". Both share id
            // 25577.
            case 139:
            case 140:
                return (OperationRunner) ServiceLocator.getInstance(25577, handlers.injector);
            // Indices 141 to 145 are "fetch_users", "photo_download", "video_download",
            // "local_video_download" and "save_external_media". These five share the lookup at id
            // -1, and its result is returned as it comes from the locator.
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
                return ServiceLocator.getInstance(-1, handlers.injector);
            // Index 146 is "load_local_media" and 147 is "load_local_folders". Both share id
            // 25641, and the next two cases each serve one name.
            case 146:
            case 147:
                return (OperationRunner) ServiceLocator.getInstance(25641, handlers.injector);
            case 148:
                return (OperationRunner) ServiceLocator.getInstance(17077, handlers.injector);
            case 149:
                return (OperationRunner) ServiceLocator.getInstance(17078, handlers.injector);
            // Pairs follow here. Indices 150 and 151 are the two notification names, 152 and 153
            // the two nux-status names, and 154 and 155 the two page-fetch names. Each pair shares
            // one id.
            case 150:
            case 151:
                return (OperationRunner) ServiceLocator.getInstance(17247, handlers.injector);
            case 152:
            case 153:
                return (OperationRunner) ServiceLocator.getInstance(17260, handlers.injector);
            case 154:
            case 155:
                return (OperationRunner) ServiceLocator.getInstance(16593, handlers.injector);
            case 156:
            case 157:
            // Indices 156 to 164 mix page-fetch names with "drafts_post_now" (161) and
            // "mqtt_subscription" (162). All nine resolve to id 17356.
            case 158:
            case 159:
            case 160:
            case 161:
            case 162:
            case 163:
            case 164:
                return (OperationRunner) ServiceLocator.getInstance(17356, handlers.injector);
            // Indices 165 and 166 are the place names and go to id 16929. Indices 167 and 168 are
            // the invite names and go to id 16928.
            case 165:
            case 166:
                return (OperationRunner) ServiceLocator.getInstance(16929, handlers.injector);
            case 167:
            case 168:
                return (OperationRunner) ServiceLocator.getInstance(16928, handlers.injector);
            // Indices 169 to 179 cover the payment pin and password checks, one table-supplied
            // name (170) and the fingerprint nonce names. All eleven resolve to id 17466.
            case 169:
            case 170:
            case 171:
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 179:
                return (OperationRunner) ServiceLocator.getInstance(17466, handlers.injector);
            // Checkout, contact-info and card-bin names occupy three neighbouring ids. Indices 180
            // and 181 go to 41224, 182 and 183 to 41225, and 184 alone to 41226.
            case 180:
            case 181:
                return (OperationRunner) ServiceLocator.getInstance(41224, handlers.injector);
            case 182:
            case 183:
                return (OperationRunner) ServiceLocator.getInstance(41225, handlers.injector);
            case 184:
                return (OperationRunner) ServiceLocator.getInstance(41226, handlers.injector);
            case 185:
                return (OperationRunner) ServiceLocator.getInstance(17470, handlers.injector);
            // Indices 186 to 188 are the three mailing-address names. They share id 17469, while
            // the payment-methods name at 185 has its own case.
            case 186:
            case 187:
            case 188:
                return (OperationRunner) ServiceLocator.getInstance(17469, handlers.injector);
            // Indices 189 to 194 are the album, photo-metadata and "crop_profile_picture" names.
            // They share id 17348.
            case 189:
            case 190:
            case 191:
            case 192:
            case 193:
            case 194:
                return (OperationRunner) ServiceLocator.getInstance(17348, handlers.injector);
            // Indices 195 to 198 are the four upload names: photo, video, multimedia and biz
            // multimedia. They share id 17855.
            case 195:
            case 196:
            case 197:
            case 198:
                return (OperationRunner) ServiceLocator.getInstance(17855, handlers.injector);
            case 199:
                return (OperationRunner) ServiceLocator.getInstance(24842, handlers.injector);
            // Indices 200 to 216 are the instant-experience, permission and platform names, plus
            // "open_graph_link_preview" (212) and "ak_seamless_login" (215). All seventeen resolve
            // to id 17374.
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
            case 207:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
                return (OperationRunner) ServiceLocator.getInstance(17374, handlers.injector);
            // Indices 217 to 231 are the privacy, audience and report names, including
            // "feed_edit_review_privacy" at 218. All fifteen resolve to id 17202.
            case 217:
            case 218:
            case 219:
            case 220:
            case 221:
            case 222:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227:
            case 228:
            case 229:
            case 230:
            case 231:
                return (OperationRunner) ServiceLocator.getInstance(17202, handlers.injector);
            // Indices 232 to 235 are "register_push", "unregister_push", "report_app_deletion" and
            // "register_push_no_user". They share id 25358.
            case 232:
            case 233:
            case 234:
            case 235:
                return (OperationRunner) ServiceLocator.getInstance(25358, handlers.injector);
            // Indices 236 and 237 are the two quick-invite names and share id 17375. The next two
            // cases each serve a single name.
            case 236:
            case 237:
                return (OperationRunner) ServiceLocator.getInstance(17375, handlers.injector);
            case 238:
                return (OperationRunner) ServiceLocator.getInstance(16930, handlers.injector);
            case 239:
                return (OperationRunner) ServiceLocator.getInstance(27377, handlers.injector);
            // Indices 240 to 258 are the nineteen sticker names, covering fetching, searching,
            // downloading, cache clearing and pack updates. All resolve to id 25485.
            case 240:
            case 241:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 247:
            case 248:
            case 249:
            case 250:
            case 251:
            case 252:
            case 253:
            case 254:
            case 255:
            case 256:
            case 257:
            case 258:
                return (OperationRunner) ServiceLocator.getInstance(25485, handlers.injector);
            // The survey, profile and expiration cases follow. Indices 259 and 260 go to id 17376,
            // 261 and 262 to 17377, 263 and 264 to 17075, and 265 alone to 17366.
            case 259:
            case 260:
                return (OperationRunner) ServiceLocator.getInstance(17376, handlers.injector);
            case 261:
            case 262:
                return (OperationRunner) ServiceLocator.getInstance(17377, handlers.injector);
            case 263:
            case 264:
                return (OperationRunner) ServiceLocator.getInstance(17075, handlers.injector);
            case 265:
                return (OperationRunner) ServiceLocator.getInstance(17366, handlers.injector);
            // Indices 266 to 276 cover the zero token, indicator, header, opt-in, opt-out,
            // interstitial and status names. All eleven resolve to id 26127.
            case 266:
            case 267:
            case 268:
            case 269:
            case 270:
            case 271:
            case 272:
            case 273:
            case 274:
            case 275:
            case 276:
                return (OperationRunner) ServiceLocator.getInstance(26127, handlers.injector);
            // Index 277 ("zero_buy_promo") and 278 ("zero_get_recommended_promo") are the highest
            // indices assigned, and they share id 27368.
            case 277:
            case 278:
                return (OperationRunner) ServiceLocator.getInstance(27368, handlers.injector);
            // Reached only when i is still -1. That happens for a null-free name that no case
            // matched, whether unknown, different in letter case, or carrying extra characters
            // such as a trailing space.
            default:
                // The unmatched name is passed to the formatter alongside the fixed prefix, so the
                // failing operation name can be read from the exception. Callers get an exception
                // here and never a null handler.
                throw new IllegalArgumentException(StringFormatter.format("Unknown BlueService operation: ", str));
        }
    }
}
