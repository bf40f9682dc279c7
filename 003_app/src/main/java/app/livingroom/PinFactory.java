package app.livingroom;

import com.facebook.local.recommendations.recommendationsview.RecommendationsViewPlace;

/**
 * Makes the pins of recommended places: each pin's icon is keyed by the place's page id.
 */
public final class PinFactory {
    public final ContextFactory contextFactory;

    public PinFactory(InjectorLike injector) {
        this.contextFactory = ContextFactory.create(injector);
    }

    public final synchronized MapPin createPin(RecommendationsViewPlace place) {
        String key = place.page == null ? null : place.page.getString2(-1425085296, 225);
        ImageWithMetaData icon = this.contextFactory.createIcon(key, 0);
        ImageWithMetaData selected = this.contextFactory.createSelectedIcon(key, 0);
        return new MapPin(icon.key, icon.bitmap, selected.key, selected.bitmap);
    }
}
