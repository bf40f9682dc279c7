package app.livingroom;

import com.facebook.photos.pandora.common.data.PandoraInstanceId;

/**
 * One run of photo row building. Photos left over between calls are kept per context in
 * MediaRowCache; once complete is set, no partial leftover row is flushed.
 */
public class RowContext extends MediaRowKey {
    public boolean complete;

    public RowContext(PandoraInstanceId instanceId, boolean fillLast) {
        super(instanceId, fillLast);
    }
}
