package app.livingroom;

/** A failed user block: the progress dialog goes, the failure is reported and toasted. */
public final class BlockFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;
    public final ProgressDialogHelper progress;

    public BlockFailureHandler(InjectorLike injector, ProgressDialogHelper progress) {
        this.injector = injector;
        this.progress = progress;
    }
}
