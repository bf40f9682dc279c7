/*
 * Bundles what a slideshow composer is built from: the injector, the slideshow's source, a list,
 * the composer's slideshow data, a filter node id and two assisted provider factories, all fixed
 * at construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.google.common.collect.ImmutableList;

public class SlideshowComposer {
    public final InjectorLike injector;
    public final SlideshowSource slideshowSource;
    public final ImmutableList immutableList;
    public final ComposerSlideshowData composerSlideshowData;
    public final String filterNodeId;
    /**
     * The two factories share one type and are told apart only by position, so the constructor's
     * argument order matters.
     */
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final APAProviderShape0S0000000 providerShapeFactory2;

    public SlideshowComposer(InjectorLike injector, SlideshowSource slideshowSource, ImmutableList immutableList, ComposerSlideshowData composerSlideshowData, String filterNodeId, APAProviderShape0S0000000 providerShapeFactory, APAProviderShape0S0000000 providerShapeFactory2) {
        this.injector = injector;
        this.slideshowSource = slideshowSource;
        this.immutableList = immutableList;
        this.composerSlideshowData = composerSlideshowData;
        this.filterNodeId = filterNodeId;
        this.providerShapeFactory = providerShapeFactory;
        this.providerShapeFactory2 = providerShapeFactory2;
    }
}
