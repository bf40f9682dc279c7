package app.livingroom;

public final class ReceiptStateHelper {
    public final InjectorContext injector;

    public ReceiptStateHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
