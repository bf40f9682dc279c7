package app.livingroom;

/**
 * The button of a prompt attachment that starts a post from the prompt.
 */
public final class PromptActionBuilder extends ScopedServiceBase {
    public final FeatureGate featureGate;
    public final CharSequence description;
    public final ActionLinkHelper promptHandler;

    public PromptActionBuilder(InjectorLike injector) {
        this.featureGate = FeatureGate.getInstance((InjectorContext) injector);
        this.description = null;
        this.promptHandler = ActionLinkHelper.create(injector);
    }
}
