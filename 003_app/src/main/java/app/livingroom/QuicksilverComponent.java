package app.livingroom;

public final class QuicksilverComponent {
    public final InjectorContext injector;

    public QuicksilverComponent(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
