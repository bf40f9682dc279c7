/*
 * Implements a Guava Predicate whose apply, given a ViewerContext, logs an admin-panel view and
 * gathers page settings from the page model held by the PageAdminComposerHelper. From those
 * settings it builds a page-target composer config and an admin composer config, then launches the
 * composer from the helper's host activity. The work is the side effect; apply returns true
 * whenever it reaches the end. Most values come from nested optional sub-models and fall back to
 * false, null or zero when a link is absent. A few, such as the page id, name and pictures, are
 * read directly, so the model must carry them. apply also writes the cross-post flags into the
 * helper's shared crossPostConfig before reading them back.
 */
package app.livingroom;

import android.app.Activity;
import android.location.Location;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLCallToActionTypes;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.MusicStickerEligibility;
import com.google.common.base.Strings;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PageComposerPredicate implements Predicate {
    /**
     * Supplies the page model, injector, cross-post config and host context; apply mutates its
     * crossPostConfig.
     */
    public final PageAdminComposerHelper input;
    /**
     * May be null; it only chooses the entry-point name handed to the admin config.
     */
    public final ComposerEntrySource source;

    public PageComposerPredicate(PageAdminComposerHelper input, ComposerEntrySource composerEntrySource) {
        this.input = input;
        this.source = composerEntrySource;
    }

    /**
     * obj must be a ViewerContext; it is passed unchanged to createAdminComposerConfig.
     */
    @Override
    public final boolean apply(Object obj) {
        ViewerContext context = (ViewerContext) obj;
        PageAdminComposerHelper input = this.input;
        // The admin panel is logged first, with the page id and the presence of five sub-models,
        // before any composer work starts.
        ComposerEntrySource source = this.source;
        ((PagesAdminLogger) ServiceLocator.resolve(6, 16556, input.injector)).logAdminPanel(
                input.pageModel.A8i(231), input.pageModel.A8R(1440) != null,
                input.pageModel.A8R(1439) != null,
                input.pageModel.A8R(1423) != null,
                input.pageModel.A8R(794) != null,
                input.pageModel.A8R(1099) != null);
        // When present, the location sub-model's latitude and longitude are copied into an android
        // Location with an empty provider name so ComposerLocation can wrap it. Otherwise location
        // stays null and the target keeps whatever location the data factory gave it.
        GSTModelShape1S0000000 locationModel = input.pageModel.A8R(750);
        ComposerLocation location;
        if (locationModel != null) {
            Location androidLocation = new Location("");
            androidLocation.setLatitude(locationModel.A4T(7));
            androidLocation.setLongitude(locationModel.A4T(8));
            location = ComposerLocation.A00(androidLocation);
        } else {
            location = null;
        }

        // Defaults to an empty string rather than null, since the value later goes through
        // checkNotNull. It is replaced only when the list's first entry exists and carries the
        // nested sub-model.
        String pagePhoneNumber = "";
        if (!(input.pageModel.A8g(22) == null || input.pageModel.A8g(22).isEmpty() || input.pageModel.A8g(22).get(0) == null ||
                ((GSTModelShape1S0000000) input.pageModel.A8g(22).get(0)).A8R(1121) == null)) {
            pagePhoneNumber = ((GSTModelShape1S0000000) input.pageModel.A8g(22).get(0)).A8R(1121).A8i(536);
        }
        // Stays false unless the sub-model exists and its flag is set; it also gates the Instagram
        // data built near the end.
        boolean isInstagramEligible = false;
        if (input.pageModel.A8R(1435) != null && input.pageModel.A8R(1435).A8j(86)) {
            isInstagramEligible = true;
        }
        // Used twice: the g4p check for cross-posting and the hasCapabilities flag, which is true
        // for any non-empty list.
        ImmutableList capabilities = PageAdminUtil.getPermissions(input.pageModel);
        // Left null when the page has no music sub-model, so the target then carries no music
        // sticker eligibility.
        MusicStickerEligibility musicStickerEligibility = null;
        GSTModelShape1S0000000 musicModel = input.pageModel.A8R(827);
        if (musicModel != null) {
            MusicStickerEligibilityBuilder eligibilityBuilder = new MusicStickerEligibilityBuilder();
            eligibilityBuilder.musicEligible = musicModel.A8j(22);
            eligibilityBuilder.musicAllowed = musicModel.A8j(124);
            musicStickerEligibility = new MusicStickerEligibility(eligibilityBuilder);
        }
        // Both flags are stored on the helper's shared config, false when the sub-model is absent,
        // and are read back below to derive canCrossPost.
        input.crossPostConfig.crossPostEnabled = input.pageModel.A8R(794) != null ? input.pageModel.A8R(794).A8j(285) : false;
        input.crossPostConfig.storyCrossPostEnabled = input.pageModel.A8R(794) != null ? input.pageModel.A8R(794).A8j(290) : false;
        ScopeSnapshot scopeSnapshot = input.injector;
        // The launcher and data factory come from the helper's injector, but configFactory is
        // later resolved from the data factory's own injector.
        ComposerLauncher composerLauncher = (ComposerLauncher) ServiceLocator.resolve(1, 25975, scopeSnapshot);
        ComposerPageTargetProvider dataFactory = (ComposerPageTargetProvider) ServiceLocator.resolve(0, 16472, scopeSnapshot);
        // The data factory supplies the base target, and the assignments below overwrite its
        // fields.
        ComposerPageTargetDataBuilder targetBuilder = dataFactory.buildPageTarget(null, input.pageModel);
        String pageId = input.pageModel.A8i(231);
        String pageName = input.pageModel.A8i(310);
        boolean isPageProfile = input.pageModel.A8j(214);
        boolean canViewerPost = input.pageModel.A8j(106);
        boolean canViewerBoost = input.pageModel.A8j(182);
        boolean isViewerAdmin = input.pageModel.A8j(203);
        boolean hasLinkedAccount = input.pageModel.A8R(77) != null ? input.pageModel.A8R(77).A8j(26) : false;
        // True only for a count above zero; a missing sub-model counts as zero.
        boolean isPostableByCurator = (input.pageModel.A8R(1014) != null && input.pageModel.A8R(1014).A4U(22) > 0);
        // Read without a null check, so the page model must carry this sub-model.
        String pageImageUri = input.pageModel.A8R(68).A8i(461);
        // Cross-posting is allowed by the "g4p" capability or by either stored flag.
        boolean canCrossPost = capabilities.contains("g4p");
        // For example, without g4p, crossPostEnabled false and storyCrossPostEnabled true give
        // true; all three false give false.
        if (!canCrossPost) {
            ConfigHolder6 crossPostConfig = input.crossPostConfig;
            if (!crossPostConfig.crossPostEnabled) {
                canCrossPost = crossPostConfig.storyCrossPostEnabled;
            } else {
                canCrossPost = true;
            }
        }
        boolean isMultipleRowsCallToActionEnabled = input.pageModel.A8R(1436) != null ? input.pageModel.A8R(1436).A8j(84) : false;
        boolean isPageWriteInRecommendationsEnabled = input.pageModel.A8j(275);
        // Null when absent; an empty list is also skipped when the target is filled.
        ImmutableList relatedItems = (input.pageModel.A8R(238) != null ? ModelListUtil.toList(input.pageModel.A8R(238)) : null);
        boolean isWaveWriteEnabled = input.pageModel.A8R(1430) != null ? input.pageModel.A8R(1430).A8j(85) : false;
        // True only when every link in the chain exists and the final list has at least one item.
        boolean hasServiceItems = input.pageModel != null && input.pageModel.A8R(470) != null && input.pageModel.A8R(470).A8R(245) != null && input.pageModel.A8R(470).A8R(245).A8g(493) != null && !input.pageModel.A8R(470).A8R(245).A8g(493).isEmpty();
        boolean isCommunityFeatureEnabled = input.pageModel.A8j(233);
        GraphQLCallToActionTypes ctaType = input.pageModel.A4i();
        // Zero when the sub-model is absent.
        int reviewCountAtFive = input.pageModel.A8R(1466) != null ? input.pageModel.A8R(1466).A4U(2) : 0;
        // Only index 0 is considered. A null or empty list, a null first element or an empty first
        // string all give null, so ["", "Cafe"] yields null.
        String primaryCategory = (input.pageModel.A8g(511) == null || input.pageModel.A8g(511).isEmpty() || input.pageModel.A8g(511).get(0) == null || ((String) input.pageModel.A8g(511).get(0)).isEmpty()) ? null : (String) input.pageModel.A8g(511).get(0);
        boolean canPostReview = input.pageModel.A8R(133) != null ? input.pageModel.A8R(133).A8j(9) : false;
        boolean hasReviewTip = input.pageModel.A8R(1433) != null ? input.pageModel.A8R(1433).A8j(273) : false;
        // Prefer the parent entry's picture, else the page's own.
        String profilePictureUri;
        // The parent picture wins only when all four links of the chain are non-null. Otherwise
        // the page's own picture is used, or null when that sub-model is also absent.
        if (input.pageModel.A8R(274) == null || input.pageModel.A8R(274).A8R(1133) == null || input.pageModel.A8R(274).A8R(1133).A8R(648) == null || input.pageModel.A8R(274).A8R(1133).A8R(648).A8i(538) == null) {
            profilePictureUri = (input.pageModel.A8R(1273) == null ? null : input.pageModel.A8R(1273).A8i(538));
        } else {
            profilePictureUri = input.pageModel.A8R(274).A8R(1133).A8R(648).A8i(538);
        }
        String parentPageId;
        // Same shape as the picture choice, but the fallback id comes from a separate sub-model
        // and is null when that is absent.
        if (input.pageModel.A8R(274) == null || input.pageModel.A8R(274).A8R(1133) == null || input.pageModel.A8R(274).A8R(1133).A8i(231) == null) {
            parentPageId = (input.pageModel.A8R(1232) == null ? null : input.pageModel.A8R(1232).A8i(231));
        } else {
            parentPageId = input.pageModel.A8R(274).A8R(1133).A8i(231);
        }
        // Looked up by numeric keys and may be null; it gates all of the bookings data below.
        GSTModelShape1S0000000 bookingsConfig = (GSTModelShape1S0000000) ((GraphQLModel) input.pageModel).getModel(-1085009805, GSTModelShape1S0000000.class, -2138889035);
        boolean isBusinessEventsEnabled = input.pageModel.A8j(276);
        ComposerIntentFactory configFactory = (ComposerIntentFactory) ServiceLocator.resolve(6, 16878, dataFactory.injector);
        // These assignments are unconditional and always replace the data factory's values, unlike
        // the guarded fields further down.
        targetBuilder.setPageName(pageName);
        targetBuilder.isPageProfile = isPageProfile;
        targetBuilder.canViewerPost = canViewerPost;
        targetBuilder.canViewerBoost = canViewerBoost;
        targetBuilder.isViewerAdmin = isViewerAdmin;
        targetBuilder.hasLinkedAccount = hasLinkedAccount;
        targetBuilder.isPostableByCurator = isPostableByCurator;
        targetBuilder.pagePhoneNumber = pagePhoneNumber;
        ArgumentChecks.checkNotNull(pagePhoneNumber, "pagePhoneNumber");
        targetBuilder.isInstagramEligible = isInstagramEligible;
        targetBuilder.isMultipleRowsCallToActionEnabled = isMultipleRowsCallToActionEnabled;
        targetBuilder.isPageWriteInRecommendationsEnabled = isPageWriteInRecommendationsEnabled;
        targetBuilder.isWaveWriteEnabled = isWaveWriteEnabled;
        targetBuilder.hasServiceItems = hasServiceItems;
        targetBuilder.isCommunityFeatureEnabled = isCommunityFeatureEnabled;
        targetBuilder.reviewCountAtFive = reviewCountAtFive;
        targetBuilder.primaryCategory = primaryCategory;
        targetBuilder.canPostReview = canPostReview;
        targetBuilder.hasReviewTip = hasReviewTip;
        targetBuilder.canCrossPost = canCrossPost;
        targetBuilder.musicStickerEligibility = musicStickerEligibility;
        targetBuilder.isBusinessEventsEnabled = isBusinessEventsEnabled;
        // Only a non-empty list replaces the target's related items.
        if (!(relatedItems == null || relatedItems.isEmpty())) {
            targetBuilder.relatedItems = relatedItems;
            ArgumentChecks.checkNotNull(relatedItems, StringConstants3.get(101));
        }
        // An empty or null image URI leaves the factory's value in place.
        if (!Strings.isNullOrEmpty(pageImageUri)) {
            targetBuilder.pageImageUri = pageImageUri;
        }
        if (location != null) {
            targetBuilder.location = location;
        }
        // The call-to-action is converted against a build of the target as filled so far, so it
        // sees every field above but not the bookings data set after it.
        if (ctaType != null) {
            targetBuilder.callToAction = CallToActionConverter.convert(ctaType, targetBuilder.build(), dataFactory.appContext);
        }
        // Bookings data is attached only when the config exists and has an id; the page id must
        // also be non-null.
        if (bookingsConfig != null) {
            String appConfigId = bookingsConfig.A8i(231);
            if (appConfigId != null) {
                BookingsDataBuilder bookingsBuilder = new BookingsDataBuilder();
                bookingsBuilder.appConfigId = appConfigId;
                ArgumentChecks.checkNotNull(appConfigId, "appConfigID");
                bookingsBuilder.pageId = pageId;
                ArgumentChecks.checkNotNull(pageId, "pageID");
                bookingsBuilder.parentPageId = parentPageId;
                bookingsBuilder.imageUri = profilePictureUri;
                bookingsBuilder.additionalData = null;
                // Each text entry fills ctaText, title or subtitle by name. Unnamed or other-named
                // entries are skipped, and a repeated name keeps the last entry's text.
                Iterator it = ((ImmutableList) ((GraphQLModel) bookingsConfig).getModelList(-469785309, GSTModelShape1S0000000.class, -1101110059)).iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 textEntry = (GSTModelShape1S0000000) it.next();
                    String entryName = textEntry.A8i(254);
                    if (entryName != null) {
                        switch (entryName) {
                            case "cta_text":
                                bookingsBuilder.ctaText = textEntry.A8i(543);
                                break;
                            case "title":
                                bookingsBuilder.title = textEntry.A8i(543);
                                break;
                            case "subtitle":
                                bookingsBuilder.subtitle = textEntry.A8i(543);
                                break;
                            default:
                                break;
                        }
                    }
                }
                targetBuilder.getBookingsThirdPartyData = new ComposerGetBookingsThirdPartyData(bookingsBuilder);
            }
        }
        // The finished target config is stored on the config factory before
        // createAdminComposerConfig is called on it.
        configFactory.composerConfig = targetBuilder.build();
        // The page id must be a decimal long; otherwise Long.parseLong throws
        // NumberFormatException and apply stops before launching.
        long parseLong = Long.parseLong(input.pageModel.A8i(231));
        String composerPageName = input.pageModel.A8i(310);
        // This picture sub-model is read without a guard here, unlike the profile-picture fallback
        // above.
        String pagePictureUri = input.pageModel.A8R(1273).A8i(538);
        boolean viewerIsAdmin = input.pageModel.A8j(203);
        boolean canCreateAds = input.pageModel.A8R(1099) != null && input.pageModel.A8R(1099).A8j(69);
        if (canCreateAds || ((ActivityState) ServiceLocator.resolve(4, 25001, input.injector)).status == ActivityStatus.INACTIVE) {
            canCreateAds = false;
        } else {
            canCreateAds = new AlbumPermissionSet(input.pageModel.A8g(510)).hasPermission(PermissionType2.CREATE_ADS);
        }
        ComposerCallToAction composerCallToAction = null;
        // A call-to-action is built only when its sub-model exists. Its title is the page name,
        // and title and link image both pass checkNotNull.
        if (input.pageModel.A8R(1059) != null) {
            ComposerCallToActionBuilder ctaBuilder = new ComposerCallToActionBuilder();
            ctaBuilder.setType(input.pageModel.A8R(1059).A4g());
            ctaBuilder.title = input.pageModel.A8i(310);
            ArgumentChecks.checkNotNull(ctaBuilder.title, "title");
            ctaBuilder.setLink(input.pageModel.A8R(1059).A8i(257));
            ctaBuilder.description = input.pageModel.A8R(1059).A8i(139);
            GSTModelShape1S0000000 imageParent;
            int imageField;
            // Unlike profilePictureUri, only the first link of the parent chain is checked here;
            // the deeper links and the picture are then read directly.
            if (input.pageModel.A8R(274) != null) {
                imageParent = input.pageModel.A8R(274).A8R(1133);
                imageField = 648;
            } else {
                imageParent = input.pageModel;
                imageField = 1273;
            }
            ctaBuilder.linkImage = imageParent.A8R(imageField).A8i(538);
            ArgumentChecks.checkNotNull(ctaBuilder.linkImage, "linkImage");
            composerCallToAction = new ComposerCallToAction(ctaBuilder);
        }
        boolean hasCapabilities = !capabilities.isEmpty();
        ComposerPostToInstagramData composerPostToInstagramData = null;
        // Instagram data requires eligibility and a linked account id; when present, it always
        // asks to post to that account.
        if (isInstagramEligible && input.pageModel.A8R(670) != null && input.pageModel.A8R(670).A8i(231) != null) {
            PostToInstagramDataBuilder instagramBuilder = new PostToInstagramDataBuilder();
            instagramBuilder.shouldPostToInstagram = true;
            instagramBuilder.selectedInstagramAccountForCrossposting = input.pageModel.A8R(670).A8i(231);
            ArgumentChecks.checkNotNull(instagramBuilder.selectedInstagramAccountForCrossposting, "selectedInstagramAccountForCrossposting");
            composerPostToInstagramData = new ComposerPostToInstagramData(instagramBuilder);
        }
        String entryPointName;
        // A null source is handled before the switch, since switching on a null enum throws
        // NullPointerException.
        if (source == null) {
            entryPointName = null;
        } else {
            // Only the post tab and the sticky footer get a name.
            switch (source) {
                case POST_TAB:
                    entryPointName = "adminPagePostFromPostTab";
                    break;
                case STICKY_FOOTER:
                    entryPointName = "adminPagePostFromStickyFooter";
                    break;
                default:
                    entryPointName = null;
                    break;
            }
        }
        // Passes 1756, the same value the share flow in PageActionHandler2 uses. hostContext is
        // cast to Activity, so it must be one.
        composerLauncher.startComposerForResult(null, configFactory.createAdminComposerConfig(parseLong, composerPageName, pagePictureUri, context, viewerIsAdmin, canCreateAds, composerCallToAction, hasCapabilities, composerPostToInstagramData, entryPointName).build(), 1756, (Activity) this.input.hostContext);
        // Returns true once the composer has been started.
        return true;
    }
}
