/*
 * Builds the fragment for one page surface tab from its content type, action type and the caller's
 * argument bundle. Content-list tabs, and the home tab of a reaction surface, go to
 * PagesTabContentFragment. Other reaction tabs get a PageSurfaceFragment whose arguments copy a
 * fixed set of keys from the caller. The action type's ordinal picks the fragment for every other
 * tab, and each gets a new bundle with only the keys written for it. Gatekeeper, config and
 * activity-status checks choose between two fragments for some tabs.
 */
package app.livingroom;

import android.location.Location;
import android.os.Bundle;
import android.os.ParcelUuid;

import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType;
import com.facebook.graphql.enums.GraphQLPagePresenceTabContentType;
import com.facebook.reviews.ui.PageReviewsFeedFullscreenFragment;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

public final class PageSurfaceTabFactory {
    private final ReactionFragmentFactory reactionFactory;
    private final ActivityStatus activityStatus;
    private final GatekeeperStore2 gatekeeper;
    private final GatekeeperStore qeStore;

    public PageSurfaceTabFactory(InjectorContext injectorContext) {
        new ScopeSnapshot(1, injectorContext);
        this.reactionFactory = new ReactionFragmentFactory(injectorContext);
        this.activityStatus = CoefficientsSource2.create(injectorContext);
        this.gatekeeper = GatekeeperProvider.create(injectorContext);
        this.qeStore = MobileConfigProvider.create(injectorContext);
    }

