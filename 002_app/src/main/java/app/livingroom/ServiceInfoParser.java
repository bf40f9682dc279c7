package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The summary line a booking service shows under its title (its price and length as the page
 * wrote them); null when the service has none.
 */
public final class ServiceInfoParser {
    public static final int SERVICE_INFO_KEY = "service_info".hashCode();

    private ServiceInfoParser() {
    }

    public static Object parse(Object serviceItem) {
        return GSTModelShape1S0000000.A3O(serviceItem, SERVICE_INFO_KEY);
    }
}
