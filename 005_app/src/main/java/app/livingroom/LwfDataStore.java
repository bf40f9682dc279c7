package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Service 32848: the LWF card data of the ad break videos, by media id. */
public final class LwfDataStore {
    public final Map<String, LwfData> dataByMediaId = new ConcurrentHashMap<>();

    public final void put(LwfData data) {
        this.dataByMediaId.put(data.mediaId, data);
    }
}
