package app.livingroom;

import com.facebook.ipc.composer.model.ProductItemPlace;

import java.lang.ref.WeakReference;

/**
 * What the sell composer's background queries report back to: the form they fill, held weakly so
 * a closed form is not kept alive, the viewer, and the pickup place chosen so far.
 */
public final class SellComposerHost {
    public final WeakReference<SellFormDelegate> delegateRef;
    public final ErrorReporter logger;
    public final long viewerId;
    public ProductItemPlace productPlace;

    public SellComposerHost(SellFormDelegate delegate, InjectorLike injector, long viewerId) {
        this.delegateRef = new WeakReference<>(delegate);
        this.logger = ErrorReporter.getInstance(injector);
        this.viewerId = viewerId;
    }

    /** A place at the coordinates, named after the city picked. */
    public static ProductItemPlace createPlace(double longitude, double latitude, String name) {
        ProductPlaceBuilder builder = new ProductPlaceBuilder();
        builder.longitude = longitude;
        builder.latitude = latitude;
        builder.name = name;
        return new ProductItemPlace(builder);
    }
}
