package app.livingroom;

import com.facebook.compactdisk.current.DiskCacheEvents;
import com.facebook.compactdisk.current.ResourceMeta;

/**
 * Hears of the entries a file cache removes: the key and meta of each, whether it went at once,
 * and when.
 */
public abstract class RemovalListenerBase implements DiskCacheEvents {
    public abstract void onRemove(boolean immediate, String key, ResourceMeta meta, long removedTime);
}
