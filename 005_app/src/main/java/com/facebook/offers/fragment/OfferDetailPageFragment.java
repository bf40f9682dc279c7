/*
 * Shows one offer or coupon on a detail screen and lets the viewer get, save, share and redeem it.
 * onFragmentCreate pulls its services from the injector and measures the screen width, and
 * onCreateView looks up every view once and wires the listeners that do not depend on the offer.
 * onResume reads the fragment arguments and starts one request: a fetch, a save, or a refetch by
 * the current id, each answered through a callback object. bindOffer fills the views from the
 * offer field together with isOfferClaimed, isPreview and the selected tab. bindOnlineCode,
 * bindInStoreCode and bindLocation are shared by bindOffer and onTabSelected, so the offer and the
 * tab choice together decide which code and location blocks show.
 */
package com.facebook.offers.fragment;

import app.livingroom.ScopeSnapshot;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsLogger;
import app.livingroom.Assertions;
import app.livingroom.BadgeView;
import app.livingroom.BarcodeClickListener;
import app.livingroom.BaseFragment;
import app.livingroom.BaseRecyclerView;
import app.livingroom.CarouselLayoutManager;
import app.livingroom.ClaimRemover;
import app.livingroom.CloseButton;
import app.livingroom.ColorResolver;
import app.livingroom.ColorToken;
import app.livingroom.ContextInstanceFinder;
import app.livingroom.CopyCodeClickListener;
import app.livingroom.DebugLog;
import app.livingroom.DialogContainer;
import app.livingroom.DialogContainerHandle;
import app.livingroom.DialogContainerModule;
import app.livingroom.DialogContainerSupplier;
import app.livingroom.DialogThemeContext;
import app.livingroom.DialogThemeWrapper;
import app.livingroom.DialtoneFeature;
import app.livingroom.DialtoneStaticMapView;
import app.livingroom.DrawableTinter;
import app.livingroom.DraweeHierarchy;
import app.livingroom.DraweeHierarchyBuilder;
import app.livingroom.DraweeImageView;
import app.livingroom.DraweeView;
import app.livingroom.ExecutorProvider;
import app.livingroom.FbTextView;
import app.livingroom.OfferViewCallback;
import app.livingroom.FutureCallbacks;
import app.livingroom.GatekeeperStoreMethodAutoProvider;
import app.livingroom.GatekeeperStore;
import app.livingroom.GetOfferClickListener;
import app.livingroom.GraphQLModel;
import app.livingroom.ImageScaleType;
import app.livingroom.LaunchIntentClickListener;
import app.livingroom.Injector;
import app.livingroom.InterceptingSwipeRefreshLayout;
import app.livingroom.ActionRunner;
import app.livingroom.OpenRedemptionClickListener;
import app.livingroom.MapClickListener;
import app.livingroom.MobileConfig;
import app.livingroom.MobileConfigProvider;
import app.livingroom.MobileConfigReader;
import app.livingroom.TreeModel;
import app.livingroom.MovieDataListener;
import app.livingroom.OfferApi;
import app.livingroom.OfferCarouselAdapter;
import app.livingroom.OfferData;
import app.livingroom.OfferDetailSaveNux;
import app.livingroom.OfferEventFactory;
import app.livingroom.OfferManager;
import app.livingroom.OfferScrollView;
import app.livingroom.TabType;
import app.livingroom.OfferTabLayout;
import app.livingroom.OpenHoursView;
import app.livingroom.PerfLoggerProvider2;
import app.livingroom.PermalinkHeaderController;
import app.livingroom.PlaceCardClickListener;
import app.livingroom.PlaceCardView;
import app.livingroom.PlayReason;
import app.livingroom.PopoverWindow;
import app.livingroom.RedeemButtonClickListener;
import app.livingroom.RedeemClickListener;
import app.livingroom.OfferLoadCallback;
import app.livingroom.Refreshable3;
import app.livingroom.SetRefreshingRunnable;
import app.livingroom.RetryHandler;
import app.livingroom.OfferSaveClickListener;
import app.livingroom.SaveOfferCallback;
import app.livingroom.ScrollingViewProxy;
import app.livingroom.OfferShareClickListener;
import app.livingroom.ClaimClickListener;
import app.livingroom.ShowTextRunnable;
import app.livingroom.StaticMapContainer;
import app.livingroom.Status;
import app.livingroom.StatusModule;
import app.livingroom.StatusProvider;
import app.livingroom.StringConcat;
import app.livingroom.StringTable;
import app.livingroom.StringUtil;
import app.livingroom.ToggleMaxLinesClickListener;
import app.livingroom.EllipsisLayoutListener;
import app.livingroom.TitleBarController;
import app.livingroom.ToastMessage;
import app.livingroom.Toaster;
import app.livingroom.Tooltip;
import app.livingroom.TooltipPosition;
import app.livingroom.MainThreadExecutor;
import app.livingroom.UserIdProvider;
import app.livingroom.ValueProvider;
import app.livingroom.VideoPlayerView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.android.maps.StaticMapView;
import com.facebook.android.maps.model.LatLng;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.notifications.permalinkdialog.PermalinkDialogFragment;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Registers itself in onCreateView as the change listener of its own OfferTabLayout, and a
 * RetryHandler built around it becomes the swipe-to-refresh listener.
 */
