/*
 * Sampling levels keyed by their server integer. levelsByValue resolves 0 to DEFAULT and 100 to
 * HIGH, and callers fall back to DEFAULT when a lookup misses.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public enum BotSamplingLevel {
    DEFAULT(0),
    HIGH(100);
    
    public static final Map levelsByValue = new HashMap();
    private int value;

    static {
        for (BotSamplingLevel botSamplingLevel : values()) {
            levelsByValue.put(botSamplingLevel.value, botSamplingLevel);
        }
    }

    BotSamplingLevel(int i) {
        this.value = i;
    }
}
