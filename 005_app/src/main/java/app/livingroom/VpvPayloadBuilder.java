package app.livingroom;

/**
 * What a VPV's JSON payload is built from: the clock, the device and session ids, and the channel
 * settings the first payload carries. No other app shares a device id here, so the family device
 * id is absent.
 */
public final class VpvPayloadBuilder {
    public final PerformanceTracer tracer;
    public final Clock5 clock;
    public final GraphQlNodeFactory nodeFactory = new GraphQlNodeFactory();
    public final boolean profilingEnabled;
    public final PerformanceTracer profiler;
    public final Provider<FamilyDeviceId> familyDeviceProvider;
    public final DeviceIdProvider deviceIdProvider;
    public final ClientInfoProvider sessionProvider;
    public final GatekeeperHolder configHolder;
    /** The test server the payloads name, null for the live one. */
    public final String wwwSandbox;

    public VpvPayloadBuilder(InjectorContext injectorContext) {
        this.tracer = new PerformanceTracer(injectorContext);
        this.clock = System::currentTimeMillis;
        this.profilingEnabled = false;
        this.profiler = this.tracer;
        this.familyDeviceProvider = () -> null;
        this.deviceIdProvider = DeviceIdProvider.getInstance(injectorContext);
        this.sessionProvider = ClientInfoProvider.getInstance(injectorContext);
        this.configHolder = GatekeeperHolder.get(injectorContext);
        this.wwwSandbox = null;
    }
}
