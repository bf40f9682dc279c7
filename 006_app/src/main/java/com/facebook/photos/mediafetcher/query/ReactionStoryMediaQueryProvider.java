package com.facebook.photos.mediafetcher.query;

import app.livingroom.InjectorLike;

/** Makes the media queries of reaction stories, with the services of the injector it was made with. */
public final class ReactionStoryMediaQueryProvider {
    public final InjectorLike injector;

    public ReactionStoryMediaQueryProvider(InjectorLike injector) {
        this.injector = injector;
    }
}
