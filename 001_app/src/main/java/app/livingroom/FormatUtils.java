package app.livingroom;

import com.google.android.exoplayer2.Format;

import java.util.List;

/** Turns representation lists into format arrays. */
public final class FormatUtils {
    /** The formats as an array; null for a missing or empty list. */
    public static Format[] toFormats(List<Format> representations) {
        if (representations == null || representations.isEmpty()) {
            return null;
        }
        return representations.toArray(new Format[0]);
    }
}
