/*
 * Holds four upload event fields and builds a new HashMap of them on each buildMap call.
 */
package X;

import java.util.HashMap;

/** The fields an upload event about one medium starts with: version, upload type, entity and medium. */
public final class AnalyticsEventBuilder3 {
    public final String version;
    public final Integer uploadType;
    public final String entityId;
    public final String mediaId;

    public AnalyticsEventBuilder3(String version, Integer uploadType, String entityId, String mediaId) {
        this.version = version;
        this.uploadType = uploadType;
        this.entityId = entityId;
        this.mediaId = mediaId;
    }

    public HashMap buildMap() {
        HashMap map = new HashMap();
        // upload_version is put even when null. upload_type passes through String.valueOf, so a
        // null type becomes the text "null".
        map.put("upload_version", version);
        map.put("upload_type", String.valueOf(uploadType));
        // entity_id and media_id are left out when absent, not mapped to null.
        if (entityId != null) {
            map.put("entity_id", entityId);
        }
        if (mediaId != null) {
            map.put("media_id", mediaId);
        }
        return map;
    }
}
