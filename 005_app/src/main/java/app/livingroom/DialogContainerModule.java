package app.livingroom;

/** Hands out the app's one dialog container supplier. */
public final class DialogContainerModule {
    private static final DialogContainerSupplier SUPPLIER = new DialogContainerSupplier();

    private DialogContainerModule() {
    }

    public static DialogContainerSupplier getDialogContainerSupplier(InjectorLike injector) {
        return SUPPLIER;
    }
}
