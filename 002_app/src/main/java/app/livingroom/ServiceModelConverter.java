package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Turns a service picked from the page's services into the model an appointment keeps.
 */
public final class ServiceModelConverter {
    private ServiceModelConverter() {
    }

    /** The service's model node; null for anything that is not one. */
    public static Object convert(Object service) {
        return service instanceof GSTModelShape1S0000000 ? service : null;
    }
}
