package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * An offer as loaded: its OfferView, its OfferClaim or its Coupon node, whichever the query
 * answered with. A claim or coupon carries the view it was claimed from in its own field.
 */
public final class OfferData {
    private static final int OFFER_VIEW = "offer_view".hashCode();
    private static final int OFFER_VIEW_ID = "offer_view_id".hashCode();
    private static final int VIEWER_CLAIM = "viewer_claim".hashCode();
    private static final int CLAIM_ID = "claim_id".hashCode();
    private static final int STORE_ID = "store_id".hashCode();

    public final TreeJNI offerView;
    public final TreeJNI offerClaim;
    public final TreeJNI coupon;
    public final TreeJNI store;

    public OfferData(TreeJNI offerView, TreeJNI offerClaim, TreeJNI coupon, TreeJNI store) {
        this.offerView = offerView;
        this.offerClaim = offerClaim;
        this.coupon = coupon;
        this.store = store;
    }

    /** The claimed node: the claim or coupon itself, else the view's claim by the viewer. */
    private TreeJNI getClaim() {
        if (this.offerClaim != null) {
            return this.offerClaim;
        }
        if (this.coupon != null) {
            return this.coupon;
        }
        return this.offerView != null ? this.offerView.getTree(VIEWER_CLAIM) : null;
    }

    private TreeJNI getView() {
        if (this.offerView != null) {
            return this.offerView;
        }
        TreeJNI claim = getClaim();
        return claim != null ? claim.getTree(OFFER_VIEW) : null;
    }

    public final String getOfferViewId() {
        TreeJNI view = getView();
        return view != null ? view.getStringValue(OFFER_VIEW_ID) : null;
    }

    public final boolean isClaimed() {
        return getClaim() != null;
    }

    public final String getClaimId() {
        TreeJNI claim = getClaim();
        return claim != null ? claim.getStringValue(CLAIM_ID) : null;
    }

    /** The store the offer is scoped to, or null for every store. */
    public final String getStoreId() {
        if (this.store != null) {
            return this.store.getStringValue(STORE_ID);
        }
        TreeJNI claim = getClaim();
        return claim != null ? claim.getStringValue(STORE_ID) : null;
    }
}
