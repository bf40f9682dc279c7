package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the notification bucket settings of a locale from the server, on its own executor. The
 * settings server is not reached here: a fetch brings no settings, and the stored ones stay.
 */
public final class BucketSettingsFetcher {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The bucket models of the locale, or null when none came. */
    public final ImmutableList fetch(String locale) {
        return null;
    }
}
