package app.livingroom;

/** Resolves where a share goes, made once for the app. */
public final class ShareTargetResolver {
    public final InjectorContext injector;

    public ShareTargetResolver(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ShareTargetResolver sSingleton;

    /** The one share target resolver of the app, made from the application injector on first use. */
    public static ShareTargetResolver getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ShareTargetResolver.class) {
                if (sSingleton == null) {
                    sSingleton = new ShareTargetResolver(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
