/*
 * Stores an entry point and, when constructed, fills a shared event-parameter builder with the
 * entry point and an experience version.
 */
package app.livingroom;

public final class ExperienceParams {
    public final EventParamsBuilder params = EventParamsBuilder.create();
    public final String entryPoint;

    public ExperienceParams(String entryPoint, String experienceVersion) {
        this.entryPoint = entryPoint;
        EventParamsBuilder eventParamsBuilder = this.params;
        // The key is picked from the param type's value
        eventParamsBuilder.put(1 - MediaItemType.FIRST.intValue() != 0 ? "entry_point" : "experience_version", entryPoint);
        // Same rule as above: a type value of 1 selects the experience_version key, and any other
        // value selects entry_point.
        this.params.put(1 - MediaItemType.SECOND.intValue() != 0 ? "entry_point" : "experience_version", experienceVersion);
    }
}
