package app.livingroom;

public final class ReceiptCardHelper {
    public final InjectorContext injector;

    public ReceiptCardHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
