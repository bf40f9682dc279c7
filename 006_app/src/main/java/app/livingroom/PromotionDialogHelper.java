package app.livingroom;

/** The boost promotion dialogs of one context: the scope their services are read from. */
public final class PromotionDialogHelper {
    public final ScopeSnapshot injector;

    public PromotionDialogHelper(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
