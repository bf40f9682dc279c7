package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * The composer's text styles by style set (service 25647): "TEXT_MODE", "TEXT_BASE" and the other
 * sets the styles query names, as fetched styles were last stored for each.
 */
public final class ModeFilter {
    private final Map<String, ImmutableList> stylesBySet = new HashMap<>();

    public ModeFilter() {
    }

    public final synchronized void put(String styleSet, ImmutableList styles) {
        stylesBySet.put(styleSet, styles);
    }

    /** The stored styles of the given sets, in their order; a set never stored adds none. */
    public final synchronized ImmutableList filter(ImmutableList styleSets) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object styleSet : styleSets) {
            ImmutableList styles = stylesBySet.get(styleSet);
            if (styles != null) {
                builder.addAll(styles);
            }
        }
        return builder.build();
    }
}
