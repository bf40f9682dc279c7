package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.List;

/** Picks the format a video is prefetched in. */
public final class PrefetchChooser {
    /**
     * The item's own format when it has one; otherwise the widest representation not wider than
     * maxWidth (0 or less: no limit), else the narrowest. bitrateLimit (-1: none) drops formats above it.
     */
    public static Format choose(PrefetchItem item, List<Format> representations, long bitrateLimit, int maxWidth) {
        if (item != null && item.videoFormat != null) {
            return item.videoFormat;
        }
        Format best = null;
        if (representations == null) {
            return null;
        }
        for (Format format : representations) {
            if (bitrateLimit >= 0 && format.A04 > bitrateLimit) {
                continue;
            }
            boolean fits = maxWidth <= 0 || format.A0F <= maxWidth;
            boolean bestFits = best != null && (maxWidth <= 0 || best.A0F <= maxWidth);
            if (best == null || (fits && (!bestFits || format.A0F > best.A0F)) || (!fits && !bestFits && format.A0F < best.A0F)) {
                best = format;
            }
        }
        return best;
    }
}
