package app.livingroom;

/**
 * Who asked for a location upsell: the surface it came from, its entry point and the ids that tie
 * its logged events together.
 */
public class LocationUpsellParams {
    public final String source;
    public final String entryPoint;
    public final String sessionId;
    public final String unitId;

    public LocationUpsellParams(LocationUpsellBuilderImpl builder) {
        this.source = builder.source;
        this.entryPoint = builder.entryPoint;
        this.sessionId = builder.sessionId;
        this.unitId = builder.unitId;
    }
}
