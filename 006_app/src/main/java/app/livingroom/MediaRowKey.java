package app.livingroom;

import com.facebook.photos.pandora.common.data.PandoraInstanceId;

/**
 * Keys the items MediaRowBuilder holds back for one photo set. With fillLast, short last rows go
 * back into the cache until more items arrive, so every shown row is full.
 */
public class MediaRowKey {
    public final PandoraInstanceId instanceId;
    public final boolean fillLast;

    public MediaRowKey(PandoraInstanceId instanceId, boolean fillLast) {
        this.instanceId = instanceId;
        this.fillLast = fillLast;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaRowKey)) {
            return false;
        }
        MediaRowKey key = (MediaRowKey) other;
        return fillLast == key.fillLast
                && (instanceId == null ? key.instanceId == null : instanceId.equals(key.instanceId));
    }

    @Override
    public int hashCode() {
        return (instanceId == null ? 0 : instanceId.hashCode()) * 31 + (fillLast ? 1 : 0);
    }
}
