/*
 * Bundles five collaborators, each built from one injector context, so the listeners of one
 * commerce story share the same URL builder, link handler, share-parameter factory, avatar router
 * and gatekeeper holder.
 */
package app.livingroom;

public final class CommerceDependencies {
    public final CommerceProfileUrlBuilder profileUrlBuilder;
    public final CommerceLinkHandler linkHandler;
    public final ShareParamsFactory ctaBuilder;
    public final StoryAvatarTextBuilder storyRouter;
    public final GatekeeperHolder gatekeeperProvider;

    private CommerceDependencies(InjectorContext injectorContext) {
        this.gatekeeperProvider = GatekeeperHolder.create(injectorContext);
        this.linkHandler = new CommerceLinkHandler(injectorContext);
        this.ctaBuilder = ShareParamsFactory.create(injectorContext);
        this.storyRouter = StoryAvatarTextBuilder.getInstance(injectorContext);
        this.profileUrlBuilder = new CommerceProfileUrlBuilder(injectorContext);
    }

    /**
     * The private constructor makes this factory the only way to get a bundle, and each call
     * builds a new one.
     */
    public static final CommerceDependencies create(InjectorContext injectorContext) {
        return new CommerceDependencies(injectorContext);
    }
}
