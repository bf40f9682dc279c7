package app.livingroom;

public final class PerfGatekeeperBridge {
    public final InjectorContext injector;

    public PerfGatekeeperBridge(InjectorContext injector) {
        this.injector = injector;
    }

    public static PerfGatekeeperBridge create(InjectorContext injector) {
        return new PerfGatekeeperBridge(injector);
    }
}