    /**
     * Both enum arguments must be non-null. surfaceType is checked only on the content-list path,
     * and the bundle must be non-null on every path. Returns a fragment whose arguments are
     * already set, or throws for an action type with no case.
     */
    public final BaseFragment createSurfaceTabFragment(GraphQLPageActionType actionType, String surfaceType, GraphQLPagePresenceTabContentType tabContentType, Bundle bundle, boolean insideSurfaceTab) {
        Preconditions.checkNotNull(actionType);
        Preconditions.checkNotNull(tabContentType);
        // A missing profile id reads as -1 here, not the 0 that plain getLong would give.
        long profileId = bundle.getLong("com.facebook.katana.profile.id", -1L);
        String profileName = bundle.getString("profile_name");
        ParcelUuid fragmentUuid = (ParcelUuid) bundle.getParcelable("page_fragment_uuid");
        // A UUID is generated when none was passed, so fragmentUuid is never null below and the
        // later checkNotNull calls cannot fail.
        if (fragmentUuid == null) {
            fragmentUuid = new ParcelUuid(UuidGenerator.generate());
        }
        // Content-list tabs need a non-empty surfaceType; a null or empty one makes checkArgument
        // throw IllegalArgumentException.
        if (tabContentType == GraphQLPagePresenceTabContentType.CONTENT_LIST_VIEW_SURFACE) {
            Preconditions.checkArgument(!Strings.isNullOrEmpty(surfaceType));
            return PagesTabContentFragment.newInstance(bundle, fragmentUuid, surfaceType);
        } else if (tabContentType == GraphQLPagePresenceTabContentType.REACTION_SURFACE) {
            // The home tab of a reaction surface uses the content fragment with the timeline list
            // type instead of a reaction fragment.
            if (actionType == GraphQLPageActionType.TAB_HOME) {
                return PagesTabContentFragment.newInstance(bundle, fragmentUuid, GraphQLPageContentListViewSurfaceType.TIMELINE.toString());
            }
            // Each value is read from the caller's bundle and then written into a new bundle under
            // the key the reaction fragment is given.
            boolean enableRelatedPagesLikeChaining = bundle.getBoolean("extra_should_enable_related_pages_like_chaining", false);
            boolean shouldSupportCache = bundle.getBoolean("arg_should_support_cache", false);
            String reactionSurface = bundle.getString("extra_pages_surface_reaction_surface");
            String precreatedSessionId = bundle.getString("arg_precreated_reaction_session_id");
            String precreatedCachedSessionId = bundle.getString("arg_precreated_cached_reaction_session_id");
            boolean isLandingFragment = bundle.getBoolean("extra_is_landing_fragment", false);
            String sourceName = bundle.getString("source_name");
            String pageVisitReferrer = bundle.getString("extra_page_visit_referrer");
            PageEmptyViewType serializable = (PageEmptyViewType) bundle.getSerializable("empty_view");
            boolean isPreview = PageReferrerHelper.isPreview(bundle);
            boolean hideSearchButton = bundle.getBoolean("should_hide_search_button_in_title_bar", false);
            // Referrer, tip id and notification delivery id default to an empty string, so none of
            // them is null in the new bundle.
            String referrer = bundle.getString("extra_referrer", "");
            String tipId = bundle.getString("extra_tip_id", "");
            String notifDeliveryId = bundle.getString("extra_notif_delivery_id", "");
            Bundle bundle2 = new Bundle();
            PageSurfaceFragment pageSurfaceFragment = new PageSurfaceFragment();
            bundle2.putLong("com.facebook.katana.profile.id", profileId);
            bundle2.putBoolean("extra_should_enable_related_pages_like_chaining", enableRelatedPagesLikeChaining);
            bundle2.putBoolean("arg_should_support_cache", shouldSupportCache);
            // The reaction surface is read under an extra_ key but stored under an arg_ key, so
            // renaming either key breaks the hand-off.
            bundle2.putString("arg_pages_surface_reaction_surface", reactionSurface);
            bundle2.putString("arg_precreated_reaction_session_id", precreatedSessionId);
            bundle2.putString("arg_precreated_cached_reaction_session_id", precreatedCachedSessionId);
            bundle2.putParcelable("page_fragment_uuid", fragmentUuid);
            bundle2.putBoolean("extra_is_landing_fragment", isLandingFragment);
            bundle2.putString("source_name", sourceName);
            // The method's insideSurfaceTab parameter is stored here, not any value from the
            // incoming bundle.
            bundle2.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
            bundle2.putString("extra_page_visit_referrer", pageVisitReferrer);
            bundle2.putSerializable("empty_view", serializable);
            // The action type is stored as a Serializable under the tab type key.
            bundle2.putSerializable("arg_pages_fragment_tab_type", actionType);
            bundle2.putBoolean("should_hide_search_button_in_title_bar", hideSearchButton);
            bundle2.putString("extra_referrer", referrer);
            bundle2.putString("extra_tip_id", tipId);
            bundle2.putString("extra_notif_delivery_id", notifDeliveryId);
            // The preview flag is written only when true, so normal pages have no key at all
            // rather than an explicit false.
            if (isPreview) {
                bundle2.putBoolean("extra_is_page_preview", true);
            }
            pageSurfaceFragment.setArguments(bundle2);
            return pageSurfaceFragment;
        } else {
            // Cases match on the enum ordinal, so they depend on the declaration order of
            // GraphQLPageActionType; inserting or reordering constants would send tabs to other
            // fragments. Any ordinal without a case throws IllegalArgumentException naming the
            // action type.
            switch (actionType.ordinal()) {
                case 1: {
                    PageInfoFragment pageInfoFragment = new PageInfoFragment();
                    // Reassigning bundle drops the caller's values, so anything needed from them
                    // has to be read before this point, as the cases further down do.
                    bundle = new Bundle();
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                    pageInfoFragment.setArguments(bundle);
                    return pageInfoFragment;
                }
                case 9: {
                    PageProfileFragment pageProfileFragment = new PageProfileFragment();
                    bundle = new Bundle();
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    bundle.putString("profile_name", profileName);
                    pageProfileFragment.setArguments(bundle);
                    return pageProfileFragment;
                }
                case 10:
                    // This case reads the reference module and mechanism straight from the
                    // caller's bundle, and the events fragment builds its own arguments.
                    return PageEventsFragment.newInstance(profileId, profileName, bundle.getString("extra_ref_module"), bundle.getString("event_ref_mechanism"), insideSurfaceTab);
                case 13: {
                    PageGenericTabFragment pageGenericTabFragment = new PageGenericTabFragment();
                    bundle = new Bundle();
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                    pageGenericTabFragment.setArguments(bundle);
                    return pageGenericTabFragment;
                }
                case 22: {
                    // The child locations and user location are passed on, so
                    // PageChildLocationsListFragment skips its first fetch when a list is present.
                    ArrayList list = (ArrayList) IntentExtras.getArrayList(bundle, "extra_child_locations");
                    Location location = (Location) bundle.getParcelable("extra_page_user_location");
                    PageChildLocationsListFragment pageChildLocationsListFragment = new PageChildLocationsListFragment();
                    bundle = new Bundle();
                    IntentExtras.putList(bundle, "extra_child_locations", list);
                    bundle.putParcelable("extra_page_user_location", location);
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    bundle.putString("profile_name", profileName);
                    bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                    pageChildLocationsListFragment.setArguments(bundle);
                    return pageChildLocationsListFragment;
                }
                case 23: {
                    Bundle bundle3 = new Bundle();
                    bundle3.putLong("com.facebook.katana.profile.id", profileId);
                    bundle3.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                    PageLoyaltyFragment pageLoyaltyFragment = new PageLoyaltyFragment();
                    pageLoyaltyFragment.setArguments(bundle3);
                    return pageLoyaltyFragment;
                }
                case 28: {
                    // This fragment takes the page id as a string under page_id, not as the long
                    // profile id.
                    String pageId = String.valueOf(profileId);
                    PageMovieShowtimesFragment pageMovieShowtimesFragment = new PageMovieShowtimesFragment();
                    bundle = new Bundle();
                    bundle.putString("page_id", pageId);
                    bundle.putString("ref_surface", "PAGE");
                    bundle.putString("ref_mechanism", StringConstants5.$const$string(498));
                    pageMovieShowtimesFragment.setArguments(bundle);
                    return pageMovieShowtimesFragment;
                }
                case 32: {
                    // The gatekeeper check defaults to false. When it passes, the timeline
                    // fragment is used without the tab flag; otherwise the menu fragment is used
                    // and does get the flag.
                    if (this.gatekeeper.check(1055, false)) {
                        Bundle bundle4 = new Bundle();
                        bundle4.putLong("com.facebook.katana.profile.id", profileId);
                        PageTimelineFragment pageTimelineFragment = new PageTimelineFragment();
                        pageTimelineFragment.setArguments(bundle4);
                        return pageTimelineFragment;
                    }
                    bundle = new Bundle();
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                    PageMenuFragment pageMenuFragment = new PageMenuFragment();
                    pageMenuFragment.setArguments(bundle);
                    return pageMenuFragment;
                }
                case 34: {
                    // The gatekeeper chooses the services fragment or the photos reaction
                    // fragment. Both receive the fragment UUID, which was filled in above if it
                    // was missing.
                    if (this.gatekeeper.check(316, false)) {
                        Preconditions.checkNotNull(fragmentUuid);
                        bundle = new Bundle();
                        PageServicesFragment pageServicesFragment = new PageServicesFragment();
                        bundle.putLong("com.facebook.katana.profile.id", profileId);
                        bundle.putParcelable("page_fragment_uuid", fragmentUuid);
                        bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                        pageServicesFragment.setArguments(bundle);
                        return pageServicesFragment;
                    }
                    // On this path bundle still refers to the caller's arguments, so source_name
                    // comes from the incoming bundle.
                    String photosSourceName = bundle.getString("source_name");
                    Preconditions.checkNotNull(fragmentUuid);
                    Bundle bundle5 = new Bundle();
                    PagesPhotosReactionSurfaceTabFragment pagesPhotosReactionSurfaceTabFragment = new PagesPhotosReactionSurfaceTabFragment();
                    bundle5.putLong("com.facebook.katana.profile.id", profileId);
                    bundle5.putParcelable("page_fragment_uuid", fragmentUuid);
                    bundle5.putString("source_name", photosSourceName);
                    bundle5.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                    pagesPhotosReactionSurfaceTabFragment.setArguments(bundle5);
                    return pagesPhotosReactionSurfaceTabFragment;
                }
                case 35: {
                    PagesShowPlaylistsFragment pagesShowPlaylistsFragment = new PagesShowPlaylistsFragment();
                    bundle = new Bundle();
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    pagesShowPlaylistsFragment.setArguments(bundle);
                    return pagesShowPlaylistsFragment;
                }
                case 39: {
                    ProfileFramesFragment profileFramesFragment = new ProfileFramesFragment();
                    bundle = new Bundle();
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    profileFramesFragment.setArguments(bundle);
                    return profileFramesFragment;
                }
                case 40: {
                    // A config boolean selects the recommendations feed. Without it, tabs inside a
                    // surface get the legacy reviews fragment and standalone tabs get the
                    // fullscreen reviews feed.
                    if (((ExperimentConfig3) this.qeStore).getBoolean(290077796214648L, ConfigDefaults.DEFAULT)) {
                        // The referrer is read before bundle is replaced, because after the next
                        // line the caller's values are no longer reachable.
                        String visitReferrer = bundle.getString("extra_page_visit_referrer");
                        bundle = new Bundle();
                        bundle.putLong("com.facebook.katana.profile.id", profileId);
                        bundle.putString("profile_name", profileName);
                        bundle.putString("extra_page_visit_referrer", visitReferrer);
                        bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                        PagesSurfaceRecommendationsFeedFragment recommendationsFragment = new PagesSurfaceRecommendationsFeedFragment();
                        recommendationsFragment.setArguments(bundle);
                        return recommendationsFragment;
                    } else if (insideSurfaceTab) {
                        bundle = new Bundle();
                        bundle.putLong("com.facebook.katana.profile.id", profileId);
                        // session_id is stored as an explicit null, and the profile name is also
                        // used as the fragment title.
                        bundle.putString("session_id", null);
                        bundle.putString("profile_name", profileName);
                        bundle.putString("fragment_title", profileName);
                        bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                        PageReviewsLegacyFragment pageReviewsLegacyFragment = new PageReviewsLegacyFragment();
                        pageReviewsLegacyFragment.setArguments(bundle);
                        return pageReviewsLegacyFragment;
                    } else {
                        bundle = new Bundle();
                        bundle.putLong("com.facebook.katana.profile.id", profileId);
                        bundle.putString("session_id", null);
                        bundle.putString("profile_name", profileName);
                        bundle.putString("fragment_title", profileName);
                        // This branch runs only when insideSurfaceTab is false, so the literal
                        // false equals the flag.
                        bundle.putBoolean("extra_is_inside_page_surface_tab", false);
                        PageReviewsFeedFullscreenFragment reviewsFragment = new PageReviewsFeedFullscreenFragment();
                        reviewsFragment.setArguments(bundle);
                        return reviewsFragment;
                    }
                }
                case 42: {
                    // This fragment gets the page id as a string under arg_page_id.
                    String l = Long.toString(profileId);
                    PagesWhatsAppSetupFragment pagesWhatsAppSetupFragment = new PagesWhatsAppSetupFragment();
                    bundle = new Bundle();
                    bundle.putString("arg_page_id", l);
                    bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                    pagesWhatsAppSetupFragment.setArguments(bundle);
                    return pagesWhatsAppSetupFragment;
                }
                case 43: {
                    // The storefront fragment needs both the reaction factory's gatekeeper and an
                    // ENABLED activity status; if either fails, the shop edit fragment is used.
                    if (this.reactionFactory.gatekeeper.check(541, false) && this.activityStatus == ActivityStatus.ENABLED) {
                        PageProductRefType parcelableExtra = (PageProductRefType) bundle.getSerializable("product_ref_type");
                        // A missing ref type falls back to PAGE and a missing ref id falls back to
                        // the profile id. For example, profile id 42 with no product_ref_id gives
                        // product_ref_id "42".
                        PageProductRefType productRefType = parcelableExtra == null ? PageProductRefType.PAGE : parcelableExtra;
                        Long valueOf2 = bundle.getLong("product_ref_id", profileId);
                        String initProductId = bundle.getString("arg_init_product_id");
                        boolean finishOnLaunchEditShop = bundle.getBoolean("extra_finish_on_launch_edit_shop", false);
                        String productRefValue = productRefType.value;
                        String l2 = Long.toString(valueOf2.longValue());
                        // Every value this branch needs is read above before bundle is replaced.
                        bundle = new Bundle();
                        bundle.putLong("com.facebook.katana.profile.id", profileId);
                        bundle.putString("arg_init_product_id", initProductId);
                        bundle.putBoolean("extra_finish_on_launch_edit_shop", finishOnLaunchEditShop);
                        bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                        // The storefront fragment gets the ref type's value string and the ref id
                        // as a string; the edit fragment below gets the enum itself and a long.
                        bundle.putString("product_ref_type", productRefValue);
                        bundle.putString("product_ref_id", l2);
                        // The page header is hidden exactly when the fragment is inside a surface
                        // tab.
                        bundle.putBoolean("hide_page_header", insideSurfaceTab);
                        StorefrontReactNativeFragment storefrontFragment = new StorefrontReactNativeFragment();
                        storefrontFragment.setArguments(bundle);
                        return storefrontFragment;
                    }
                    String initProductId = bundle.getString("arg_init_product_id");
                    boolean z2 = bundle.getBoolean("extra_finish_on_launch_edit_shop", false);
                    PageProductRefType serializable2 = (PageProductRefType) bundle.getSerializable("product_ref_type");
                    // Here a missing product_ref_id reads as 0, not as the profile id as in the
                    // storefront branch.
                    Long valueOf = bundle.getLong("product_ref_id");
                    bundle = new Bundle();
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    bundle.putString("arg_init_product_id", initProductId);
                    bundle.putBoolean("extra_finish_on_launch_edit_shop", z2);
                    bundle.putBoolean("extra_is_inside_page_surface_tab", insideSurfaceTab);
                    bundle.putSerializable("product_ref_type", serializable2);
                    bundle.putLong("product_ref_id", valueOf != null ? valueOf.longValue() : 0L);
                    PageShopEditFragment pageShopEditFragment = new PageShopEditFragment();
                    pageShopEditFragment.setArguments(bundle);
                    return pageShopEditFragment;
                }
                case 45: {
                    PagesExtraClipsFragment pagesExtraClipsFragment = new PagesExtraClipsFragment();
                    bundle = new Bundle();
                    bundle.putLong("com.facebook.katana.profile.id", profileId);
                    pagesExtraClipsFragment.setArguments(bundle);
                    return pagesExtraClipsFragment;
                }
                case 48:
                    // The force-all-videos flag is false when the key is absent.
                    return PagesVideosTabFragment.newInstance(profileId, bundle.getBoolean("extra_force_all_videos", false), insideSurfaceTab);
                default:
                    throw new IllegalArgumentException(StringUtil2.concat("Invalid Pages Surface Tab Type: ", actionType.name()));
            }
        }
    }

    /**
     * Builds a content-list fragment for an explicit list type. The UUID is reused from the bundle
     * or generated, as on the content-list tab path, and the caller's bundle is passed on whole.
     */
    public final BaseFragment createContentListSurfaceFragment(GraphQLPageContentListViewSurfaceType listType, Bundle bundle) {
        Preconditions.checkNotNull(listType);
        ParcelUuid fragmentUuid = (ParcelUuid) bundle.getParcelable("page_fragment_uuid");
        if (fragmentUuid == null) {
            fragmentUuid = new ParcelUuid(UuidGenerator.generate());
        }
        return PagesTabContentFragment.newInstance(bundle, fragmentUuid, listType.toString());
    }
}
