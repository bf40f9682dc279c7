package app.livingroom;

import android.content.Context;

import com.facebook.content.SecureContextHelper;
import com.google.common.collect.ImmutableList;

/**
 * The offers list's shared state, as far as its click context and empty-state callback need it.
 */
public final class OffersHostState {
    public final Context context;
    public final InjectorLike injector;
    public final OfferManager offerManager;
    public final SecureContextHelper navigator;

    public OffersHostState(Context context, InjectorLike injector, OfferManager offerManager, SecureContextHelper navigator) {
        this.context = context;
        this.injector = injector;
        this.offerManager = offerManager;
        this.navigator = navigator;
    }

    /**
     * Whether the fetched offers list holds any offer; a missing list counts as none.
     */
    public static boolean hasOffers(ImmutableList offers) {
        return offers != null && !offers.isEmpty();
    }
}
