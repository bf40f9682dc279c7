package app.livingroom;

import com.facebook.graphql.model.BaseImpression;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.Sponsorable;

/** Tells ads among feed units (binding 17294): a unit with a valid sponsored impression. */
public final class SponsoredUnitChecker {
    public SponsoredUnitChecker() {
    }

    public SponsoredUnitChecker(InjectorLike injector) {
    }

    public final boolean isSponsored(FeedUnit unit) {
        if (!(unit instanceof Sponsorable)) {
            return false;
        }
        BaseImpression impression = ((Sponsorable) unit).getSponsoredImpression();
        return impression != null && impression.isValid();
    }
}
