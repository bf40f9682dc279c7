// Stand-in for the client of the native video player service (the service and its player are not
// here): it keeps the sources that prefetches were announced for.
package com.facebook.video.exoserviceclient;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FbVpsController {
    private static final Set<String> sPrefetchSources = Collections.synchronizedSet(new LinkedHashSet<String>());

    /** Tells the video service that prefetches for this source may come. */
    public static void prefetchForSource(String source) {
        if (source != null) {
            sPrefetchSources.add(source);
        }
    }
}
