/*
 * Holds an InjectorContext, a ScheduledExecutorService, an AKr and an APAProviderShape0S0000000,
 * each set once in the constructor and exposed as a public final field. Nothing in this class
 * submits tasks to the service; it is only stored for whoever reads the field.
 */
package X;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ScheduledExecutorService;

public final class DEI {
    public final InjectorContext injector;
    public final ScheduledExecutorService service;
    public final AKr kr;
    public final APAProviderShape0S0000000 provider;

    public DEI(InjectorContext injector, ScheduledExecutorService service, AKr kr, APAProviderShape0S0000000 provider) {
        this.injector = injector;
        this.service = service;
        this.kr = kr;
        this.provider = provider;
    }
}