public final class OfferDetailPageFragment extends BaseFragment implements MovieDataListener, Refreshable3, CallerContextable {
    /**
     * Passed with each setImageURI call in this class (barcode, cover photo, page picture) and
     * with the video environment built in onCreateView.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(OfferDetailPageFragment.class);
    /**
     * Width of the default display in pixels, stored in onFragmentCreate. It is the minimum width
     * of the cover photo and the barcode, and it is sent with every fetch and save request.
     */
    public int screenWidth;
    public View footerView;
    public View inStoreCodeContainer;
    public View redeemNoteView;
    public View claimedNoteView;
    public View contentView;
    public View actionsDivider;
    public ViewGroup onlineCodeContainer;
    public ViewGroup pageHeader;
    public ViewGroup redeemOptionsContainer;
    public ViewGroup claimedDetailsContainer;
    public ViewGroup actionsBar;
    public ViewGroup termsContainer;
    public ImageView trailingImage;
    public ImageView leadingImage;
    /**
     * Wrap-content params with a left margin scaled from 82 by the system density. bindOffer
     * applies them to both images when the share button is hidden.
     */
    public LinearLayout.LayoutParams shiftedLayoutParams;
    public LinearLayout locationContainer;
    public AnalyticsLogger analyticsLogger;
    public MainThreadExecutor uiThreadRunner;
    public DraweeImageView barcodeImage;
    public DraweeImageView coverPhoto;
    public DraweeImageView pageProfilePic;
    /**
     * Built once and reused when the view is created again. Its placeholder is what the cover
     * shows when bindOffer sets a null URI.
     */
    public DraweeHierarchy coverHierarchy;
    public DrawableTinter drawableTinter;
    public Tooltip claimTooltip;
    public GatekeeperStore gatekeeperStore;
    public ScopeSnapshot injectionContext;
    public ActionRunner interstitialManager;
    public StatusProvider statusProvider;
    public MobileConfig mobileConfig;
    public OfferScrollView scrollView;
    public OfferApi offerApi;
    public OfferCarouselAdapter carouselAdapter;
    public OfferManager offerManager;
    public OfferEventFactory eventFactory;
    /**
     * The loaded offer, null until something assigns it. bindOffer treats a null offer as a load
     * error rather than binding.
     */
    public OfferData offer;
    public BadgeView expirationView;
    public OfferTabLayout tabLayout;
    public PlaceCardView placeCardView;
    public StaticMapContainer staticMapContainer;
    public OpenHoursView openHoursView;
    public QuickPerformanceLogger performanceLogger;
    public CloseButton primaryButton;
    public CloseButton copyCodeButton;
    public CloseButton redeemPrimaryButton;
    public CloseButton redeemSecondaryButton;
    public FbTextView barcodeCaption;
    public FbTextView claimCountText;
    public FbTextView codeLabel;
    public FbTextView codeText;
    public FbTextView descriptionText;
    public FbTextView redeemInstructions;
    public FbTextView additionalInfoText;
    public FbTextView storeCodeText;
    public FbTextView storeCodeLabel;
    public FbTextView redeemNote;
    public FbTextView saveButton;
    public FbTextView previewNotice;
    public FbTextView statusText;
    public FbTextView pageUsernameText;
    public FbTextView pageNameText;
    public FbTextView claimButton;
    public FbTextView shareButton;
    public FbTextView termsTitle;
    public FbTextView termsText;
    public FbTextView titleText;
    public Toaster toastHelper;
    public VideoPlayerView videoPlayer;
    public InterceptingSwipeRefreshLayout refreshLayout;
    public BaseRecyclerView photoCarousel;
    public PermalinkHeaderController permalinkController;
    public DialogContainerSupplier dialogContainerSupplier;
    public Executor executor;
    public ValueProvider viewerIdProvider;
    /**
     * Read from the arguments on each resume and kept in the saved state. If this or couponId is
     * non-null, onResume refetches instead of fetching or saving.
     */
    public String offerClaimId = null;
    public String offerViewId = null;
    /**
     * Survives recreation through the saved state. When true, onResume saves directly without the
     * save decision, and bindOffer shows the claimed layout and never the get-offer action.
     */
    public boolean isOfferClaimed = false;
    public String couponId = null;
    public String notifTrigger = null;
    public String notifMedium = null;
    public String rule = null;
    public boolean shouldRedirect = false;
    /**
     * Set from the offer_opt_in_eligible argument. Only when it is true does the save argument
     * count in onResume, and only then does saveOffer log a saved event.
     */
    public boolean isOptInEligible = false;
    public boolean isLoading = false;
    public boolean isFirstLoad = true;
    public String shareId = null;
    /**
     * True from A17 until the next onAttach; while it is set, bindOffer returns without touching
     * any view.
     */
    private boolean detached = false;
    /**
     * When set, the next onResume clears it and returns before reading arguments, so that resume
     * sends no request.
     */
    public boolean skipNextResume = false;
    public boolean isPreview = false;
    public boolean openedFromLink = false;
    /** Whether the terms text shows all its lines; ToggleMaxLinesClickListener switches it. */
    public boolean linkTextExpanded = false;
    /**
     * Overwritten on resume from the offer_location argument, which may be null. saveOffer maps a
     * null or empty value back to UNKNOWN.
     */
    public String offerLocation = "UNKNOWN";

    /**
     * Fills the in-store code block, or hides the whole container for expired offers and previews.
     * A barcode image is tried first, and only for offer-view offers with a barcode URL;
     * bindLocation also runs on that offer-view path. The text store code is a fallback that
     * appears only when no barcode was shown. Example: an online-and-in-store offer with no
     * barcode, viewed on the ONLINE tab, hides both code views yet leaves the container visible.
     */
    private void bindInStoreCode() {
        boolean showStoreCode = true;
        if (!this.offer.isExpired() && !this.isPreview) {
            OfferData offerData = this.offer;
            boolean barcodeShown;
            if (offerData.isOfferView()) {
                if (!StringUtil.isNullOrEmpty(offerData.getBarcodeUrl())) {
                    // The image is stretched to at least the full screen width and then made
                    // visible.
                    this.barcodeImage.setImageURI(Uri.parse(this.offer.getBarcodeUrl()), CALLER_CONTEXT);
                    this.barcodeImage.setMinimumWidth(this.screenWidth);
                    this.barcodeImage.setVisibility(View.VISIBLE);
                    OfferData current = this.offer;
                    Object claim = current.offerClaim;
                    int heightRes;
                    // The code type comes from the offer claim when one exists, otherwise from the
                    // offer view model when the offer is claimable, otherwise it is null. Only the
                    // exact value QR picks the first height dimension; any other value, null
                    // included, picks the second.
                    if ("QR".equals(claim != null
                            ? GSTModelShape1S0000000.A3g((TreeModel) claim, 142, 887286806, 1295913341, 1350824358)
                            : current.isClaimable()
                            ? GSTModelShape1S0000000.A1R((TreeModel) current.getOfferViewModel(), 39).A8i(142)
                            : null)) {
                        heightRes = 2132082760;
                    } else {
                        heightRes = 2132082739;
                    }
                    this.barcodeImage.setMinimumHeight(getResources().getDimensionPixelSize(heightRes));
                    this.barcodeImage.invalidate();
                    // Tapping the barcode is handled by BarcodeClickListener, which is given the
                    // whole fragment.
                    this.barcodeImage.setOnClickListener(new BarcodeClickListener(this));
                    // The caption is shown only when it is non-empty. It is never hidden here, so
                    // a caption from an earlier bind stays visible.
                    if (!StringUtil.isNullOrEmpty(this.offer.getBarcodeCaption())) {
                        this.barcodeCaption.setText(this.offer.getBarcodeCaption());
                        this.barcodeCaption.setVisibility(View.VISIBLE);
                    }
                    barcodeShown = true;
                } else {
                    barcodeShown = false;
                }
                bindLocation();
            } else {
                barcodeShown = false;
            }
            // showStoreCode stays true for in-store offers. For online-and-in-store offers it
            // stays true only when the IN_STORE tab is selected. For every other offer it is
            // cleared.
            if (!this.offer.isInStore()) {
                if (this.offer.isOnlineAndInStore()) {
                    if (this.tabLayout.selectedTabType != TabType.IN_STORE) {
                        showStoreCode = false;
                    }
                } else {
                    showStoreCode = false;
                }
            }
            // The text code is only shown when no barcode image could be shown.
            if (showStoreCode && !barcodeShown && !StringUtil.isNullOrEmpty(this.offer.getStoreCode())) {
                this.storeCodeText.setText(this.offer.getStoreCode());
                this.barcodeImage.setVisibility(View.GONE);
                this.storeCodeText.setVisibility(View.VISIBLE);
                this.storeCodeLabel.setVisibility(View.VISIBLE);
            } else {
                this.storeCodeLabel.setVisibility(View.GONE);
                this.storeCodeText.setVisibility(View.GONE);
            }
            // The container is made visible on this path even when neither the barcode nor the
            // text code is showing.
            this.inStoreCodeContainer.setVisibility(View.VISIBLE);
            return;
        }
        // Reached for expired offers and previews. Only the container is hidden; the barcode and
        // text views keep whatever they showed last.
        this.inStoreCodeContainer.setVisibility(View.GONE);
    }

