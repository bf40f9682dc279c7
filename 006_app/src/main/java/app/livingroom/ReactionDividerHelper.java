package app.livingroom;

/** Decides where dividers go between a reaction list's units. */
public final class ReactionDividerHelper {
    public final InjectorLike injector;

    public ReactionDividerHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionDividerHelper getInstance(InjectorLike injector) {
        return new ReactionDividerHelper(injector);
    }
}
