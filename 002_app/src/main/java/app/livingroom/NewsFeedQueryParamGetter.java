/*
 * Maps a news feed query parameter name to its current value, such as a pixel size, a media type
 * or a feature flag. getParam works in two steps: a switch on the name's hashCode, confirmed with
 * equals, turns the name into a case index, and a second switch on that index computes the value
 * from services found through the FeedParamsHolder's scope or from FeedImageSizes. Names that
 * match nothing get index -1 and end in InvalidParameterException. The shared instance is created
 * on demand with the application injector and holds only the snapshot from which that
 * FeedParamsHolder is fetched.
 */
package app.livingroom;

import android.content.res.Resources;

import java.security.InvalidParameterException;

import javax.inject.Singleton;

@Singleton
public final class NewsFeedQueryParamGetter {
    /**
     * Volatile, so the instance written inside the lock is visible to threads that check it
     * without locking.
     */
    private static volatile NewsFeedQueryParamGetter instance;
    /**
     * Used only to fetch the FeedParamsHolder, whose own scope then resolves every other service
     * getParam needs.
     */
    private ScopeSnapshot paramsProvider;

    private NewsFeedQueryParamGetter(InjectorContext injector) {
        this.paramsProvider = new ScopeSnapshot(1, injector);
    }

    /**
     * Creation runs under the class lock with the application injector; if ScopeGuard.enter
     * returns null nothing is built, and the current value, possibly null, comes back.
     */
    public static final NewsFeedQueryParamGetter getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (NewsFeedQueryParamGetter.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new NewsFeedQueryParamGetter(applicationInjector);
                        guard.exit();
                    } catch (Throwable th) {
                        // Exited on failure too, with the throwable rethrown, so instance stays
                        // unset when construction fails.
                        guard.exit();
                        throw th;
                    }
                }
            }
        }
        return instance;
    }

    /** Resolves the value of a news feed query parameter by its name. */
    public static Object getParam(NewsFeedQueryParamGetter paramGetterProvider, String paramName) {
        // Static, but reads the snapshot of the instance passed in; a null instance or a null
        // paramName throws NullPointerException, the latter at hashCode. i carries the case index
        // from the first switch to the second.
        int i;
        // The holder is fetched before the name is examined, so even an unsupported name pays for
        // this lookup before the exception is thrown.
        FeedParamsHolder scope = (FeedParamsHolder) ServiceLocator.getService(0, 8291, paramGetterProvider.paramsProvider);
        // Each label is the String.hashCode of one accepted name, and equals rejects any other
        // string with the same hash by setting -1. Adding a name needs both a hash label here and
        // a new index below, and two names sharing one hash would have to share a single label
        // with two equals checks.
        switch (paramName.hashCode()) {
            case -1966188374:
                // Indices do not follow hash order; they follow the second switch, e.g. this name
                // maps to 26, which shares its branch with index 28.
                if (paramName.equals("greeting_card_image_size_large")) {
                    i = 26;
                    break;
                }
                i = -1;
                break;
            case -1899117164:
                if (paramName.equals("include_open_message_in_ufi")) {
                    i = 46;
                    break;
                }
                i = -1;
                break;
            case -1876350784:
                if (paramName.equals("overlay_animations_enabled")) {
                    i = 51;
                    break;
                }
                i = -1;
                break;
            case -1849402738:
                if (paramName.equals("angora_attachment_cover_image_size")) {
                    i = 35;
                    break;
                }
                i = -1;
                break;
            case -1778558196:
                if (paramName.equals("media_question_photo_size")) {
                    i = 28;
                    break;
                }
                i = -1;
                break;
            case -1408150135:
                if (paramName.equals("fetch_infinite_scroll_story")) {
                    i = 54;
                    break;
                }
                i = -1;
                break;
            case -1385981785:
                if (paramName.equals("pymk_size_param")) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case -1368816037:
                if (paramName.equals("place_review_img_width")) {
                    i = 30;
                    break;
                }
                i = -1;
                break;
            case -1256899066:
                if (paramName.equals("pyml_size_param")) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -1224521850:
                if (paramName.equals("rich_text_posts_enabled")) {
                    i = 50;
                    break;
                }
                i = -1;
                break;
            case -1101600581:
                if (paramName.equals("profile_image_size")) {
                    i = 32;
                    break;
                }
                i = -1;
                break;
            case -971327749:
                if (paramName.equals("poll_voters_count")) {
                    i = 39;
                    break;
                }
                i = -1;
                break;
            case -844973083:
                if (paramName.equals("quick_promotion_large_image_size_param")) {
                    i = 23;
                    break;
                }
                i = -1;
                break;
            case -820471560:
                if (paramName.equals("rich_text_keyframes_enabled")) {
                    i = 52;
                    break;
                }
                i = -1;
                break;
            case -810599619:
                if (paramName.equals("creative_lab_profile_image_size")) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case -790388762:
                if (paramName.equals("greeting_card_image_size_medium")) {
                    i = 27;
                    break;
                }
                i = -1;
                break;
            case -765067892:
                if (paramName.equals("fbstory_tray_preview_width")) {
                    i = 48;
                    break;
                }
                i = -1;
                break;
            case -738841953:
                if (paramName.equals("sgny_cover_photo_width_param")) {
                    i = 17;
                    break;
                }
                i = -1;
                break;
            case -709248289:
                if (paramName.equals("sgny_facepile_size_param")) {
                    i = 16;
                    break;
                }
                i = -1;
                break;
            case -682497859:
                if (paramName.equals("highlighted_reactors_profile_image_size")) {
                    i = 56;
                    break;
                }
                i = -1;
                break;
            case -672731075:
                if (paramName.equals("num_faceboxes_and_tags")) {
                    i = 40;
                    break;
                }
                i = -1;
                break;
            case -623729059:
                if (paramName.equals("top_seen_story_enabled")) {
                    i = 55;
                    break;
                }
                i = -1;
                break;
            case -599319479:
                if (paramName.equals("gysj_cover_photo_width_param")) {
                    i = 13;
                    break;
                }
                i = -1;
                break;
            case -551035547:
                if (paramName.equals("friends_locations_profile_pic_size_param")) {
                    i = 21;
                    break;
                }
                i = -1;
                break;
            case -341146911:
                if (paramName.equals("use_deprecated_can_viewer_like")) {
                    i = 45;
                    break;
                }
                i = -1;
                break;
            case -303949776:
                if (paramName.equals("celebrations_profile_pic_size_param")) {
                    i = 19;
                    break;
                }
                i = -1;
                break;
            case -117334504:
                if (paramName.equals("creative_low_img_size")) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case -92787706:
                if (paramName.equals("image_large_aspect_height")) {
                    i = 33;
                    break;
                }
                i = -1;
                break;
            case 83381042:
                if (paramName.equals("place_review_img_height")) {
                    i = 31;
                    break;
                }
                i = -1;
                break;
            case 206826567:
                if (paramName.equals("pdfy_size_param")) {
                    i = 18;
                    break;
                }
                i = -1;
                break;
            case 240181920:
                if (paramName.equals("creative_med_img_size")) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 312787626:
                if (paramName.equals("enable_multi_thumbnail")) {
                    i = 44;
                    break;
                }
                i = -1;
                break;
            case 336420357:
                if (paramName.equals("gysj_size_param")) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            case 361270353:
                if (paramName.equals("ad_media_type")) {
                    i = 42;
                    break;
                }
                i = -1;
                break;
            case 389956012:
                if (paramName.equals("creative_lab_frame_thumbnail_image_size")) {
                    i = 8;
                    break;
                }
                i = -1;
                break;
            case 503153874:
                if (paramName.equals("pysf_size_param")) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 550113673:
                if (paramName.equals("gysj_facepile_size_param")) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            case 656444234:
                if (paramName.equals("reading_attachment_profile_image_height")) {
                    i = 37;
                    break;
                }
                i = -1;
                break;
            case 797640206:
                // This name is read from the string table at run time while its hash label is
                // fixed, so the label must match the hashCode of whatever string the table
                // returns.
                if (paramName.equals(StringTable.getString(252))) {
                    i = 29;
                    break;
                }
                i = -1;
                break;
            case 813265081:
                if (paramName.equals("group_participation_categorized_stories_feed_unit_cover_photo_width")) {
                    i = 14;
                    break;
                }
                i = -1;
                break;
            case 824185313:
                if (paramName.equals("quick_promotion_image_size_param")) {
                    i = 22;
                    break;
                }
                i = -1;
                break;
            case 865582063:
                if (paramName.equals("sgny_size_param")) {
                    i = 15;
                    break;
                }
                i = -1;
                break;
            case 1053049986:
                if (paramName.equals("include_messaging_in_iab")) {
                    i = 47;
                    break;
                }
                i = -1;
                break;
            case 1091074225:
                if (paramName.equals("poll_facepile_size")) {
                    i = 38;
                    break;
                }
                i = -1;
                break;
            case 1261067757:
                if (paramName.equals("should_fetch_story_status")) {
                    i = 41;
                    break;
                }
                i = -1;
                break;
            case 1420616515:
                if (paramName.equals("reading_attachment_profile_image_width")) {
                    i = 36;
                    break;
                }
                i = -1;
                break;
            case 1520778617:
                if (paramName.equals("multi_share_item_image_size_param")) {
                    i = 20;
                    break;
                }
                i = -1;
                break;
            case 1569020255:
                if (paramName.equals("gysc_member_profile_size")) {
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case 1588387807:
                if (paramName.equals("profile_pic_swipe_size_param")) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case 1605407394:
                if (paramName.equals("gpymi_size_param")) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case 1619704353:
                if (paramName.equals("fbstory_tray_preview_height")) {
                    i = 49;
                    break;
                }
                i = -1;
                break;
            case 1673542407:
                if (paramName.equals("image_large_aspect_width")) {
                    i = 34;
                    break;
                }
                i = -1;
                break;
            case 1687410441:
                if (paramName.equals("quick_promotion_branding_image_size_param")) {
                    i = 24;
                    break;
                }
                i = -1;
                break;
            case 1728811114:
                if (paramName.equals("creative_high_img_size")) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case 1765447882:
                if (paramName.equals("fetch_partial_feedback_ctr")) {
                    i = 53;
                    break;
                }
                i = -1;
                break;
            case 1868886612:
                if (paramName.equals("discovery_image_size")) {
                    i = 25;
                    break;
                }
                i = -1;
                break;
            case 1939875509:
                if (paramName.equals("media_type")) {
                    i = 43;
                    break;
                }
                i = -1;
                break;
            // A hash that appears in no label goes straight to -1 without any equals check.
            default:
                i = -1;
                break;
        }
        // Results are boxed as Integer or Boolean, or returned as the getter provides them;
        // several indices share one branch, so different names can resolve to the same value.
        switch (i) {
            case 0:
                // The three creative sizes come straight from ProfileImageSizes getters;
                // pdfy_size_param at index 18 reuses the high size.
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getLowImageSize();
            case 1:
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getMedImageSize();
            case 2:
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getHighImageSize();
            case 3:
                // Resource-backed sizes get Resources through ProfileImageSizes.resourcesProvider
                // and return getDimensionPixelSize for a fixed resource id, which is already a
                // pixel value.
                Resources resources = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                return Integer.valueOf(resources.getDimensionPixelSize(2132082746));
            case 4:
                // pyml_size_param, profile_image_size and poll_facepile_size all return the static
                // ProfileImageSizes.getDefaultSize() without a service lookup.
                return ProfileImageSizes.getDefaultSize();
            case 5:
                Resources resources2 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                return Integer.valueOf(resources2.getDimensionPixelSize(2132082692));
            case 6:
                Resources resources3 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                // friends_locations_profile_pic_size_param at index 21 reads this same resource
                // id, so the two names always give equal sizes.
                return Integer.valueOf(resources3.getDimensionPixelSize(2132082941));
            case 7:
                // Full screen width from ScreenMetrics2.
                return Integer.valueOf(((ScreenMetrics2) ServiceLocator.getService(1, 10249, scope.scope)).getScreenWidth());
            case 8:
                // Multiplies the display density by 70 and rounds to the nearest int, e.g. a
                // density of 3 gives 210.
                return Integer.valueOf(Math.round(((ScreenMetrics2) ServiceLocator.getService(1, 10249, scope.scope)).getDensity() * 70.0f));
            case 9:
                // GroupFeedQueryBuilder calls this same ProfileImageSizes getter for its
                // gpymi_size_param, so both queries send one value.
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getGpymiSize();
            case 10:
            case 12:
            case 16:
            case 19:
                // gysc_member_profile_size, gysj_facepile_size_param, sgny_facepile_size_param and
                // celebrations_profile_pic_size_param share FeedImageSizes' 94dp size, e.g. 282
                // pixels at 480 dpi, which is a different source from the ProfileImageSizes feed
                // size below.
                return Integer.valueOf(FeedImageSizes.getFeedImageSize());
            case 11:
            case 15:
            case 25:
                // gysj_size_param, sgny_size_param and discovery_image_size share
                // ProfileImageSizes.getFeedSize().
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getFeedSize();
            case 13:
            case 17:
                // Both cover-photo widths are three feed image sizes, e.g. 846 pixels at 480 dpi,
                // matching what GroupFeedQueryBuilder sends for gysj_cover_photo_width_param.
                return Integer.valueOf(FeedImageSizes.getFeedImageSize() * 3);
            case 14:
                Resources resources4 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                return Integer.valueOf(resources4.getDimensionPixelSize(2132082744));
            case 18:
                // pdfy_size_param returns the high creative image size, identical to index 2.
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getHighImageSize();
            case 20:
                Resources resources5 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                return Integer.valueOf(resources5.getDimensionPixelSize(2132082950));
            case 21:
                Resources resources6 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                return Integer.valueOf(resources6.getDimensionPixelSize(2132082941));
            case 22:
                Resources resources7 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                // Quick promotion image and branding sizes each come from their own resource id.
                return Integer.valueOf(resources7.getDimensionPixelSize(2132082730));
            case 23:
                return ((FeedMediaType) ServiceLocator.getService(2, 17297, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider)).getLargeMediaSize();
            case 24:
                Resources resources9 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                return Integer.valueOf(resources9.getDimensionPixelSize(2132082700));
            case 26:
            case 28:
                // greeting_card_image_size_large and media_question_photo_size both return
                // FeedMediaType's large media size; the medium greeting card size below is derived
                // from getMediaSize instead.
                return ((FeedMediaType) ServiceLocator.getService(2, 17297, scope.scope)).getLargeMediaSize();
            case 27:
                // Half the media size by a right shift, e.g. 1080 becomes 540; the low bit is
                // dropped, so 1081 also gives 540.
                return Integer.valueOf(FeedMediaType.getMediaSize((FeedMediaType) ServiceLocator.getService(2, 17297, scope.scope)) >> 1);
            case 29:
                // A tenth of the media size by integer division, e.g. 1080 gives 108, and so does
                // 1089.
                return Integer.valueOf(FeedMediaType.getMediaSize((FeedMediaType) ServiceLocator.getService(2, 17297, scope.scope)) / 10);
            case 30:
                Resources resources10 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                // Place review width and height use two separate resource ids, so either can
                // change on its own.
                return Integer.valueOf(resources10.getDimensionPixelSize(2132082873));
            case 31:
                Resources resources11 = (Resources) ServiceLocator.getService(0, 25855, ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).resourcesProvider);
                return Integer.valueOf(resources11.getDimensionPixelSize(2132082784));
            case 32:
                return ProfileImageSizes.getDefaultSize();
            case 33:
                // Aspect height and width, the angora cover size and the reading attachment sizes
                // each come from one ProfileImageSizes getter, returned unchanged.
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getImageLargeAspectHeight();
            case 34:
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getImageLargeAspectWidth();
            case 35:
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getAngoraCoverImageSize();
            case 36:
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getReadingProfileImageWidth();
            case 37:
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).getReadingProfileImageHeight();
            case 38:
                return ProfileImageSizes.getDefaultSize();
            case 39:
                // A static field, while num_faceboxes_and_tags below reads an instance field of
                // the resolved ProfileImageSizes.
                return ProfileImageSizes.pollVotersCount;
            case 40:
                return ((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).numFaceboxesAndTags;
            case 41:
                return Boolean.valueOf(((ProfileImageSizes) ServiceLocator.getService(0, 9834, scope.scope)).isStoryStatusFetchEnabled());
            case 42:
                // The ad media type and the plain media type are separate FeedMediaType getters,
                // returned as they come.
                return ((FeedMediaType) ServiceLocator.getService(2, 17297, scope.scope)).getAdMediaType();
            case 43:
                return ((FeedMediaType) ServiceLocator.getService(2, 17297, scope.scope)).getMediaTypeName();
            case 44:
                // Constant false; no service is consulted for enable_multi_thumbnail.
                return false;
            case 45:
                // Inverted gate: true when the gatekeeper check is false, and false when it is
                // true. GroupFeedQueryBuilder instead reads this name through
                // FeedGatekeeper.useDeprecatedCanViewerLike.
                return Boolean.valueOf(!((FeedGatekeeper) ServiceLocator.getService(3, 9940, scope.scope)).gatekeeperStore.isEnabled(283652525198234L));
            case 46:
            case 51:
            case 53:
                // Constant true for include_open_message_in_ufi, overlay_animations_enabled and
                // fetch_partial_feedback_ctr, independent of any config.
                return true;
            case 47:
                // Follows IabMessagingConfig on every call, with no caching here.
                return Boolean.valueOf(((IabMessagingConfig) ServiceLocator.getService(8, 9626, scope.scope)).isMessagingEnabled());
            case 48:
                // Width and height come from one TrayPreviewSize service through two separate
                // calls.
                return Integer.valueOf(((TrayPreviewSize) ServiceLocator.getService(4, 26107, scope.scope)).getWidth());
            case 49:
                return Integer.valueOf(((TrayPreviewSize) ServiceLocator.getService(4, 26107, scope.scope)).getHeight());
            case 50:
                // Both rich-text flags come from FeatureFlags, whereas GroupFeedQueryBuilder
                // always sends rich_text_posts_enabled as true.
                return Boolean.valueOf(((FeatureFlags) ServiceLocator.getService(5, 9504, scope.scope)).isRichTextPostsEnabled());
            case 52:
                return Boolean.valueOf(((FeatureFlags) ServiceLocator.getService(5, 9504, scope.scope)).isRichTextKeyframesEnabled());
            case 54:
                // The infinite-scroll and top-seen-story flags both come from FeedFlags.
                return Boolean.valueOf(((FeedFlags) ServiceLocator.getService(6, 24634, scope.scope)).isInfiniteScrollFetchEnabled());
            case 55:
                return Boolean.valueOf(((FeedFlags) ServiceLocator.getService(6, 24634, scope.scope)).isTopSeenStoryEnabled());
            case 56:
                // 32dp on large screens, 24dp otherwise, converted to pixels
                return Integer.valueOf((((ScreenClassifier) ServiceLocator.getService(7, 9476, scope.scope)).isLargeScreen() ? 32 : 24) * FeedImageSizes.getScreenDensity() / 160);
            default:
                // Reached only for index -1, meaning an unmatched name, and the rejected name is
                // passed into the message; InvalidParameterException is unchecked, so callers are
                // not forced to catch it.
                throw new InvalidParameterException(StringUtil2.format("NewsFeedQueryParamGetter unsupported name: ", paramName));
        }
    }
}
