/*
 * Keeps the story bucket environment and three provider factories it is given, in final fields
 * assigned once by its constructor.
 */
package app.livingroom;

/** The story tray loader b the injector makes from what it is given. */
public final class StoryTrayLoaderB {
    public final StoryBucketEnvironment storyBucketEnvironment;
    public final ProviderFactory providerFactory;
    public final ProviderFactory providerFactory2;
    public final ProviderFactory providerFactory3;

    /**
     * Takes the arguments as given, with no null check. Each factory keeps its position in the
     * fields.
     */
    public StoryTrayLoaderB(StoryBucketEnvironment storyBucketEnvironment, ProviderFactory providerFactory, ProviderFactory providerFactory2, ProviderFactory providerFactory3) {
        this.storyBucketEnvironment = storyBucketEnvironment;
        this.providerFactory = providerFactory;
        this.providerFactory2 = providerFactory2;
        this.providerFactory3 = providerFactory3;
    }
}
