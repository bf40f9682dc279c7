/*
 * Fills a HashMap once, in its constructor, with fixed integer-to-string pairs so that a numeric
 * id can be turned into a topic name with get. The ids are not contiguous, so get returns null for
 * unassigned ids such as 67 or 114. The map stays mutable after construction, so code that shares
 * one instance sees any later put or remove.
 */
package app.livingroom;

import java.util.HashMap;

/**
 * Maps numeric topic ids to their topic names.
 */
public final class TopicNameMap extends HashMap<Integer, String> {
    /**
     * Each put adds one id; reusing an id would silently replace the earlier name, because a
     * HashMap keeps only the last value stored for a key.
     */
    public TopicNameMap() {
        put(0, "buddy_list");
        put(1, "create_thread");
        put(2, "create_thread_response");
        put(3, "delete_thread_notification");
        put(4, "delete_messages_notification");
        put(5, "orca_message_notifications");
        put(6, "friending_state_change");
        // This name comes from a shared string table by index rather than from a literal, so
        // editing that table entry changes the topic name stored here.
        put(7, StringTable.$const$string(0xf8));
        put(8, "friend_requests_seen");
        // Also read from the string table, at a different index from the one used for id 7.
        put(9, StringTable.$const$string(0xfe));
        put(10, "group_msg");
        put(11, "group_notifs_unseen");
        put(12, "group_msgs_unseen");
        put(13, "inbox");
        put(14, "action_id_notification");
        put(15, "aura_notification");
        put(16, "aura_signal");
        put(17, "friends_locations");
        put(18, "mark_thread");
        put(19, "mark_thread_response");
        put(20, "mercury");
        put(21, "messenger_sync");
        put(22, "messenger_sync_ack");
        put(23, "messenger_sync_create_queue");
        put(24, "messenger_sync_get_diffs");
        put(25, "messaging");
        put(26, "messaging_events");
        put(27, "mobile_requests_count");
        put(28, "mobile_video_encode");
        put(29, "orca_notification_updates");
        put(30, "notifications_sync");
        put(31, "notifications_read");
        put(32, "notifications_seen");
        put(33, "push_notification");
        put(34, "pp");
        put(35, "orca_presence");
        put(36, "privacy_changed");
        put(37, "privacy_updates");
        put(38, "send_additional_contacts");
        put(39, "send_chat_event");
        // Same string that MqttHealthStatsTopic returns as its topic name, so the two must change
        // together to stay in step.
        put(40, "send_delivery_receipt");
        put(41, "send_endpoint_capabilities");
        put(42, "foreground_state");
        put(43, "aura_location");
        put(44, "send_location");
        put(45, "send_message2");
        put(46, "send_message");
        put(47, "send_message_response");
        put(48, "ping");
        // Comes by index from a different string table class, so its value is not visible in this
        // file.
        put(49, StringConstants5.$const$string(0x117));
        put(50, "send_push_notification_ack");
        put(51, "rich_presence");
        put(52, "send_skype");
        // Likewise taken by index from another string table.
        put(53, StringConstants2.$const$string(0x1b));
        put(54, "set_client_settings");
        put(55, "shoerack_notifications");
        put(56, "orca_ticker_updates");
        put(57, "orca_typing_notifications");
        put(58, "typ");
        put(59, "t_ms");
        put(60, "orca_video_notifications");
        put(61, "orca_visibility_updates");
        put(62, "webrtc");
        put(63, "webrtc_response");
        put(64, "subscribe");
        put(65, "t_p");
        put(66, "push_ack");
        // Id 67 is skipped, so get(67) returns null.
        put(68, "webrtc_binary");
        put(69, "t_sm");
        put(70, "t_sm_rp");
        put(71, "t_vs");
        put(72, "t_rtc");
        put(73, "echo");
        put(74, "pages_messaging");
        put(75, "t_omnistore_sync");
        put(76, "fbns_msg");
        put(77, "t_ps");
        put(78, "t_dr_batch");
        put(79, "fbns_reg_req");
        put(80, "fbns_reg_resp");
        put(81, "omnistore_subscribe_collection");
        put(82, "fbns_unreg_req");
        put(83, "fbns_unreg_resp");
        put(84, "omnistore_change_record");
        put(85, "t_dr_response");
        put(86, "quick_promotion_refresh");
        put(87, "v_ios");
        put(88, "pubsub");
        put(89, "get_media");
        put(90, "get_media_resp");
        put(91, "mqtt_health_stats");
        put(92, "t_sp");
        put(93, "groups_landing_updates");
        put(94, "rs");
        put(95, "t_sm_b");
        put(96, "t_sm_b_rsp");
        put(97, "t_ms_gd");
        put(98, "t_rtc_multi");
        put(99, "friend_accepted");
        put(100, "t_tn");
        put(101, "t_mf_as");
        put(102, "t_fs");
        put(103, "t_tp");
        put(104, "t_stp");
        put(105, "t_st");
        put(106, "omni");
        put(107, "t_push");
        put(108, "omni_c");
        put(109, "t_sac");
        put(110, "omnistore_resnapshot");
        put(111, "t_spc");
        put(112, "t_callability_req");
        put(113, "t_callability_resp");
        // Ids 114 and 115 are unassigned.
        put(116, "t_ec");
        put(117, "t_tcp");
        put(118, "t_tcpr");
        put(119, "t_ts");
        put(120, "t_ts_rp");
        put(121, "t_mt_req");
        put(122, "t_mt_resp");
        put(123, "t_inbox");
        put(124, "p_a_req");
        put(125, "p_a_resp");
        put(126, "unsubscribe");
        put(127, "t_graphql_req");
        put(128, "t_graphql_resp");
        put(129, "t_app_update");
        put(130, "p_updated");
        put(131, "t_omnistore_sync_low_pri");
        put(132, "ig_send_message");
        put(133, "ig_send_message_response");
        put(134, "ig_sub_iris");
        put(135, "ig_sub_iris_response");
        put(136, "ig_snapshot_response");
        put(137, "fbns_msg_hp");
        put(138, "data_stream");
        put(139, "opened_thread");
        put(140, "t_typ_att");
        put(141, "iris_server_reset");
        put(142, "flash_thread_presence");
        put(143, "flash_send_thread_presence");
        put(144, "flash_thread_typing");
        // There is no entry for 145 before this one and none for 147 after it.
        put(146, "ig_message_sync");
        put(148, "t_omnistore_batched_message");
        put(149, "ig_realtime_sub");
        put(150, "t_region_hint");
        put(151, "t_fb_family_navigation_badge");
        put(152, "t_ig_family_navigation_badge");
        put(153, "parties_notifications");
        put(154, "t_assist");
        put(155, "t_assist_rp");
        put(156, "t_create_group");
        put(157, "t_create_group_rp");
        put(158, "t_create_group_ms");
        put(159, "t_create_group_ms_rp");
        put(160, "t_entity_presence");
        put(161, "ig_region_hint_rp");
        put(162, "buddylist_overlay");
        put(163, "setup_debug");
        put(164, "ig_conn_update");
        put(165, "ig_msg_dr");
        put(166, "parties_notifications_req");
        put(167, "omni_connect_sync");
        put(168, "parties_send_message");
        put(169, "parties_send_message_response");
        put(170, "omni_connect_sync_req");
        // No names exist for 171 or 173.
        put(172, "br_sr");
        put(174, "sr_res");
        put(175, "omni_connect_sync_batch");
        put(176, "notify_disconnect");
        put(177, "omni_mc_ep_push_req");
        // 180 is put before 178 and 179; the order of puts does not matter, since lookups in a
        // HashMap do not depend on insertion order.
        put(180, "fbns_msg_ack");
        put(178, "ls_req");
        put(179, "ls_resp");
        put(181, "t_add_participants_to_group");
        put(182, "t_add_participants_to_group_rp");
        // From here the ids become sparse: 183 to 187 and most ids up to 230 have no entry.
        put(188, "t_aloha_session_req");
        put(195, "t_thread_typing");
        put(201, "video_rt_pipe");
        put(202, "t_update_presence_extra_data");
        put(203, "video_rt_pipe_res");
        put(211, "onevc");
        // This is the largest id in the map; any higher id returns null from get.
        put(231, "fbns_exp_logging");
    }
}
