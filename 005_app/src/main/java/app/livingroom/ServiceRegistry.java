package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Records, by class name, the app's services as they are created, in the order they came.
 */
public final class ServiceRegistry {
    private final List<String> createdServices = new ArrayList<>();

    public synchronized void register(String serviceClassName) {
        this.createdServices.add(serviceClassName);
    }

    public synchronized List<String> getCreatedServices() {
        return new ArrayList<>(this.createdServices);
    }
}
