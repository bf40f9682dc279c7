package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the units of a groups discover session from suggesting the same group twice: a group is
 * eligible for the first unit of the session that offers it, and stays eligible for that unit
 * only.
 */
public final class DiscoverSuggestionConfig {
    // Per session id, the unit (by its story id) that each suggested group was first offered in.
    private final Map<String, Map<String, String>> unitsByGroupBySession = new HashMap<>();

    /** Whether unitStoryId's unit, at position in the tab, may suggest groupId in sessionId. */
    public final synchronized boolean isEligible(int position, EngageRequest request, String groupId, String unitStoryId, String sessionId) {
        Map<String, String> unitsByGroup = this.unitsByGroupBySession.get(sessionId);
        if (unitsByGroup == null) {
            unitsByGroup = new HashMap<>();
            this.unitsByGroupBySession.put(sessionId, unitsByGroup);
        }
        String unit = unitsByGroup.get(groupId);
        if (unit == null) {
            unitsByGroup.put(groupId, unitStoryId);
            return true;
        }
        return unit.equals(unitStoryId);
    }
}
