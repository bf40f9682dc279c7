package app.livingroom;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Reads the ids of the new effects the viewer has already seen, stored comma separated. */
public final class SeenEffectsParser {
    private SeenEffectsParser() {
    }

    /** The stored ids in order; none for a null or empty value. */
    public static List<String> parse(String stored) {
        if (Strings.isNullOrEmpty(stored)) {
            return ImmutableList.of();
        }
        return Splitter.on(',').omitEmptyStrings().trimResults().splitToList(stored);
    }
}
