package app.livingroom;

/**
 * A part of a reaction unit row. Its steps, and the several names a part may give each of them,
 * are those of PartDefinition. A photo part keeps the image request builder and the uri resolver
 * its photo is loaded through.
 */
public abstract class ReactionPartDefinitionBase extends PartDefinition {
    protected final ImageRequestBuilder2 imageRequestBuilder;
    protected final StoryUriResolver uriResolver;

    protected ReactionPartDefinitionBase() {
        this(null, null);
    }

    protected ReactionPartDefinitionBase(ImageRequestBuilder2 imageRequestBuilder, StoryUriResolver uriResolver) {
        this.imageRequestBuilder = imageRequestBuilder;
        this.uriResolver = uriResolver;
    }
}
