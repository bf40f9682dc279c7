package app.livingroom;

import java.util.Map;

/** A funnel event made from its builder: the funnel id, viewer, upload mode and params as event fields. */
public final class FunnelLogEvent extends EventBuilder {
    public FunnelLogEvent(FunnelEventBuilder builder) {
        if (builder.funnelId.isPresent()) {
            putString("funnel_id", String.valueOf(builder.funnelId.get()));
        }
        if (builder.funnelName != null) {
            putString("user_id", builder.funnelName.userId);
        }
        if (builder.uploadMode != null) {
            putString("upload_mode", String.valueOf(builder.uploadMode));
        }
        for (Map.Entry<String, String> param : builder.params.entrySet()) {
            putString(param.getKey(), param.getValue());
        }
    }
}
