package app.livingroom;

import com.facebook.api.feed.RecentPYMKVPV;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Writes recent PYMK views as text for a preference and reads them back: "id:seconds" entries
 * joined by commas.
 */
public final class VpvSerializer {
    public final String serialize(List vpvs) {
        StringBuilder builder = new StringBuilder();
        for (Object item : vpvs) {
            RecentPYMKVPV vpv = (RecentPYMKVPV) item;
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(vpv.pymkId).append(':').append(vpv.eventTime);
        }
        return builder.toString();
    }

    /** Entries that do not read as an id and a time are skipped. */
    public final ImmutableList deserialize(String text) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (text == null || text.isEmpty()) {
            return builder.build();
        }
        for (String entry : text.split(",")) {
            int separator = entry.lastIndexOf(':');
            if (separator <= 0) {
                continue;
            }
            try {
                builder.add(new RecentPYMKVPV(entry.substring(0, separator), Integer.parseInt(entry.substring(separator + 1))));
            } catch (NumberFormatException e) {
                // A damaged entry is dropped; the others still load.
            }
        }
        return builder.build();
    }
}
