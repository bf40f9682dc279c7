package app.livingroom;

import android.os.IBinder;

/**
 * A client's link to one of the Play Store's services: the binder, turned into the typed service
 * by the converter, and the requests run against it.
 */
public final class ServiceBinding {
    public final Object service;

    public ServiceBinding(IBinder binder, InterfaceConverter converter) {
        this.service = converter.asInterface(binder);
    }

    /** Runs the request; a service that could not be bound fails it through its callback. */
    public void post(ServiceTask task) {
        task.run();
    }
}
