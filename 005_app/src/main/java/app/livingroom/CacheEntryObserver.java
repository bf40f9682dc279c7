package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.io.File;

/**
 * Told when an entry is added to a cache, together with the config it was added under.
 */
public interface CacheEntryObserver {
    void onEntryAdded(CallerContext callerContext, EntryConfig config, File file);
}
