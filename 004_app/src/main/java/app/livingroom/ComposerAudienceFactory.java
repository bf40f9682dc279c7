package app.livingroom;

/** Makes the audience a prefilled composer starts with; the prefill state keeps it for the post. */
public final class ComposerAudienceFactory {
    public final InjectorLike injector;
    public final ComposerModelHolder modelHolder;
    public final AudienceSelector audienceSelector;

    public ComposerAudienceFactory(InjectorLike injector, ComposerModelHolder modelHolder, AudienceSelector audienceSelector) {
        this.injector = injector;
        this.modelHolder = modelHolder;
        this.audienceSelector = audienceSelector;
    }
}
