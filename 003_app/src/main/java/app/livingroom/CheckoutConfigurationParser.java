package app.livingroom;

import com.facebook.payments.checkout.configuration.model.CheckoutContentConfiguration;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Reads a checkout content configuration from the server's JSON. forVersion gives the parser of a
 * configuration version; 1.1.2 is the one version there is.
 */
public final class CheckoutConfigurationParser {
    public static final String VERSION = "1.1.2";

    public final CheckoutConfigurationParser forVersion(String version) {
        if (!VERSION.equals(version)) {
            throw new IllegalArgumentException("Unsupported checkout configuration version " + version);
        }
        return this;
    }

    /** The configuration's parcel form carries no fields, so none is read from the JSON. */
    public final Object parse(String version, JsonNode json) {
        forVersion(version);
        return new CheckoutContentConfiguration();
    }
}
