/*
 * Privacy choices for a broadcast. Each one carries a label string id, an icon id, the JSON
 * privacy value sent when starting the stream and the name used in analytics logs.
 */
package app.livingroom;

public enum PrivacyOption {
    ONLY_ME(2131825658, 2132149639, StringTable.$const$string(23), StringTable.$const$string(285)),
    FB_ONLY(2131825656, 2132148736, "{\"value\":\"CUSTOM\",\"allow\":\"114000975315193\"}", "fb_only"),
    FRIENDS(2131825657, 2132149309, StringTable.$const$string(217), StringTable.$const$string(249)),
    PUBLIC(2131825663, 2132149331, StringTable.$const$string(61), "public");

    /**
     * Declaration order matters, because LiveStreamListener maps ordinals to send-message privacy
     * values.
     */
    public final int stringId;
    public final int iconId;
    public final String jsonParam;
    public final String analyticsName;

    PrivacyOption(int stringId, int iconId, String jsonParam, String analyticsName) {
        this.stringId = stringId;
        this.iconId = iconId;
        this.jsonParam = jsonParam;
        this.analyticsName = analyticsName;
    }
}
