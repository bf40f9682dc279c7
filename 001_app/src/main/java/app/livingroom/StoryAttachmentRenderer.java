package app.livingroom;

/** The story attachment renderer the injector makes from what it is given. */
public final class StoryAttachmentRenderer {
    /** The providers of the parts it is made of, in the order the injector gives them. */
    public final ProviderFactory[] providers;

    public StoryAttachmentRenderer(ProviderFactory... providers) {
        this.providers = providers;
    }
}
