package app.livingroom;

import com.fasterxml.jackson.databind.JsonNode;

/** Holds the attribution of the current navigation, which logged actions carry; null when none. */
public final class AttributionStore {
    private volatile JsonNode attribution;

    public JsonNode getAttribution() {
        return this.attribution;
    }

    public void setAttribution(JsonNode attribution) {
        this.attribution = attribution;
    }
}
