package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AvatarPayloadHolder {
    public final int code;
    public final GSTModelShape1S0000000 model;
    public final boolean fromCache;
    public final boolean isPartial;
    public final boolean hasError;
    public final boolean isStale;

    /**
     * Parameter names differ from the fields: isCache, hasPartialItems, hasFailedItems and isEmpty
     * set fromCache, isPartial, hasError and isStale.
     */
    public AvatarPayloadHolder(final int code, final GSTModelShape1S0000000 model, final boolean isCache, final boolean hasPartialItems, final boolean hasFailedItems, final boolean isEmpty) {
        super();
        this.code = code;
        this.model = model;
        this.fromCache = isCache;
        this.isPartial = hasPartialItems;
        this.hasError = hasFailedItems;
        this.isStale = isEmpty;
    }
}
