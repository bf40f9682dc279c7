/*
 * Builds VIEW_STATE_STATS_INDEXES once, at class load: an immutable map from the eleven context
 * signal names to indexes 0 through 10. The same static block also fills three other name-to-index
 * builders, for per-story signals, session stats counters and UIH counters. Only the context
 * signal map is kept in a field. Each build call still runs Guava's duplicate-key check, which
 * throws IllegalArgumentException, so repeating a name in any of the four tables makes class
 * initialization fail.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The class has no instances or methods; it exists for its static map, read as
 * ViewStateIndexes.VIEW_STATE_STATS_INDEXES.
 */
public final class ViewStateIndexes {
    /**
     * Keys and order match ViewStateKeys.VIEW_STATE_KEYS, and each index equals that name's array
     * position; e.g. BATTERY_LEVEL is 8 in both. ImmutableMap keeps insertion order, so iteration
     * follows the same sequence, and every key here is one that ViewStateKeyNormalizer passes
     * through unchanged.
     */
    public static final ImmutableMap VIEW_STATE_STATS_INDEXES;

    static {
        // Built but not retained.
        final ImmutableMap.Builder builder = new ImmutableMap.Builder();
        // The per-story table has one index per name, from 0 through 26 with no entry for 8. Every
        // name in it is also accepted as-is by ViewStateKeyNormalizer.
        builder.put("CLIENT_HAS_SEEN", Integer.valueOf(0));
        builder.put("SEEN_OUTSIDE_FEED", Integer.valueOf(1));
        builder.put("IMAGE_CACHE_STATE", Integer.valueOf(2));
        builder.put("ATTACHMENT_TEXT_IS_LOADED", Integer.valueOf(3));
        builder.put("HAS_ATTACHMENT_TEXT", Integer.valueOf(4));
        builder.put("ATTACHMENT_MEDIA_CACHE_STATE", Integer.valueOf(5));
        builder.put("STORY_HAS_DOWNLOADED_VIDEO", Integer.valueOf(6));
        builder.put("VIDEO_CACHE_STATE", Integer.valueOf(7));
        // VIDEO_CACHE_STATE took 7 and this name takes 9, which is where index 8 is skipped.
        builder.put("NUM_IMAGES_LOADED", Integer.valueOf(9));
        builder.put("NUM_IMAGES_EXPECTED", Integer.valueOf(10));
        builder.put("ATTACHMENT_MEDIA_LOADED", Integer.valueOf(11));
        builder.put("ATTACHMENT_MEDIA_EXPECTED", Integer.valueOf(12));
        builder.put("ATTACHMENT_LINK_CACHE_STATE", Integer.valueOf(13));
        builder.put("LIVE_COMMENT_AGE_MS", Integer.valueOf(14));
        builder.put("LIVE_COMMENT_SCORE", Integer.valueOf(15));
        // From 9 on, indexes rise by one per name with no further gaps up to 26.
        builder.put("IS_INVALIDATED", Integer.valueOf(16));
        builder.put("PRESENCE_STATE", Integer.valueOf(17));
        builder.put("CLIENT_AUTO_PLAY_DECISION", Integer.valueOf(18));
        builder.put("SERVER_AUTO_PLAY_DECISION", Integer.valueOf(19));
        builder.put("IS_STORY_UNFOLLOWED", Integer.valueOf(20));
        builder.put("STORY_ACCUMULATED_VPVD", Integer.valueOf(21));
        builder.put("SPONSORED_RERANKING_VALUE", Integer.valueOf(22));
        // The four accumulated view count variants take 23 to 26 in insertion order.
        builder.put("STORY_ACCUMULATED_VPV_COUNT", Integer.valueOf(23));
        builder.put("STORY_ACCUMULATED_VPV_COUNT_V2", Integer.valueOf(24));
        builder.put("STORY_ACCUMULATED_VPV_COUNT_V3", Integer.valueOf(25));
        builder.put("STORY_ACCUMULATED_VPV_COUNT_V4", Integer.valueOf(26));
        builder.build();
        final ImmutableMap.Builder builder2 = new ImmutableMap.Builder();
        // Values may repeat across tables because each table is a separate map; e.g.
        // CONNECTION_QUALITY and CLIENT_HAS_SEEN both take 0.
        // ConnectionQualityObserver.matchesFilter tests for this name and the next.
        builder2.put("CONNECTION_QUALITY", Integer.valueOf(0));
        builder2.put("IS_OFFLINE", Integer.valueOf(1));
        builder2.put("PHOTO_TAKEN_IN_LAST_N_MINUTES", Integer.valueOf(2));
        builder2.put("WAITING_FOR_NEW_STORIES", Integer.valueOf(3));
        builder2.put("REACTION_COUNT", Integer.valueOf(4));
        builder2.put("VIDEO_PLAY_COUNT", Integer.valueOf(5));
        builder2.put("VIDEO_PLAY_SECS", Integer.valueOf(6));
        builder2.put("RECENT_STORY_COUNT", Integer.valueOf(7));
        // BATTERY_LEVEL and BATTERY_CHARGE_STATE, at 8 and 9, are the two names
        // BatteryObserver.matchesFilter tests for.
        builder2.put("BATTERY_LEVEL", Integer.valueOf(8));
        builder2.put("BATTERY_CHARGE_STATE", Integer.valueOf(9));
        // NEXT_VIEWSTATE_POSITION, at 10, is the highest index and the name
        // SponsoredPositionObserver.matchesFilter looks for.
        builder2.put("NEXT_VIEWSTATE_POSITION", Integer.valueOf(10));
        // This is the only builder result assigned to a field. A name added here needs the same
        // position in ViewStateKeys.VIEW_STATE_KEYS for the two lists to stay aligned.
        VIEW_STATE_STATS_INDEXES = builder2.build();
        // Built but not retained.
        final ImmutableMap.Builder builder3 = new ImmutableMap.Builder();
        // Session counters come in ten groups of eight consecutive indexes, one group per number
        // in the name, in the order listed. Within a group come VPVD and then VIDEO_VIEW_TIME,
        // each with suffixes 3000 and 10000, and each followed by its Ratio entry. The group at
        // position k, counting from 0, starts at 1000 + 8k; e.g. the 308 group is fourth, so k = 3
        // and it starts at 1024. The groups fill 1000 through 1079. None of these names is among
        // those ViewStateKeyNormalizer keeps, so normalizing one yields OTHER.
        builder3.put("SessionStatsCounter_VPVD_263_3000", Integer.valueOf(1000));
        builder3.put("SessionStatsCounter_VPVD_263_3000_Ratio", Integer.valueOf(1001));
        builder3.put("SessionStatsCounter_VPVD_263_10000", Integer.valueOf(1002));
        builder3.put("SessionStatsCounter_VPVD_263_10000_Ratio", Integer.valueOf(1003));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_263_3000", Integer.valueOf(1004));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_263_3000_Ratio", Integer.valueOf(1005));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_263_10000", Integer.valueOf(1006));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_263_10000_Ratio", Integer.valueOf(1007));
        builder3.put("SessionStatsCounter_VPVD_46_3000", Integer.valueOf(1008));
        builder3.put("SessionStatsCounter_VPVD_46_3000_Ratio", Integer.valueOf(1009));
        builder3.put("SessionStatsCounter_VPVD_46_10000", Integer.valueOf(1010));
        builder3.put("SessionStatsCounter_VPVD_46_10000_Ratio", Integer.valueOf(1011));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_46_3000", Integer.valueOf(1012));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_46_3000_Ratio", Integer.valueOf(1013));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_46_10000", Integer.valueOf(1014));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_46_10000_Ratio", Integer.valueOf(1015));
        builder3.put("SessionStatsCounter_VPVD_247_3000", Integer.valueOf(1016));
        builder3.put("SessionStatsCounter_VPVD_247_3000_Ratio", Integer.valueOf(1017));
        builder3.put("SessionStatsCounter_VPVD_247_10000", Integer.valueOf(1018));
        builder3.put("SessionStatsCounter_VPVD_247_10000_Ratio", Integer.valueOf(1019));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_247_3000", Integer.valueOf(1020));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_247_3000_Ratio", Integer.valueOf(1021));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_247_10000", Integer.valueOf(1022));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_247_10000_Ratio", Integer.valueOf(1023));
        builder3.put("SessionStatsCounter_VPVD_308_3000", Integer.valueOf(1024));
        builder3.put("SessionStatsCounter_VPVD_308_3000_Ratio", Integer.valueOf(1025));
        builder3.put("SessionStatsCounter_VPVD_308_10000", Integer.valueOf(1026));
        builder3.put("SessionStatsCounter_VPVD_308_10000_Ratio", Integer.valueOf(1027));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_308_3000", Integer.valueOf(1028));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_308_3000_Ratio", Integer.valueOf(1029));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_308_10000", Integer.valueOf(1030));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_308_10000_Ratio", Integer.valueOf(1031));
        builder3.put("SessionStatsCounter_VPVD_257_3000", Integer.valueOf(1032));
        builder3.put("SessionStatsCounter_VPVD_257_3000_Ratio", Integer.valueOf(1033));
        builder3.put("SessionStatsCounter_VPVD_257_10000", Integer.valueOf(1034));
        builder3.put("SessionStatsCounter_VPVD_257_10000_Ratio", Integer.valueOf(1035));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_257_3000", Integer.valueOf(1036));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_257_3000_Ratio", Integer.valueOf(1037));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_257_10000", Integer.valueOf(1038));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_257_10000_Ratio", Integer.valueOf(1039));
        builder3.put("SessionStatsCounter_VPVD_128_3000", Integer.valueOf(1040));
        builder3.put("SessionStatsCounter_VPVD_128_3000_Ratio", Integer.valueOf(1041));
        builder3.put("SessionStatsCounter_VPVD_128_10000", Integer.valueOf(1042));
        builder3.put("SessionStatsCounter_VPVD_128_10000_Ratio", Integer.valueOf(1043));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_128_3000", Integer.valueOf(1044));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_128_3000_Ratio", Integer.valueOf(1045));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_128_10000", Integer.valueOf(1046));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_128_10000_Ratio", Integer.valueOf(1047));
        builder3.put("SessionStatsCounter_VPVD_245_3000", Integer.valueOf(1048));
        builder3.put("SessionStatsCounter_VPVD_245_3000_Ratio", Integer.valueOf(1049));
        builder3.put("SessionStatsCounter_VPVD_245_10000", Integer.valueOf(1050));
        builder3.put("SessionStatsCounter_VPVD_245_10000_Ratio", Integer.valueOf(1051));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_245_3000", Integer.valueOf(1052));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_245_3000_Ratio", Integer.valueOf(1053));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_245_10000", Integer.valueOf(1054));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_245_10000_Ratio", Integer.valueOf(1055));
        builder3.put("SessionStatsCounter_VPVD_60_3000", Integer.valueOf(1056));
        builder3.put("SessionStatsCounter_VPVD_60_3000_Ratio", Integer.valueOf(1057));
        builder3.put("SessionStatsCounter_VPVD_60_10000", Integer.valueOf(1058));
        builder3.put("SessionStatsCounter_VPVD_60_10000_Ratio", Integer.valueOf(1059));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_60_3000", Integer.valueOf(1060));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_60_3000_Ratio", Integer.valueOf(1061));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_60_10000", Integer.valueOf(1062));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_60_10000_Ratio", Integer.valueOf(1063));
        builder3.put("SessionStatsCounter_VPVD_376_3000", Integer.valueOf(1064));
        builder3.put("SessionStatsCounter_VPVD_376_3000_Ratio", Integer.valueOf(1065));
        builder3.put("SessionStatsCounter_VPVD_376_10000", Integer.valueOf(1066));
        builder3.put("SessionStatsCounter_VPVD_376_10000_Ratio", Integer.valueOf(1067));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_376_3000", Integer.valueOf(1068));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_376_3000_Ratio", Integer.valueOf(1069));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_376_10000", Integer.valueOf(1070));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_376_10000_Ratio", Integer.valueOf(1071));
        builder3.put("SessionStatsCounter_VPVD_605_3000", Integer.valueOf(1072));
        builder3.put("SessionStatsCounter_VPVD_605_3000_Ratio", Integer.valueOf(1073));
        builder3.put("SessionStatsCounter_VPVD_605_10000", Integer.valueOf(1074));
        builder3.put("SessionStatsCounter_VPVD_605_10000_Ratio", Integer.valueOf(1075));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_605_3000", Integer.valueOf(1076));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_605_3000_Ratio", Integer.valueOf(1077));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_605_10000", Integer.valueOf(1078));
        builder3.put("SessionStatsCounter_VIDEO_VIEW_TIME_605_10000_Ratio", Integer.valueOf(1079));
        // Reaction counters follow the same group order from 1080 in steps of two, so the k-th
        // takes 1080 + 2k; e.g. the 605 group, k = 9, takes 1098. The odd values 1081 to 1099 are
        // not assigned in this table.
        builder3.put("SessionStatsCounter_REACTION_263_0", Integer.valueOf(1080));
        builder3.put("SessionStatsCounter_REACTION_46_0", Integer.valueOf(1082));
        builder3.put("SessionStatsCounter_REACTION_247_0", Integer.valueOf(1084));
        builder3.put("SessionStatsCounter_REACTION_308_0", Integer.valueOf(1086));
        builder3.put("SessionStatsCounter_REACTION_257_0", Integer.valueOf(1088));
        builder3.put("SessionStatsCounter_REACTION_128_0", Integer.valueOf(1090));
        builder3.put("SessionStatsCounter_REACTION_245_0", Integer.valueOf(1092));
        builder3.put("SessionStatsCounter_REACTION_60_0", Integer.valueOf(1094));
        builder3.put("SessionStatsCounter_REACTION_376_0", Integer.valueOf(1096));
        builder3.put("SessionStatsCounter_REACTION_605_0", Integer.valueOf(1098));
        builder3.build();
        // Built but not retained.
        final ImmutableMap.Builder builder4 = new ImmutableMap.Builder();
        // The UIH table has four names at 0 to 3, overlapping values from the other tables without
        // conflict. Like the session counters, these names normalize to OTHER.
        builder4.put("UIH_HAS_VPVD", Integer.valueOf(0));
        builder4.put("UIH_HAS_REACTION", Integer.valueOf(1));
        builder4.put("UIH_TOTAL_VPVD_MS", Integer.valueOf(2));
        builder4.put("UIH_VIDEO_VIEW_TIME_MS", Integer.valueOf(3));
        builder4.build();
    }
}
