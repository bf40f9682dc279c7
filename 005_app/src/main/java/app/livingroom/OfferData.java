package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * An offer as loaded: its OfferView, its OfferClaim or its Coupon node, whichever the query
 * answered with. A claim or coupon carries the view it was claimed from in its own field. The
 * nodes are general models, read both as trees and by their fields.
 */
public final class OfferData {
    private static final int OFFER_VIEW = "offer_view".hashCode();
    private static final int OFFER_VIEW_ID = "offer_view_id".hashCode();
    private static final int VIEWER_CLAIM = "viewer_claim".hashCode();
    private static final int CLAIM_ID = "claim_id".hashCode();
    private static final int STORE_ID = "store_id".hashCode();
    private static final int TITLE = "title".hashCode();
    private static final int DESCRIPTION = "description".hashCode();
    private static final int TERMS = "terms".hashCode();
    private static final int CODE = "code".hashCode();
    private static final int BARCODE_URL = "barcode_url".hashCode();
    private static final int BARCODE_CAPTION = "barcode_caption".hashCode();
    private static final int STORE_CODE = "store_code".hashCode();
    private static final int ADDRESS = "address".hashCode();
    private static final int EXPIRATION_TIME = "expiration_time".hashCode();
    private static final int CLAIM_COUNT = "claim_count".hashCode();
    private static final int PAGE = "page".hashCode();
    private static final int FALLBACK_PAGE = "fallback_page".hashCode();
    private static final int PLACE = "place".hashCode();
    private static final int LOCATION = "location".hashCode();
    private static final int OPEN_HOURS = "open_hours".hashCode();
    private static final int REDEEM_ACTION = "redeem_action".hashCode();
    private static final int IS_SAVED = "is_saved".hashCode();
    private static final int IS_CLAIMABLE = "is_claimable".hashCode();
    private static final int IS_IN_STORE = "is_in_store".hashCode();
    private static final int IS_ONLINE = "is_online".hashCode();
    private static final int IS_LOCATION_RESTRICTED = "is_location_restricted".hashCode();
    private static final int IS_MULTI_LOCATION = "is_multi_location".hashCode();
    private static final int VIDEO_ID = "id".hashCode();
    private static final int PLAYABLE_URL = "playable_url".hashCode();
    // The offer view's photo and video lists, under the keys its bound views read.
    private static final int PHOTOS = 14;
    private static final int VIDEOS = 20;

    public final GSTModelShape1S0000000 offerView;
    public final GSTModelShape1S0000000 offerClaim;
    public final GSTModelShape1S0000000 coupon;
    public final GSTModelShape1S0000000 store;
    /** The coupon's claim by the viewer, or null. */
    public final GSTModelShape1S0000000 couponClaim;
    /** The node the offer's own fields are read from: the coupon, else the offer view. */
    public final GSTModelShape1S0000000 offerModel;

    public OfferData(GSTModelShape1S0000000 offerView, GSTModelShape1S0000000 offerClaim,
            GSTModelShape1S0000000 coupon, GSTModelShape1S0000000 store) {
        this.offerView = offerView;
        this.offerClaim = offerClaim;
        this.coupon = coupon;
        this.store = store;
        this.couponClaim = coupon != null ? coupon.A8R(VIEWER_CLAIM) : null;
        this.offerModel = coupon != null ? coupon : getView();
    }

    /** The claimed node: the claim itself, else the coupon's or the view's claim by the viewer. */
    private GSTModelShape1S0000000 getClaim() {
        if (this.offerClaim != null) {
            return this.offerClaim;
        }
        if (this.couponClaim != null) {
            return this.couponClaim;
        }
        return this.offerView != null ? this.offerView.A8R(VIEWER_CLAIM) : null;
    }

    private GSTModelShape1S0000000 getView() {
        if (this.offerView != null) {
            return this.offerView;
        }
        if (this.offerClaim != null) {
            return this.offerClaim.A8R(OFFER_VIEW);
        }
        return this.coupon != null ? this.coupon.A8R(OFFER_VIEW) : null;
    }

    private String getOfferString(int key) {
        return this.offerModel != null ? this.offerModel.A8i(key) : null;
    }

    private boolean getOfferFlag(int key) {
        return this.offerModel != null && this.offerModel.A8j(key);
    }

    private GSTModelShape1S0000000 getOfferNode(int key) {
        return this.offerModel != null ? this.offerModel.A8R(key) : null;
    }

    /** The node the offer's own fields are read from, as the general node it is. */
    public final Object getNode() {
        return this.offerModel;
    }

    public final String getOfferViewId() {
        GSTModelShape1S0000000 view = getView();
        return view != null ? view.A8i(OFFER_VIEW_ID) : null;
    }

    /** An offer view or a claim of one, as against a coupon. */
    public final boolean isOfferView() {
        return this.coupon == null;
    }

    public final GSTModelShape1S0000000 getOfferViewModel() {
        return getView();
    }

    /** The claim the viewer holds; for an unclaimed view, the view itself, which carries its flags. */
    public final GSTModelShape1S0000000 getClaimModel() {
        GSTModelShape1S0000000 claim = getClaim();
        return claim != null ? claim : getView();
    }

    public final boolean isClaimed() {
        return getClaim() != null;
    }

    public final boolean hasClaim() {
        return getClaim() != null;
    }

