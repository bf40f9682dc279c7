package app.livingroom;

/** Makes the share options of a comment, with the services of its injector. */
public class ShareOptionsFactory {
    public final InjectorLike injector;

    public ShareOptionsFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public static ShareOptionsFactory getInstance(InjectorLike injector) {
        return new ShareOptionsFactory(injector);
    }
}
