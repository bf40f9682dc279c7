package app.livingroom;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects a funnel event: where it was logged from, its upload mode, funnel id, viewer and params. */
public final class FunnelEventBuilder {
    public Context context;
    public Object uploadMode;
    public Optional funnelId = Optional.absent();
    public FunnelNameSet funnelName;
    public final Map<String, String> params = new LinkedHashMap<>();

    public final FunnelEventBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public final FunnelEventBuilder setUploadMode(Object uploadMode) {
        this.uploadMode = uploadMode;
        return this;
    }

    public final FunnelEventBuilder addParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }
}
