package app.livingroom;

public final class ReceiptAttachmentHolder {
    public final InjectorContext injector;

    public ReceiptAttachmentHolder(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
