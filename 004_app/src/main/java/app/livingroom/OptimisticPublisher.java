package app.livingroom;

public final class OptimisticPublisher {
    public final InjectorContext injectorContext;

    public OptimisticPublisher(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
