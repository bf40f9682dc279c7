/*
 * Risk levels that arrive as integers from the server. levelsByValue maps each integer back to its
 * constant and is filled once in the static block, after all constants exist.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public enum BotRiskLevel {
    BENIGN_IGNORE(0),
    SUSPICIOUS(1024),
    PARANOID(2048),
    BENIGN_COLLECT(4096);
    
    public static final Map levelsByValue = new HashMap();
    public int value;

    static {
        for (BotRiskLevel botRiskLevel : values()) {
            levelsByValue.put(botRiskLevel.value, botRiskLevel);
        }
    }

    BotRiskLevel(int i) {
        this.value = i;
    }
}
