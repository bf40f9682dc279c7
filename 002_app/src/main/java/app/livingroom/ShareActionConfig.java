package app.livingroom;

/** Where the share action's gatekeepers are read from. */
public class ShareActionConfig {
    public final InjectorLike injector;

    public ShareActionConfig(InjectorLike injector) {
        this.injector = injector;
    }
}