    public final boolean hasCouponClaim() {
        return this.couponClaim != null;
    }

    public final String getClaimId() {
        GSTModelShape1S0000000 claim = getClaim();
        return claim != null ? claim.A8i(CLAIM_ID) : null;
    }

    /** The store the offer is scoped to, or null for every store. */
    public final String getStoreId() {
        if (this.store != null) {
            return this.store.A8i(STORE_ID);
        }
        GSTModelShape1S0000000 claim = getClaim();
        return claim != null ? claim.A8i(STORE_ID) : null;
    }

    public final String getTitle() {
        return getOfferString(TITLE);
    }

    public final String getDescription() {
        return getOfferString(DESCRIPTION);
    }

    public final String getTerms() {
        return getOfferString(TERMS);
    }

    /** The code to redeem with: the claim's own code where it has one, else the offer's. */
    public final String getCode() {
        GSTModelShape1S0000000 claim = getClaim();
        String code = claim != null ? claim.A8i(CODE) : null;
        return code != null ? code : getOfferString(CODE);
    }

    public final String getBarcodeUrl() {
        GSTModelShape1S0000000 claim = getClaim();
        String url = claim != null ? claim.A8i(BARCODE_URL) : null;
        return url != null ? url : getOfferString(BARCODE_URL);
    }

    public final String getBarcodeCaption() {
        return getOfferString(BARCODE_CAPTION);
    }

    public final String getStoreCode() {
        return getOfferString(STORE_CODE);
    }

    public final String getAddress() {
        return getOfferString(ADDRESS);
    }

    /** When the offer ends, in seconds since the epoch; 0 when it doesn't. */
    public final long getExpirationTime() {
        return this.offerModel != null ? this.offerModel.getTimeValue(EXPIRATION_TIME) : 0;
    }

    public final boolean isExpired() {
        long expiresOn = getExpirationTime();
        return expiresOn > 0 && expiresOn * 1000 < System.currentTimeMillis();
    }

    public final int getClaimCount() {
        return this.offerModel != null ? this.offerModel.A4U(CLAIM_COUNT) : 0;
    }

    public final boolean isClaimable() {
        return getOfferFlag(IS_CLAIMABLE);
    }

    public final boolean isSaved() {
        return getOfferFlag(IS_SAVED);
    }

    /** Redeemed in a store only. */
    public final boolean isInStore() {
        return getOfferFlag(IS_IN_STORE) && !getOfferFlag(IS_ONLINE);
    }

    public final boolean isOnlineAndInStore() {
        return getOfferFlag(IS_IN_STORE) && getOfferFlag(IS_ONLINE);
    }

    public final boolean isLocationRestricted() {
        return getOfferFlag(IS_LOCATION_RESTRICTED);
    }

    public final boolean isMultiLocation() {
        return getOfferFlag(IS_MULTI_LOCATION);
    }

    public final GSTModelShape1S0000000 getPage() {
        return getOfferNode(PAGE);
    }

    /** The page shown when the offer names none of its own. */
    public final GSTModelShape1S0000000 getFallbackPage() {
        return getOfferNode(FALLBACK_PAGE);
    }

    public final GSTModelShape1S0000000 getPlace() {
        return getOfferNode(PLACE);
    }

    public final boolean hasOpenHours() {
        GSTModelShape1S0000000 place = getPlace();
        return place != null && !place.A8g(OPEN_HOURS).isEmpty();
    }

    public final double getLatitude() {
        GSTModelShape1S0000000 place = getPlace();
        return GSTModelShape1S0000000.A02(place != null ? place.A8R(LOCATION) : null);
    }

    public final double getLongitude() {
        GSTModelShape1S0000000 place = getPlace();
        return GSTModelShape1S0000000.A05(place != null ? place.A8R(LOCATION) : null);
    }

    /** The link that redeems the offer on the merchant's site, or null. */
    public final String getRedeemAction() {
        return getOfferString(REDEEM_ACTION);
    }

    public final int getPhotoCount() {
        return this.offerModel != null ? this.offerModel.A8g(PHOTOS).size() : 0;
    }

    public final GSTModelShape1S0000000 getPhoto() {
        ImmutableList photos = this.offerModel != null ? this.offerModel.A8g(PHOTOS) : ImmutableList.of();
        return photos.isEmpty() ? null : (GSTModelShape1S0000000) photos.get(0);
    }

    /** The player params of the offer's video at index, looping when asked. */
    public final RichVideoPlayerParams getVideo(int index, boolean looping) {
        GSTModelShape1S0000000 video = (GSTModelShape1S0000000) this.offerModel.A8g(VIDEOS).get(index);
        VideoDataSourceBuilder dataSourceBuilder = new VideoDataSourceBuilder();
        String uri = video.A8i(PLAYABLE_URL);
        dataSourceBuilder.uri = uri == null ? null : Uri.parse(uri);
        dataSourceBuilder.videoId = video.A8i(VIDEO_ID);
        VideoPlayerParamsBuilder paramsBuilder = new VideoPlayerParamsBuilder();
        paramsBuilder.dataSource = dataSourceBuilder.build();
        paramsBuilder.isLooping = looping;
        RichVideoPlayerParamsBuilder builder = new RichVideoPlayerParamsBuilder();
        builder.videoParams = paramsBuilder.build();
        return builder.build();
    }
}
