/*
 * Each setter stores one field and returns this same builder, so calls chain; LocationUpsellParams
 * and LocationUpsellConfig copy the fields out when constructed. Only the four source and id
 * fields have setters, so format and the Boolean flags stay null unless their public fields are
 * set directly.
 */
package app.livingroom;

/**
 * Collects the fields of a LocationUpsellConfig.
 */
public final class LocationUpsellBuilderImpl {
    public String source;
    public String entryPoint;
    public String sessionId;
    public String unitId;
    public String format;
    public Boolean fallback;
    public Boolean skipCheck;
    public Boolean skipNetworkCheck;
    public Boolean autoAccept;
    public Boolean nt;

    public LocationUpsellBuilderImpl setSource(String source) {
        this.source = source;
        return this;
    }

    public LocationUpsellBuilderImpl setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }

    public LocationUpsellBuilderImpl setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public LocationUpsellBuilderImpl setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }
}
