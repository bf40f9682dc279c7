package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The videos left out of promotion, such as ads and videos under review: no follow card is shown
 * on them.
 */
public class VideoFilter {
    private final Set<String> excludedMediaIds = Collections.synchronizedSet(new HashSet<String>());

    public final void exclude(String mediaId) {
        excludedMediaIds.add(mediaId);
    }

    public final boolean isExcluded(String mediaId) {
        return mediaId != null && excludedMediaIds.contains(mediaId);
    }
}