    /**
     * Builds the location block (open hours, a static map and a place card) for the offer's
     * address. The block needs all of these: the offer is not expired, it is an offer-view offer,
     * a boolean read from the claim model is false, the address is non-empty, and either location
     * status is available, the offer is not location restricted, or it has multiple locations. If
     * any of these fails, the container is hidden.
     */
    private void bindLocation() {
        if (!this.offer.isExpired()) {
            OfferData offerData = this.offer;
            if (offerData.isOfferView() && !((TreeJNI) offerData.getClaimModel()).getBooleanValue(1751872300)
                    && !StringUtil.isNullOrEmpty(this.offer.getAddress())
                    && (this.offerManager.locationStatus.getStatus() == Status.STATE_AVAILABLE
                    || !this.offer.isLocationRestricted() || this.offer.isMultiLocation())) {
                // An online-and-in-store offer shows its location only on the IN_STORE tab. This
                // matches the store-code rule in bindInStoreCode.
                if (this.offer.isOnlineAndInStore() && this.tabLayout.selectedTabType != TabType.IN_STORE) {
                    this.locationContainer.setVisibility(View.GONE);
                    return;
                }
                // The views are created on first use and reused on later binds. If any one of the
                // three references is missing, all three are replaced.
                if (this.openHoursView == null || this.staticMapContainer == null || this.placeCardView == null) {
                    this.openHoursView = new OpenHoursView(getContext());
                    this.staticMapContainer = new StaticMapContainer(getContext());
                    this.placeCardView = new PlaceCardView(getContext());
                }
                GSTModelShape1S0000000 place = this.offer.getPlace();
                // Hours are filled only when the offer has them, and the hours view is added to
                // the container only in that case as well.
                if (this.offer.hasOpenHours()) {
                    this.openHoursView.setHours(place.A8R(1150).A8i(508), place.A8R(1146).A8i(508), place.A5d());
                }
                // The map is built from a single point made of the offer's latitude and longitude,
                // and that first entry also sets the map options below.
                ArrayList<LatLng> locations = new ArrayList<>();
                locations.add(new LatLng(this.offer.getLatitude(), this.offer.getLongitude()));
                StaticMapContainer mapContainer = this.staticMapContainer;
                GraphQLPlaceType placeType = GraphQLPlaceType.A04;
                Preconditions.checkArgument(!locations.isEmpty());
                // The map matches its parent's width (-1 is MATCH_PARENT) and takes its height
                // from a dimension resource.
                mapContainer.mapView.setLayoutParams(new FrameLayout.LayoutParams(-1,
                        mapContainer.getResources().getDimensionPixelSize(2132083023)));
                // The FragmentActivity passed on here is found by searching the map container's
                // context for that type.
                mapContainer.mapView.setZeroFeature(DialtoneFeature.STATIC_MAP,
                        ((FragmentActivity) ContextInstanceFinder.findContextOfType(mapContainer.getContext(),
                                FragmentActivity.class)).BJ3(), null);
                StaticMapView.StaticMapOptions options = mapContainer.mapOptions;
                options.A00();
                DialtoneStaticMapView mapView = mapContainer.mapView;
                mapView.setCenteredMapPinDrawable(placeType == GraphQLPlaceType.A04
                        ? mapView.getResources().getDrawable(2131234669) : null, 0.5F, 0.93F);
                options.A02(15);
                options.A01(locations.get(0).A00, locations.get(0).A01);
                mapContainer.mapView.setMapOptions(options);
                // Map and place card clicks go to listeners that receive the whole fragment.
                this.staticMapContainer.setOnClickListener(new MapClickListener(this));
                PlaceCardView card = this.placeCardView;
                GSTModelShape1S0000000 address = place.A8R(66);
                // The place card gets two strings from the place's address model, and its first
                // argument is null.
                card.setPlaceInfo(null, address.A8i(482), address.A8i(83));
                this.placeCardView.setOnClickListener(new PlaceCardClickListener(this));
                // With fewer than two children, the location views were never added, so the
                // container is cleared and refilled. With two children (no hours) or three (with
                // hours), the earlier views stay where they are. This keeps repeated binds from
                // adding duplicates.
                if (this.locationContainer.getChildCount() < 2) {
                    this.locationContainer.removeAllViews();
                    if (this.offer.hasOpenHours()) {
                        this.locationContainer.addView(this.openHoursView);
                    }
                    this.locationContainer.addView(this.staticMapContainer);
                    this.locationContainer.addView(this.placeCardView);
                }
                this.locationContainer.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.locationContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the online code block only when the offer has an offer claim, isInStore is false,
     * OfferManager does not report it unavailable, and the code is non-empty. Any other case hides
     * the block.
     */
    private void bindOnlineCode() {
        OfferData offerData = this.offer;
        if (offerData.offerClaim != null && !offerData.isInStore() && !this.offerManager.isUnavailable(this.offer)) {
            if (!StringUtil.isNullOrEmpty(this.offer.getCode())) {
                OfferData current = this.offer;
                // For offer-view offers the code type is a string read from the claim model.
                // Otherwise it is no-code when the coupon claim (or the coupon, if there is no
                // coupon claim) has an empty value, and single-code when that value is non-empty.
                String codeType = current.isOfferView()
                        ? ((GraphQLModel) current.getClaimModel()).getString(-747149987)
                        : StringUtil.isNullOrEmpty(current.hasCouponClaim()
                        ? current.couponClaim.A8i(435) : current.coupon.A8i(415)) ? "no-code" : "single-code";
                // Only the exact type unique-code gets the first label. Every other type,
                // including no-code and single-code, gets the second.
                if (codeType.equals("unique-code")) {
                    this.codeLabel.setText(2131828413);
                } else {
                    this.codeLabel.setText(2131828412);
                }
                this.codeText.setText(this.offer.getCode());
                this.onlineCodeContainer.setVisibility(View.VISIBLE);
                return;
            }
            this.onlineCodeContainer.setVisibility(View.GONE);
            return;
        }
        // When the claim conditions fail, the copy button text is also reset to the same text
        // onCreateView gives it. The empty-code path above leaves the text alone.
        this.onlineCodeContainer.setVisibility(View.GONE);
        this.copyCodeButton.setText(2131828382);
    }

    /**
     * Builds the title from the page name, else from the fallback page name, else from a generic
     * string. A null offer, such as before any load, gives the generic string.
     */
    private void updateTitle() {
        OfferData offerData = this.offer;
        String title;
        if (offerData != null && offerData.getPage() != null) {
            title = getString(2131828448, new Object[]{this.offer.getPage().A8i(310)});
        } else {
            OfferData current = this.offer;
            if (current == null || current.getFallbackPage() == null) {
                title = getString(2131828449);
            } else {
                title = getString(2131828448, new Object[]{this.offer.getFallbackPage().A8i(310)});
            }
        }
        // Without a TitleBarController among the host interfaces, nothing is set and the title
        // string is dropped.
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setTitle(title);
            titleBarController.setHasBackButton(true);
        }
    }

    /**
     * Shows a fixed error string as a toast. It reads the string through getContext, so the
     * fragment needs a context at that moment.
     */
    public static void showErrorToast(OfferDetailPageFragment fragment) {
        fragment.toastHelper.show(new ToastMessage(fragment.getContext().getString(2131828434)));
    }

    /**
     * Logs opened_link first when the page came from a link. Then it logs viewed_coupon if the
     * offer has a coupon, or viewed_offer otherwise, with offer_location set to details.
     */
    public static void logView(OfferDetailPageFragment fragment) {
        if (fragment.openedFromLink) {
            fragment.analyticsLogger.logEvent(fragment.eventFactory.createOfferEvent("opened_link", fragment.offer, "pages"));
        }
        OfferData offerData = fragment.offer;
        String eventName = offerData.coupon != null ? "viewed_coupon" : "viewed_offer";
        AnalyticsEvent event = fragment.eventFactory.createOfferEvent(eventName, offerData, "details");
        event.addParameter("offer_location", "details");
        fragment.analyticsLogger.logEvent(event);
    }

    /**
     * Fills every part of the view from fragment.offer in a fixed order: title, media, page
     * header, title and claim count, primary button, preview notice, code blocks, action bar,
     * status line, location, description and terms. Last, it makes contentView visible, which the
     * loading paths in saveOffer and refetchOffer hid. A null offer logs a warning and shows the
     * load error, and a detached fragment is left untouched.
     */
    public static void bindOffer(OfferDetailPageFragment fragment) {
        if (fragment.offer == null) {
            DebugLog.warn("OfferDetailPageFragment", "Tried to rebind Detail view with null Offer");
            showLoadError(fragment);
        } else if (!fragment.detached) {
            fragment.updateTitle();
            int photoCount = fragment.offer.getPhotoCount();
            OfferData offerData = fragment.offer;
            ImmutableList videos;
            int videoCount;
            // Videos are counted only for offer-view offers whose model returns a list; any other
            // offer counts zero videos.
            if (offerData.isOfferView()
                    && (videos = GSTModelShape1S0000000.A20((TreeModel) offerData.getOfferViewModel(), 20)) != null) {
                videoCount = videos.size();
            } else {
                videoCount = 0;
            }
            // Media order: more than one photo fills the carousel, exactly one shows the cover
            // photo, otherwise the first video plays, and with no media the cover shows its
            // placeholder. Example: 0 photos and 2 videos loads video 0 and unmutes it; 3 photos
            // and 2 videos uses the carousel and keeps the player muted.
            if (photoCount > 1) {
                OfferCarouselAdapter adapter = fragment.carouselAdapter;
                OfferData current = fragment.offer;
                // Carousel items come from the offer view model; for any other offer the list is
                // empty.
                adapter.items = current.isOfferView()
                        ? GSTModelShape1S0000000.A20((TreeModel) current.getOfferViewModel(), 14)
                        : Collections.emptyList();
                fragment.photoCarousel.setVisibility(View.VISIBLE);
                fragment.coverPhoto.setVisibility(View.GONE);
                fragment.videoPlayer.setVisibility(View.GONE);
                fragment.videoPlayer.setMuted(true, PlayReason.BY_AUTOPLAY);
            } else if (photoCount == 1) {
                fragment.coverPhoto.setImageURI(Uri.parse(fragment.offer.getPhoto().A8i(538)), CALLER_CONTEXT);
                fragment.coverPhoto.setVisibility(View.VISIBLE);
                fragment.photoCarousel.setVisibility(View.GONE);
                fragment.videoPlayer.setVisibility(View.GONE);
                fragment.videoPlayer.setMuted(true, PlayReason.BY_AUTOPLAY);
            } else if (videoCount > 0) {
                fragment.videoPlayer.setVisibility(View.VISIBLE);
                fragment.videoPlayer.loadVideo(fragment.offer.getVideo(0, true));
                fragment.videoPlayer.play(PlayReason.BY_USER);
                fragment.videoPlayer.setMuted(false, PlayReason.BY_AUTOPLAY);
                fragment.coverPhoto.setVisibility(View.GONE);
                fragment.photoCarousel.setVisibility(View.GONE);
            } else {
                // A null URI leaves the cover on the placeholder from coverHierarchy.
                fragment.coverPhoto.setImageURI(null, CALLER_CONTEXT);
                fragment.coverPhoto.setVisibility(View.VISIBLE);
                fragment.photoCarousel.setVisibility(View.GONE);
                fragment.videoPlayer.setVisibility(View.GONE);
                fragment.videoPlayer.setMuted(true, PlayReason.BY_AUTOPLAY);
            }
            // The handle comes only from the main page, so a fallback page shows a name and
            // picture but no handle. Example: the username shop is shown as @shop.
            String username = null;
            if (fragment.offer.getPage() != null) {
                fragment.pageProfilePic.setImageURI(Uri.parse(fragment.offer.getPage().A8R(1270).A8i(538)), CALLER_CONTEXT);
                fragment.pageNameText.setText(fragment.offer.getPage().A8i(310));
                username = fragment.offer.getPage().A8i(542);
            } else if (fragment.offer.getFallbackPage() != null) {
                fragment.pageProfilePic.setImageURI(Uri.parse(fragment.offer.getFallbackPage().A8R(1270).A8i(538)),
                        CALLER_CONTEXT);
                fragment.pageNameText.setText(fragment.offer.getFallbackPage().A8i(310));
            }
            if (!StringUtil.isNullOrEmpty(username)) {
                String handle = StringConcat.concat("@", username);
                fragment.pageUsernameText.setText(handle);
                fragment.pageUsernameText.setVisibility(View.VISIBLE);
            } else {
                fragment.pageUsernameText.setVisibility(View.GONE);
            }
            // OfferManager wires the page header to the offer's page.
            fragment.offerManager.bindPageLink(fragment.pageHeader, fragment.offer);
            fragment.titleText.setText(fragment.offer.getTitle());
            // The claim count is shown only from 10 upward. A count of 9 hides the text; a count
            // of 12 is formatted into the string and shown.
            if (fragment.offer.getClaimCount() >= 10) {
                fragment.claimCountText.setText(fragment.getContext()
                        .getString(2131828447, Integer.valueOf(fragment.offer.getClaimCount())));
                fragment.claimCountText.setVisibility(View.VISIBLE);
            } else {
                fragment.claimCountText.setVisibility(View.GONE);
            }
            boolean unavailable;
            // Offers that are unavailable, already saved, or shown as a preview get the page-link
            // button. All others get the get-offer action or the redeem action.
            if (!fragment.offerManager.isUnavailable(fragment.offer) && !fragment.offer.isSaved()) {
                unavailable = fragment.isPreview;
            } else {
                unavailable = true;
            }
            if (unavailable) {
                fragment.primaryButton.setText(2131828402);
                fragment.offerManager.bindPageLink(fragment.primaryButton, fragment.offer);
                fragment.primaryButton.setVisibility(View.VISIBLE);
            } else {
                // Get offer is possible only when the fragment does not mark the offer claimed,
                // the offer has no offer claim yet, it is claimable, and this is not a preview.
                // Otherwise a redeem action takes the button, and with no redeem action the button
                // is hidden.
                boolean canGetOffer;
                if (!fragment.isOfferClaimed) {
                    OfferData current = fragment.offer;
                    if (current.offerClaim == null && current.isClaimable()) {
                        canGetOffer = !fragment.isPreview;
                    } else {
                        canGetOffer = false;
                    }
                } else {
                    canGetOffer = false;
                }
                if (canGetOffer) {
                    fragment.primaryButton.setText(2131828417);
                    fragment.primaryButton.setOnClickListener(new GetOfferClickListener(fragment));
                } else {
                    boolean hasRedeemAction = fragment.offer.getRedeemAction() != null;
                    CloseButton button = fragment.primaryButton;
                    if (hasRedeemAction) {
                        button.setText(2131828427);
                        OfferManager manager = fragment.offerManager;
                        View view = fragment.primaryButton;
                        OfferData current = fragment.offer;
                        view.getContext();
                        // The redeem listener gets the manager, the button itself and the offer,
                        // so the click can act on that offer.
                        view.setOnClickListener(new RedeemClickListener(manager, view, current));
                    } else {
                        button.setVisibility(View.GONE);
                    }
                }
            }
            if (fragment.isPreview) {
                fragment.previewNotice.setVisibility(View.VISIBLE);
            } else {
                fragment.previewNotice.setVisibility(View.GONE);
            }
            // When the offer is online-and-in-store and the gatekeeperStore check passes, the tab
            // row is shown and the current tab's handler rebinds the code blocks. Otherwise
            // bindOnlineCode and bindInStoreCode both run directly, with no tab filtering beyond
            // what they read from the tab layout.
            if (fragment.offer.isOnlineAndInStore() && fragment.gatekeeperStore.isEnabled(1056, false)) {
                if (fragment.offer.isOnlineAndInStore()) {
                    fragment.tabLayout.setVisibility(View.VISIBLE);
                    // onCreateView selects ONLINE, so the first bind takes the online branch
                    // unless the user has already switched tabs.
                    TabType selectedTab = fragment.tabLayout.selectedTabType;
                    if (selectedTab == TabType.ONLINE) {
                        fragment.onTabSelected(TabType.ONLINE, true);
                    } else if (selectedTab == TabType.IN_STORE) {
                        fragment.onTabSelected(TabType.IN_STORE, true);
                    }
                } else {
                    fragment.tabLayout.setVisibility(View.GONE);
                }
            } else {
                fragment.bindOnlineCode();
                fragment.bindInStoreCode();
            }
            // Previews hide the whole action area and both claim-related blocks, whatever the
            // claim state.
            if (fragment.isPreview) {
                fragment.actionsBar.setVisibility(View.GONE);
                fragment.actionsDivider.setVisibility(View.GONE);
                fragment.claimedDetailsContainer.setVisibility(View.GONE);
                fragment.redeemOptionsContainer.setVisibility(View.GONE);
            } else {
                OfferData current = fragment.offer;
                // The claimed layout needs the offer to carry a claim and isOfferClaimed to be
                // set. The claim button then uses the active tint, colour and text.
                if (current != null && current.hasClaim() && fragment.isOfferClaimed) {
                    FbTextView claimButton = fragment.claimButton;
                    DrawableTinter tinter = fragment.drawableTinter;
                    Context context = fragment.getContext();
                    ColorToken activeColor = ColorToken.ACTIVE;
                    claimButton.setCompoundDrawablesWithIntrinsicBounds(null,
                            tinter.getTintedDrawable(2132148920, ColorResolver.getColor(context, activeColor)), null, null);
                    fragment.claimButton.setTextColor(ColorResolver.getColor(fragment.getContext(), activeColor));
                    fragment.claimButton.setText(2131828408);
                    View noteView;
                    // In-store offers without a coupon show the redeem options and instructions.
                    // Every other claimed offer shows the claimed-details block instead.
                    if (fragment.offer.isInStore() && fragment.offer.coupon == null) {
                        fragment.redeemSecondaryButton.setOnClickListener(new ClaimClickListener(fragment));
                        fragment.statusProvider.getStatus().equals(Status.STATE_ACTIVE);
                        // When the mobileConfig flag is set and there is a page, the instructions
                        // are centred (gravity 17 is CENTER) and name the page. Otherwise they are
                        // HTML built from a value in the offer claim, from the claim inside the
                        // offer model, or from null.
                        if (((MobileConfigReader) fragment.mobileConfig).getBoolean(290056321378164L)
                                && fragment.offer.getPage() != null) {
                            fragment.redeemInstructions.setGravity(17);
                            fragment.redeemInstructions.setText(fragment.getResources()
                                    .getString(2131828457, fragment.offer.getPage().A8i(310)));
                        } else {
                            FbTextView instructions = fragment.redeemInstructions;
                            Object[] formatArgs = new Object[1];
                            OfferData claimed = fragment.offer;
                            Object claim = claimed.offerClaim;
                            formatArgs[0] = claim != null
                                    ? GSTModelShape1S0000000.A3g((TreeModel) claim, 323, 887286806, 1295913341, 1350824358)
                                    : claimed.hasClaim()
                                    ? GSTModelShape1S0000000.A3s(
                                    (TreeModel) GSTModelShape1S0000000.A2O((TreeModel) claimed.offerModel, 35),
                                    -744642000, 323, 887286806, 1295913341, 1350824358) : null;
                            instructions.setText(Html.fromHtml(fragment.getString(2131828463, formatArgs)));
                        }
                        fragment.claimedDetailsContainer.setVisibility(View.GONE);
                        fragment.redeemOptionsContainer.setVisibility(View.VISIBLE);
                        noteView = fragment.redeemNoteView;
                    } else {
                        fragment.claimedDetailsContainer.setVisibility(View.VISIBLE);
                        fragment.redeemOptionsContainer.setVisibility(View.GONE);
                        noteView = fragment.claimedNoteView;
                    }
                    OfferData claimed = fragment.offer;
                    // The note under the chosen block is VISIBLE (0) or GONE (8) depending on a
                    // boolean in the claim model. It is always GONE for offers that are not
                    // offer-view.
                    noteView.setVisibility((claimed.isOfferView()
                            ? ((TreeJNI) claimed.getClaimModel()).getBooleanValue(1547753022) : false) ? 0 : 8);
                } else {
                    // Unclaimed offers show the same icon with the inactive tint and text colours,
                    // and both claim blocks are hidden.
                    fragment.claimButton.setCompoundDrawablesWithIntrinsicBounds(null,
                            fragment.drawableTinter.getTintedDrawable(2132148920,
                                    ColorResolver.getColor(fragment.getContext(), ColorToken.INACTIVE_ICON)), null, null);
                    fragment.claimButton.setTextColor(ColorResolver.getColor(fragment.getContext(), ColorToken.INACTIVE_TEXT));
                    fragment.claimButton.setText(2131828407);
                    fragment.claimedDetailsContainer.setVisibility(View.GONE);
                    fragment.redeemOptionsContainer.setVisibility(View.GONE);
                    // The tooltip is created only when interstitialManager returns a controller
                    // for this trigger. It is anchored below the claim button, shown, and then
                    // marked as shown in the NUX tracker.
                    if ((OfferDetailSaveNux) fragment.interstitialManager.getController(OfferDetailSaveNux.TRIGGER,
                            OfferDetailSaveNux.class) != null) {
                        (fragment.claimTooltip = new Tooltip(fragment.getContext(), 2)).setMessageResource(2131828435);
                        ((PopoverWindow) fragment.claimTooltip).setPosition(TooltipPosition.BELOW);
                        Tooltip tooltip = fragment.claimTooltip;
                        tooltip.setDuration(-1);
                        ((PopoverWindow) tooltip).setAnchor(fragment.claimButton);
                        ((PopoverWindow) fragment.claimTooltip).show();
                        fragment.interstitialManager.getNuxTracker().markShown("4810");
                    }
                }
                // The save button exists only for offer-view offers. Its icon, colour and text
                // below follow isSaved either way.
                if (fragment.offer.isOfferView()) {
                    fragment.saveButton.setOnClickListener(new OfferSaveClickListener(fragment));
                    fragment.saveButton.setVisibility(View.VISIBLE);
                } else {
                    fragment.saveButton.setVisibility(View.GONE);
                }
                if (fragment.offer.isSaved()) {
                    FbTextView saveButton = fragment.saveButton;
                    DrawableTinter tinter = fragment.drawableTinter;
                    Context context = fragment.getContext();
                    ColorToken activeColor = ColorToken.ACTIVE;
                    saveButton.setCompoundDrawablesWithIntrinsicBounds(null,
                            tinter.getTintedDrawable(2132149028, ColorResolver.getColor(context, activeColor)), null, null);
                    fragment.saveButton.setTextColor(ColorResolver.getColor(fragment.getContext(), activeColor));
                    fragment.saveButton.setText(2131828406);
                } else {
                    fragment.saveButton.setCompoundDrawablesWithIntrinsicBounds(null,
                            fragment.drawableTinter.getTintedDrawable(2132149028,
                                    ColorResolver.getColor(fragment.getContext(), ColorToken.INACTIVE_ICON)), null, null);
                    fragment.saveButton.setTextColor(ColorResolver.getColor(fragment.getContext(), ColorToken.INACTIVE_TEXT));
                    fragment.saveButton.setText(2131828404);
                }
                OfferData viewed = fragment.offer;
                if (viewed.isOfferView()) {
                    // Share appears only when the offer view model has the field read here and the
                    // claim boolean read into shareHidden is false. Without share, both images
                    // take shiftedLayoutParams.
                    if (GSTModelShape1S0000000.A1R((TreeModel) viewed.getOfferViewModel(), 56) != null) {
                        OfferData shared = fragment.offer;
                        GSTModelShape1S0000000 claimModel;
                        boolean shareHidden;
                        if (shared.isOfferView()) {
                            claimModel = shared.getClaimModel();
                            shareHidden = claimModel.A8j(11);
                        } else if (!shared.hasCouponClaim()) {
                            shareHidden = false;
                        } else {
                            claimModel = shared.couponClaim;
                            shareHidden = claimModel.A8j(11);
                        }
                        if (!shareHidden) {
                            OfferManager manager = fragment.offerManager;
                            View view = fragment.shareButton;
                            OfferData sharedOffer = fragment.offer;
                            Context context = view.getContext();
                            view.setOnClickListener(new OfferShareClickListener(manager, context, sharedOffer, "details"));
                            fragment.shareButton.setVisibility(View.VISIBLE);
                        } else {
                            fragment.leadingImage.setLayoutParams(fragment.shiftedLayoutParams);
                            fragment.trailingImage.setLayoutParams(fragment.shiftedLayoutParams);
                            fragment.shareButton.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.leadingImage.setLayoutParams(fragment.shiftedLayoutParams);
                        fragment.trailingImage.setLayoutParams(fragment.shiftedLayoutParams);
                        fragment.shareButton.setVisibility(View.GONE);
                    }
                    // The divider between actions is hidden once the offer is marked claimed.
                    if (fragment.isOfferClaimed) {
                        fragment.actionsDivider.setVisibility(View.GONE);
                    } else {
                        fragment.actionsDivider.setVisibility(View.VISIBLE);
                    }
                    fragment.actionsBar.setVisibility(View.VISIBLE);
                } else {
                    fragment.actionsDivider.setVisibility(View.GONE);
                    fragment.actionsBar.setVisibility(View.GONE);
                }
            }
            fragment.expirationView.setExpiresOn(fragment.offer.getExpirationTime());
            int statusRes;
            // Status order: expired first, then in-store (with its own string for multi-location
            // offers), then the default. Example: an unexpired in-store multi-location offer gets
            // the third resource.
            if (fragment.offer.isExpired()) {
                statusRes = 2131828399;
            } else if (fragment.offer.isInStore()) {
                statusRes = 2131828398;
                if (fragment.offer.isMultiLocation()) {
                    statusRes = 2131828400;
                }
            } else {
                statusRes = 2131828397;
            }
            // The status text is prefixed with a space, a bullet and a space so it reads after the
            // expiration badge.
            String status = StringConcat.concat(" \u2022 ", fragment.getContext().getString(statusRes));
            fragment.statusText.setText(status);
            // bindLocation runs here for every bound offer, not only on the barcode path inside
            // bindInStoreCode.
            fragment.bindLocation();
            fragment.descriptionText.setText(fragment.offer.getDescription());
            if (StringUtil.isNullOrEmpty(fragment.offer.getTerms())) {
                fragment.termsContainer.setVisibility(View.GONE);
            } else {
                fragment.termsContainer.setVisibility(View.VISIBLE);
                fragment.termsText.setText(fragment.offer.getTerms());
                // A tap on the terms toggles how many lines they show. The layout listener reacts
                // once the text has been laid out, which is when ellipsizing is known.
                fragment.termsContainer.setOnClickListener(new ToggleMaxLinesClickListener(fragment));
                fragment.termsText.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsisLayoutListener(fragment));
            }
            fragment.contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes the load error string through showError with error code 97.
     */
    public static void showLoadError(OfferDetailPageFragment fragment) {
        showError(fragment, fragment.getString(2131828466), (short) 97);
    }

    /**
     * Asks offerApi to save the offer, and SaveOfferCallback handles the result. Both offerViewId
     * and shareId are checked as non-empty by Assertions before anything is sent. The analytics
     * event reads the fragment's own offerViewId and shareId fields, not these parameters, and is
     * logged only for opt-in eligible viewers.
     */
    public static void saveOffer(OfferDetailPageFragment fragment, String offerViewId, String shareId,
            String notifTrigger, String notifMedium, String rule, boolean redirect, boolean showLoading,
            boolean explicitSave, String offerLocation) {
        String location = offerLocation;
        Assertions.checkArgument(!StringUtil.isNullOrEmpty(offerViewId), "OfferView is null");
        Assertions.checkArgument(!StringUtil.isNullOrEmpty(shareId), "ShareId is null");
        // A null or empty location becomes UNKNOWN, the same default the offerLocation field
        // starts with.
        if (offerLocation == null || offerLocation.isEmpty()) {
            location = "UNKNOWN";
        }
        if (fragment.isOptInEligible) {
            String eventName = explicitSave ? "saved_explicit" : "saved_implicit";
            fragment.analyticsLogger.logEvent(fragment.eventFactory.createEvent(eventName, null,
                    fragment.offerViewId, fragment.shareId, "SPLITVIEW", null));
        }
        // The request carries the screen width and the viewer id from viewerIdProvider. The
        // callback receives notifMedium, rule, the redirect flag and the offer view id.
        FutureCallbacks.addCallback(fragment.offerApi.saveOffer(offerViewId, shareId, fragment.screenWidth,
                        (String) fragment.viewerIdProvider.get(), "0", "", location),
                new SaveOfferCallback(fragment, notifMedium, rule, redirect, offerViewId));
        // The loading state is optional: the spinner is posted and the content hidden until a
        // later bind shows it again.
        if (showLoading) {
            fragment.setRefreshing(true);
            fragment.contentView.setVisibility(View.GONE);
        }
    }

    /**
     * The message must be non-empty. The text and code are applied by a runnable posted through
     * uiThreadRunner, so the views change on the UI thread whichever thread calls this.
     */
    public static void showError(OfferDetailPageFragment fragment, String message, short errorCode) {
        Assertions.checkArgument(!StringUtil.isNullOrEmpty(message));
        fragment.uiThreadRunner.runOnUiThread(new ShowTextRunnable(fragment, message, errorCode));
    }

    /**
     * The offer view id must be non-empty. The screen width in pixels goes with the request, and
     * OfferViewCallback handles the result.
     */
    public static void fetchOffer(OfferDetailPageFragment fragment, String offerViewId, boolean refresh) {
        Assertions.checkArgument(!StringUtil.isNullOrEmpty(offerViewId), "OfferView id is empty");
        // Returns right after queuing the request. Unlike saveOffer and refetchOffer, it never
        // shows the loading state.
        FutureCallbacks.addCallback(fragment.offerApi.fetchOffer(fragment.screenWidth, refresh, offerViewId),
                new OfferViewCallback(fragment));
    }

    /**
     * Uses the id of the current offer, or the offer view id from the arguments while no offer is
     * loaded yet. The content is hidden only when showLoading is set.
     */
    public static void refetchOffer(OfferDetailPageFragment fragment, boolean refresh, boolean showLoading) {
        FutureCallbacks.addCallback(
                fragment.offerApi.fetchOffer(fragment.screenWidth, refresh,
                        fragment.offer != null ? fragment.offer.getOfferViewId() : fragment.offerViewId),
                new OfferLoadCallback(fragment, showLoading));
        // The same loading state as saveOffer: the refresh spinner starts, the footer is hidden
        // and the content stays hidden until it is bound again.
        if (showLoading) {
            fragment.setRefreshing(true);
            fragment.contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Looks up each view once and wires the listeners that do not depend on the offer;
        // offer-specific content is left to bindOffer.
        View view = layoutInflater.inflate(2131492917, viewGroup, false);
        ((SwipeRefreshLayout) (this.refreshLayout = (InterceptingSwipeRefreshLayout) (Object) view.findViewById(2131301520)))
                .setOnRefreshListener(new RetryHandler(this));
        this.contentView = view.findViewById(2131301483);
        (this.scrollView = (OfferScrollView) (Object) view.findViewById(2131301430)).setVisibility(View.GONE);
        DraweeImageView draweeImageView = this.coverPhoto = (DraweeImageView) view.findViewById(2131301489);
        // The hierarchy is built only the first time, so a view created again reuses the same
        // placeholder setup.
        if (this.coverHierarchy == null) {
            Resources resources = getResources();
            DraweeHierarchyBuilder draweeHierarchyBuilder = new DraweeHierarchyBuilder(resources);
            draweeHierarchyBuilder.setPlaceholder(getResources().getDrawable(2132150593));
            draweeHierarchyBuilder.setPlaceholderScaleType(ImageScaleType.DEFAULT_SCALE);
            this.coverHierarchy = draweeHierarchyBuilder.build();
        }
        ((DraweeView) draweeImageView).setHierarchy(this.coverHierarchy);
        ((DraweeView) this.coverPhoto).setAspectRatio(1.91F);
        this.coverPhoto.setMinimumWidth(this.screenWidth);
        this.photoCarousel = (BaseRecyclerView) view.findViewById(2131301481);
        Context context = getContext();
        OfferCarouselAdapter adapter = this.carouselAdapter = new OfferCarouselAdapter(context, true);
        ((RecyclerView) this.photoCarousel).setAdapter(adapter);
        (this.videoPlayer = (VideoPlayerView) view.findViewById(2131301495))
                .setEnvironment(this.offerManager.createVideoEnvironment(getContext(), CALLER_CONTEXT));
        getContext();
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(0, false);
        ((RecyclerView) this.photoCarousel).setLayoutManager(layoutManager);
        this.pageHeader = (ViewGroup) view.findViewById(2131301478);
        this.pageProfilePic = (DraweeImageView) view.findViewById(2131301480);
        this.pageNameText = (FbTextView) view.findViewById(2131301479);
        this.pageUsernameText = (FbTextView) view.findViewById(2131301477);
        this.titleText = (FbTextView) view.findViewById(2131301494);
        this.claimCountText = (FbTextView) view.findViewById(2131301451);
        this.expirationView = (BadgeView) view.findViewById(2131301459);
        this.statusText = (FbTextView) view.findViewById(2131301448);
        (this.tabLayout = (OfferTabLayout) view.findViewById(2131301473))
                .setTabTypes(new TabType[]{TabType.ONLINE, TabType.IN_STORE});
        this.tabLayout.setSelected(TabType.ONLINE);
        this.tabLayout.setOnTabChangeListener(this);
        // The store code text, its label, the barcode and its caption all live inside the in-store
        // container, so hiding the container hides all four.
        this.storeCodeText = (FbTextView) (this.inStoreCodeContainer = view.findViewById(2131301466))
                .findViewById(2131301463);
        this.storeCodeLabel = (FbTextView) this.inStoreCodeContainer.findViewById(2131301464);
        this.barcodeImage = (DraweeImageView) this.inStoreCodeContainer.findViewById(2131301449);
        this.barcodeCaption = (FbTextView) this.inStoreCodeContainer.findViewById(2131301450);
        this.primaryButton = (CloseButton) view.findViewById(2131301447);
        this.codeText = (FbTextView) (this.onlineCodeContainer = (ViewGroup) view.findViewById(2131301454))
                .findViewById(2131301452);
        this.codeLabel = (FbTextView) this.onlineCodeContainer.findViewById(2131301455);
        (this.copyCodeButton = (CloseButton) this.onlineCodeContainer.findViewById(2131301453)).setText(2131828382);
        // The copy button text set here is the text bindOnlineCode restores when the claim
        // conditions fail.
        this.copyCodeButton.setOnClickListener(new CopyCodeClickListener(this));
        this.previewNotice = (FbTextView) view.findViewById(2131301472);
        this.actionsBar = (ViewGroup) view.findViewById(2131301446);
        this.actionsDivider = view.findViewById(2131301470);
        this.saveButton = (FbTextView) this.actionsBar.findViewById(2131301471);
        (this.claimButton = (FbTextView) this.actionsBar.findViewById(2131301484))
                .setOnClickListener(new ClaimRemover(this));
        (this.shareButton = (FbTextView) this.actionsBar.findViewById(2131301488))
                .setCompoundDrawablesWithIntrinsicBounds(null,
                this.drawableTinter.getTintedDrawable(2132149739,
                        ColorResolver.getColor(getContext(), ColorToken.INACTIVE_ICON)), null, null);
        this.leadingImage = (ImageView) view.findViewById(2131301476);
        (this.shiftedLayoutParams = new LinearLayout.LayoutParams(-2, -2))
                .setMargins((int) (82 * Resources.getSystem().getDisplayMetrics().density), 0, 0, 0);
        this.claimedDetailsContainer = (ViewGroup) view.findViewById(2131301485);
        ((FbTextView) view.findViewById(2131301475)).setText(Html.fromHtml(getString(2131828462)));
        ((CloseButton) view.findViewById(2131301461)).setOnClickListener(new LaunchIntentClickListener(this));
        this.claimedNoteView = view.findViewById(2131301474);
        this.trailingImage = (ImageView) view.findViewById(2131301467);
        this.redeemPrimaryButton = (CloseButton) (this.redeemOptionsContainer = (ViewGroup) view.findViewById(2131301486))
                .findViewById(2131301462);
        this.redeemSecondaryButton = (CloseButton) this.redeemOptionsContainer.findViewById(2131301482);
        this.redeemInstructions = (FbTextView) this.redeemOptionsContainer.findViewById(2131301487);
        this.redeemNote = (FbTextView) this.redeemOptionsContainer.findViewById(2131301468);
        this.statusProvider.getStatus().equals(Status.STATE_ACTIVE);
        // The same mobileConfig flag decides both redeem buttons. When it is set, the primary
        // button gets its own text and RedeemButtonClickListener, and the secondary button gives
        // way to the redeem note. When it is clear, the primary button opens redemption and the
        // secondary button gets its text.
        if (((MobileConfigReader) this.mobileConfig).getBoolean(290056321378164L)) {
            this.redeemPrimaryButton.setText(2131828422);
            this.redeemPrimaryButton.setOnClickListener(new RedeemButtonClickListener(this));
        } else {
            this.redeemPrimaryButton.setOnClickListener(new OpenRedemptionClickListener(this));
        }
        this.statusProvider.getStatus().equals(Status.STATE_ACTIVE);
        if (((MobileConfigReader) this.mobileConfig).getBoolean(290056321378164L)) {
            this.redeemSecondaryButton.setVisibility(View.GONE);
            this.redeemNote.setVisibility(View.VISIBLE);
        } else {
            this.redeemSecondaryButton.setText(2131828425);
        }
        this.redeemNoteView = view.findViewById(2131301465);
        this.locationContainer = (LinearLayout) view.findViewById(2131301469);
        this.descriptionText = (FbTextView) view.findViewById(2131301456);
        this.termsContainer = (ViewGroup) view.findViewById(2131301491);
        this.termsText = (FbTextView) view.findViewById(2131301493);
        this.termsTitle = (FbTextView) view.findViewById(2131301492);
        this.footerView = view.findViewById(2131301458);
        this.additionalInfoText = (FbTextView) view.findViewById(2131301457);
        // Sets a title before any offer loads; bindOffer sets it again from the loaded offer.
        updateTitle();
        return view;
    }

    @Override
    public final void A17() {
        // Marks the fragment detached so a bind that arrives late skips the views.
        super.A17();
        this.detached = true;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Clears the detached mark so later binds touch the views again.
        this.detached = false;
    }

    @Override
    public final void A1I(Bundle bundle) {
        super.A1I(bundle);
        // Restores the three values written under the same keys by A1K. With a null bundle, the
        // fields keep their current values.
        if (bundle != null) {
            this.offerClaimId = bundle.getString("offer_claim_id");
            this.couponId = bundle.getString("coupon_id");
            this.isOfferClaimed = bundle.getBoolean("is_offer_claimed");
        }
    }

    @Override
    public final void A1K(Bundle bundle) {
        super.A1K(bundle);
        // These keys must match the ones read in A1I. onResume later overwrites the claim id and
        // coupon id from the arguments, but not isOfferClaimed.
        bundle.putString("offer_claim_id", this.offerClaimId);
        bundle.putString("coupon_id", this.couponId);
        bundle.putBoolean("is_offer_claimed", this.isOfferClaimed);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A PermalinkHeaderController is attached at most once. It needs the supplier to yield a
        // container and findInterface to find a PermalinkDialogFragment.
        if (((Supplier) this.dialogContainerSupplier).get() != null) {
            PermalinkDialogFragment dialogFragment = (PermalinkDialogFragment) findInterface(PermalinkDialogFragment.class);
            if (this.permalinkController == null && dialogFragment != null) {
                this.permalinkController = new PermalinkHeaderController();
                DialogContainer dialogContainer = (DialogContainer) ((Supplier) this.dialogContainerSupplier).get();
                this.permalinkController.attach(this, (DialogContainerHandle) dialogContainer,
                        new DialogThemeWrapper(new DialogThemeContext(getContext())), dialogFragment, true, false);
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        // Services are resolved from the injector for this context before super runs. Then a
        // performance marker starts and the display width is stored.
        Injector injector = Injector.get(getContext());
        this.injectionContext = new ScopeSnapshot(1, injector);
        this.offerApi = OfferApi.getInstance(injector);
        this.uiThreadRunner = MainThreadExecutor.getInstance(injector);
        this.gatekeeperStore = GatekeeperStoreMethodAutoProvider.getInstance(injector);
        this.drawableTinter = DrawableTinter.getInstance(injector);
        this.toastHelper = Toaster.getInstance(injector);
        this.offerManager = OfferManager.getInstance(injector);
        this.viewerIdProvider = UserIdProvider.provideStore(injector);
        this.analyticsLogger = AnalyticsClientModule.A00(injector);
        this.eventFactory = new OfferEventFactory(injector);
        this.performanceLogger = PerfLoggerProvider2.getPerformanceLogger(injector);
        this.dialogContainerSupplier = DialogContainerModule.getDialogContainerSupplier(injector);
        this.executor = ExecutorProvider.getExecutor(injector);
        this.interstitialManager = ActionRunner.getInstance(injector);
        this.statusProvider = StatusModule.getStatusProvider(injector);
        this.mobileConfig = (MobileConfig) MobileConfigProvider.getInstance(injector);
        this.performanceLogger.markerStart(9109506);
        super.onFragmentCreate(bundle);
        // Example: a default display of 1080 by 2340 px stores 1080 in screenWidth.
        Display defaultDisplay = A0t().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        this.screenWidth = point.x;
    }

    /**
     * Deselect events (selected false) are ignored. ONLINE hides the in-store block and the
     * location, then binds the online code. IN_STORE hides the online block and binds the in-store
     * code, which can show the location again for offer-view offers.
     */
    public final void onTabSelected(TabType tab, boolean selected) {
        if (selected) {
            if (TabType.ONLINE == tab) {
                this.inStoreCodeContainer.setVisibility(View.GONE);
                bindOnlineCode();
                this.locationContainer.setVisibility(View.GONE);
            } else if (TabType.IN_STORE == tab) {
                this.onlineCodeContainer.setVisibility(View.GONE);
                bindInStoreCode();
            }
        }
    }

    public final void setRefreshing(boolean refreshing) {
        // The spinner change is posted to the refresh layout rather than applied now. The footer
        // is hidden when refreshing starts and is never shown again here.
        this.refreshLayout.post(new SetRefreshingRunnable(this, refreshing));
        if (refreshing) {
            this.footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final String getAnalyticsName() {
        return StringTable.get(1045);
    }

    public final ScrollingViewProxy getScrollingView() {
        return this.scrollView;
    }

    /**
     * Returns 0 when the scrolling view is not a View, which includes a null one.
     */
    public final int getScrollingViewTop() {
        ScrollingViewProxy scrollingView = getScrollingView();
        if ((Object) scrollingView instanceof View) {
            return ((View) (Object) scrollingView).getTop();
        }
        return 0;
    }

    public final boolean hasScrollingView() {
        return getScrollingView() != null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.skipNextResume) {
            this.skipNextResume = false;
            return;
        }
        Bundle arguments = super.A0H;
        this.offerClaimId = arguments.getString("offer_claim_id");
        this.offerViewId = arguments.getString("offer_view_id");
        this.couponId = arguments.getString("coupon_id");
        String shareIdArg = arguments.getString("share_id");
        // An empty share id argument is stored as null, not as an empty string.
        if (StringUtil.isNullOrEmpty(shareIdArg)) {
            shareIdArg = null;
        } else {
            // Share ids that look like base64 and are not plain numbers are decoded first.
            boolean encoded;
            // Example: abcd matches the pattern and is not all digits, so it is decoded. 1234
            // matches the pattern but is all digits, so it stays as it is. abc has no padding, so
            // it fails the pattern and stays as it is.
            if (shareIdArg.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$")) {
                encoded = !shareIdArg.matches("^[0-9]+$");
            } else {
                encoded = false;
            }
            if (encoded) {
                shareIdArg = OfferManager.decodeShareId(shareIdArg);
            }
        }
        this.shareId = shareIdArg;
        this.notifTrigger = arguments.getString("notif_trigger");
        this.notifMedium = arguments.getString("notif_medium");
        this.rule = arguments.getString("rule");
        // Redirect is on only for the exact value 1.
        this.shouldRedirect = "1".equals(arguments.getString("redirect"));
        // Any non-empty offer_should_claim counts as opened from a link, even the value 0 that
        // below turns off saving.
        this.openedFromLink = !StringUtil.isNullOrEmpty(super.A0H.getString("offer_should_claim"));
        this.offerLocation = arguments.getString("offer_location");
        if (this.offerClaimId == null && this.couponId == null) {
            if (!this.isOfferClaimed) {
                boolean shouldSave = false;
                String optInEligible = super.A0H.getString("offer_opt_in_eligible");
                boolean eligible;
                if (StringUtil.isNullOrEmpty(optInEligible)) {
                    eligible = false;
                } else {
                    // parseBoolean gives true only for true in any letter case; every other value
                    // gives false.
                    eligible = Boolean.parseBoolean(optInEligible);
                }
                this.isOptInEligible = eligible;
                String save;
                // Save decision: for eligible viewers, a non-empty save argument decides it.
                // Otherwise, any offer_should_claim other than exactly 0 saves, including a
                // missing one. Examples: eligible with save=false fetches; not eligible with
                // offer_should_claim=0 fetches; not eligible with no offer_should_claim saves.
                if (eligible && !StringUtil.isNullOrEmpty(save = super.A0H.getString("save"))) {
                    shouldSave = Boolean.parseBoolean(save);
                } else if (!"0".equals(super.A0H.getString("offer_should_claim"))) {
                    shouldSave = true;
                }
                // Fetching with refresh set also clears isOfferClaimed. No loading state is shown
                // on this path.
                if (!shouldSave) {
                    this.isOfferClaimed = false;
                    fetchOffer(this, this.offerViewId, true);
                    return;
                }
            }
            // Reached when the save decision is true or isOfferClaimed was already true. saveOffer
            // then needs offerViewId and shareId to be non-empty.
            saveOffer(this, this.offerViewId, this.shareId, this.notifTrigger, this.notifMedium, this.rule,
                    this.shouldRedirect, true, false, this.offerLocation);
            return;
        }
        // Refetches without refresh and shows the loading state.
        refetchOffer(this, false, true);
    }
}
