package app.livingroom;

/** The flags the share sheet's story row reads: its mobile config, and whether its nux may show. */
public final class StoryRowGatekeepers {
    public final GatekeeperStore mobileConfig;

    public StoryRowGatekeepers(InjectorLike injector) {
        this.mobileConfig = MobileConfigProvider.getInstance(injector);
    }

    /** Whether the story row may show its nux: when the state enables the My Story nux. */
    public final boolean isNuxEligible(ComposerContextState state) {
        return state.isMyStoryNuxEnabled();
    }
}
