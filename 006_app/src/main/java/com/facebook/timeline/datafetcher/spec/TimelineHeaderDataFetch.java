/*
 * Builds the data request for a profile timeline header. create records the profile id and viewer
 * context from the args, together with a FetchContext2 and a service-scope snapshot. buildRequest
 * resolves its services from that scope and decides whether the viewer is on their own profile. It
 * then fills one GraphQL query with sizes, gatekeeper and experiment flags, and section names from
 * toSectionTypeName. Finally it attaches cache rules that depend on the viewer context and
 * experiments, optionally chains two fetch stages after the network fetch, and wraps the result in
 * data and visibility policies keyed on the own-profile decision.
 */
package com.facebook.timeline.datafetcher.spec;

import app.livingroom.CachePolicy4;
import app.livingroom.CaptioningGatekeeper;
import app.livingroom.CompositeFetch;
import app.livingroom.ConfigDefaults;
import app.livingroom.ConfigFetchExecutor;
import app.livingroom.ConfigFetchTask;
import app.livingroom.ConstantStrings;
import app.livingroom.DensityUtil;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FeedImageSizes;
import app.livingroom.FeedMediaType;
import app.livingroom.FetchContext2;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FetchQueryBase;
import app.livingroom.FetchRequestFactory;
import app.livingroom.FetchResultWrapper;
import app.livingroom.FetchStage;
import app.livingroom.GatekeeperStore;
import app.livingroom.GatekeeperStore2;
import app.livingroom.HeaderScope;
import app.livingroom.ImageFetcher;
import app.livingroom.MarkerRegistry;
import app.livingroom.MediaUriHelper;
import app.livingroom.PageMediaQueryParams;
import app.livingroom.PerformanceMarker;
import app.livingroom.ProfileDataPolicy;
import app.livingroom.ProfileFetchCallbacks;
import app.livingroom.ProfileFetchStage;
import app.livingroom.ProfileVisibilityPolicy;
import app.livingroom.ProtileFlags;
import app.livingroom.ProtileSectionsHolder;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScopedFetch;
import app.livingroom.ScreenMetrics2;
import app.livingroom.ServiceLocator;
import app.livingroom.MediaGalleryFeatures;
import app.livingroom.StoriesSettings;
import app.livingroom.StoryArchiveServiceHolder;
import app.livingroom.StringConstants5;
import app.livingroom.SyncMarkerFetchStage;
import app.livingroom.TimelineHeaderArgs;
import app.livingroom.TimelineViewerState;
import app.livingroom.VisibilityState2;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GraphQLQueryString;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public class TimelineHeaderDataFetch extends FetchQueryBase {
    /**
     * Profile being fetched, copied from the args by create; buildRequest compares it with the
     * logged-in user id.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String userId;
    /**
     * May be null. buildRequest then treats the viewer as the logged-in user and uses the STANDARD
     * cache policy.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ViewerContext viewerContext;
    private FetchContext2 fetchContext;
    /**
     * Scope from which buildRequest resolves the header scope, logged-in id, image fetcher,
     * experiment config, marker registry and viewer state.
     */
    public ScopeSnapshot serviceLocator;

    /**
     * create passes the application context, so this snapshot is built from it rather than from
     * the caller's context.
     */
    private TimelineHeaderDataFetch(Context context) {
        this.serviceLocator = new ScopeSnapshot(7, ServiceLocator.get(context));
    }

    /**
     * FetchContext2 keeps the caller's context and the args, while the service scope uses the
     * application context.
     */
    public static TimelineHeaderDataFetch create(Context context, TimelineHeaderArgs timelineHeaderArgs) {
        FetchContext2 fetchContext2 = new FetchContext2(context, timelineHeaderArgs);
        TimelineHeaderDataFetch timelineHeaderDataFetch = new TimelineHeaderDataFetch(context.getApplicationContext());
        timelineHeaderDataFetch.fetchContext = fetchContext2;
        timelineHeaderDataFetch.userId = timelineHeaderArgs.userId;
        timelineHeaderDataFetch.viewerContext = timelineHeaderArgs.viewerContext;
        return timelineHeaderDataFetch;
    }

    /**
     * Maps integer codes 1 through 46 to section name strings, for example 26 to "INTRO". Any
     * other value, such as 0, a negative or 47, gives "UNSET_OR_UNRECOGNIZED_ENUM_VALUE". A null
     * argument throws NullPointerException at intValue.
     */
    private static String toSectionTypeName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "ABOUT";
            case 2:
                return "ALBUMS";
            case 3:
                return StringConstants5.getString(115);
            case 4:
                return "COMMUNITY";
            case 5:
                return "DITTO_FOLLOWERS";
            case 6:
                return "DITTO_FUN_FACTS";
            case 7:
                return "DITTO_GROUPS";
            case 8:
                return "DITTO_INTERESTS";
            case 9:
                return "DITTO_PAGES";
            case 10:
                return "DITTO_PHOTOS";
            case 11:
                return "FEATURED";
            case 12:
                return "FEATURED_EVENTS";
            case 13:
                return "FEATURED_FUNDRAISERS";
            case 14:
                return "FEATURED_GROUPS";
            case 15:
                return "FEATURED_HOBBIES";
            case 16:
                return "FEATURED_MUSIC";
            case 17:
                return "FEATURED_PAGES";
            case 18:
                return "FEATURED_PHOTOS_AND_VIDEOS";
            case 19:
                return "FOLLOWERS";
            case 20:
                return "FRIENDS";
            case 21:
                return "FRIENDS_DISCOVERY";
            case 22:
                return "FRIENDSHIP_DIGEST_POSTS";
            case 23:
                return "FUN_FACT_ANSWERS";
            case 24:
                return "FUNDRAISERS";
            case 25:
                return "INTERESTS_TOP_LISTS";
            case 26:
                return "INTRO";
            case 27:
                return "LIFE_EVENTS";
            case 28:
                return "MUSIC";
            case 29:
                return "MUTUALITY";
            case 30:
                return "PHOTOS";
            case 31:
                return "PROFILE_DISCOVERY";
            case 32:
                return "PROFILE_MEMORIES_PHOTOS";
            case 33:
                return "PROFILE_PICTURES";
            case 34:
                return "PROFILE_WIZARD_NUX";
            case 35:
                return "PYMK";
            case 36:
                return "RECENT_ACTIVITY";
            case 37:
                return "RECENT_POSTS";
            case 38:
                return "STORIES";
            case 39:
                return "THINGS_IN_COMMON";
            case 40:
                return "UPCOMING_EVENTS";
            case 41:
                return "VIDEOS";
            case 42:
                return "WORK_BADGES";
            case 43:
                return "WORK_FOLLOWERS";
            case 44:
                return "WORK_GROUPS";
            case 45:
                return "WORK_SKILLS";
            case 46:
                return "WORK_TEAM";
            default:
                return "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
        }
    }

    /**
     * Every call rebuilds the query from the current gatekeeper and experiment values, so two
     * calls can yield different flags.
     */
    public final ConfigFetchTask buildRequest() {
        FetchContext2 fetchContext2 = this.fetchContext;
        String profileId = this.userId;
        ViewerContext viewerContext = this.viewerContext;
        ScopeSnapshot scope = this.serviceLocator;
        HeaderScope headerScope = (HeaderScope) ServiceLocator.getService(0, 8631, scope);
        // Guava Objects.equal treats two nulls as equal, so a null profile id with a null
        // logged-in id and no viewer context counts as the viewer's own profile.
        String loggedInUserId = (String) ServiceLocator.getService(2, 17111, scope);
        ImageFetcher imageFetcher = (ImageFetcher) ServiceLocator.getService(1, 41651, scope);
        ExperimentConfig3 experimentConfig = (ExperimentConfig3) ServiceLocator.getService(3, 41425, scope);
        MarkerRegistry markerRegistry = (MarkerRegistry) ServiceLocator.getService(6, 27529, scope);
        TimelineViewerState viewerState = (TimelineViewerState) ServiceLocator.getService(5, 17987, scope);
        // The header belongs to the logged-in user unless a different viewer context is active.
        boolean isOwnProfile = (viewerContext == null || Objects.equal(viewerContext.mUserId, loggedInUserId))
                && Objects.equal(profileId, loggedInUserId);
        // Integer division of the screen width: a width of 1080 gives 360, and both numbered int
        // parameters below get this value.
        int thumbnailSize = ((ScreenMetrics2) ServiceLocator.getService(4, 10249, headerScope.scope)).getWidth() / 3;
        // This Boolean is unboxed further down, so the lookup must not return null or a
        // NullPointerException follows.
        Boolean skipBirthdayDataFlag = (Boolean) ServiceLocator.getServiceById(24997, headerScope.scope);
        GraphQLQueryString query = new GraphQLQueryString(34);
        query.setIntParam(thumbnailSize, 2);
        query.setIntParam(thumbnailSize, 1);
        query.setDoubleParam(2.0, 1);
        query.setBoolean(StringConstants5.getString(854), isOwnProfile);
        query.setBoolean("use_relative_profile_picture_size", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(283566626704211L));
        double feedImageSize = FeedImageSizes.getFeedImageSize();
        double screenWidth = ((ScreenMetrics2) ServiceLocator.getService(4, 10249, headerScope.scope)).getWidth();
        // Takes the larger of the feed image size and a gatekeeper fraction of the screen width,
        // truncated to int; with a feed size of 500, a fraction of 0.5 and a width of 1080, the
        // result is max(500, 540) = 540.
        query.setInteger("profile_image_big_size_relative", (int) Math.max(feedImageSize, ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getDouble(1127991556898919L) * screenWidth));
        query.setBoolean("fetch_eligible_profile_prompts", isOwnProfile);
        query.setBoolean("fetch_highlights_privacy_prompt", isOwnProfile);
        query.setBoolean("fetch_spams_megaphone", isOwnProfile);
        // Structured reporting is requested only on someone else's profile, and only when its
        // gatekeeper is on.
        query.setBoolean("fetch_structured_reporting", !isOwnProfile && ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(283987532582031L));
        query.setBoolean("fetch_fb_stories", ((ExperimentConfig3) ((StoriesSettings) ServiceLocator.getService(11, 17221, headerScope.scope)).config).getBoolean(282295315924248L));
        ExperimentConfig3 gatekeeperStore = (ExperimentConfig3) ServiceLocator.getService(2, 41425, headerScope.scope);
        // Numbered parameter 7 reads one of two gatekeeper flags, chosen by whether the profile is
        // the viewer's own.
        query.setBooleanParam(isOwnProfile ? gatekeeperStore.getBoolean(291374878108136L) : gatekeeperStore.getBoolean(291374878239210L), 7);
        // The bio and featured null-state fetches are never requested for other people's profiles.
        query.setBoolean("fetch_bio_null_state", isOwnProfile && ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(288445708640789L, ConfigDefaults.DEFAULT_VALUE));
        query.setBoolean("fetch_featured_null_state", isOwnProfile && ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(289644004517322L));
        query.setBoolean("should_fetch_wem_private_sharing_eligibility", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(291374878108136L));
        query.setStringParam(((FeedMediaType) ServiceLocator.getService(10, 17297, headerScope.scope)).getPrimaryMediaType().toString(), 31);
        // The profile picture media type comes from the search type, while the primary media type
        // above fills numbered parameter 31.
        String profilePicMediaType = ((FeedMediaType) ServiceLocator.getService(10, 17297, headerScope.scope)).getSearchType().toString();
        query.setString("profile_pic_media_type", profilePicMediaType);
        query.setStringParam(profileId, 41);
        // Birthday data is requested exactly when this flag is false, so the skip flag and
        // fetch_birthday_data are always opposite.
        boolean skipBirthdayData = skipBirthdayDataFlag;
        query.setBoolean(ConstantStrings.getString(46), skipBirthdayData);
        query.setBoolean("is_spherical_experiment_enabled", ((MediaGalleryFeatures) ServiceLocator.getService(3, 26090, headerScope.scope)).isEnabled());
        query.setBoolean("fetch_expiration_information", isOwnProfile);
        query.setBoolean("automatic_photo_captioning_enabled", ((CaptioningGatekeeper) ServiceLocator.getService(1, 9872, headerScope.scope)).isEnabled());
        query.setBoolean("enable_query_prompt_type", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(289983306934076L));
        query.setBoolean("fetch_birthday_data", !skipBirthdayData);
        query.setBoolean("enable_snoozed_button", true);
        query.setBoolean("fetch_gender", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(291374878239210L));
        query.setBoolean("enable_mk_promotion", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(289944652228373L));
        query.setBoolean("gen_friend_inline_message_receiver", false);
        query.setBoolean("mafr_conditional_receiver", ((GatekeeperStore2) ServiceLocator.getService(0, 49377, headerScope.scope)).getBoolean(744, false));
        query.setBoolean("is_tetra_style_enabled", true);
        query.setBoolean("should_show_collapsed_context_item", false);
        query.setBoolean("fetch_hobbies", true);
        // The entry-point and footer-prompt fields are only ever requested for other people's
        // profiles.
        query.setBoolean("enable_frxentrypoint", !isOwnProfile && ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(282213711086788L));
        query.setBoolean("fetch_footer_prompt_type", !isOwnProfile && ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(287088498973687L));
        query.setBoolean("fetch_video_attachment_for_profile_story", false);
        query.setBoolean("exclude_has_viewer_watched_video", true);
        query.setBoolean("protile_pivot_link_enabled", ((ProtileFlags) ServiceLocator.getService(5, 17211, headerScope.scope)).isEnabled());
        ProtileFlags protileFlags = (ProtileFlags) ServiceLocator.getService(5, 17211, headerScope.scope);
        // True only when both of the first two flags are off and the third is on; for example,
        // (off, off, on) gives true, while either of the first two being on gives false.
        query.setBoolean("visual_protiles_enabled",
                !((ExperimentConfig3) protileFlags.config).getBoolean(285692635125298L) && !((ExperimentConfig3) protileFlags.config).getBoolean(285692635256372L)
                ? ((ExperimentConfig3) protileFlags.config).getBoolean(285692634863150L) : false);
        // 137 is converted with DensityUtil.toPixels using the Context from the header scope, so
        // the pixel size follows that context's display.
        Integer visualProtilesImageSize = DensityUtil.toPixels((Context) ServiceLocator.getService(8, 41360, headerScope.scope), 137.0f);
        query.setInteger("visual_protiles_image_size", visualProtilesImageSize);
        query.setBoolean("rich_text_posts_enabled", true);
        ProtileSectionsHolder protileSectionsHolder = (ProtileSectionsHolder) ServiceLocator.getService(7, 17215, headerScope.scope);
        ImmutableList sectionTypes;
        // With the section flags off, the list is empty. Otherwise it holds the names for the
        // INTRO, PHOTOS and FRIENDS codes of VisibilityState2, plus MUSIC when flag
        // 285692635125298 is off and 285692635059761 is on.
        if (!protileSectionsHolder.flags.isEnabled()) {
            sectionTypes = ImmutableList.of();
        } else {
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.add(toSectionTypeName(VisibilityState2.INTRO));
            builder.add(toSectionTypeName(VisibilityState2.PHOTOS));
            builder.add(toSectionTypeName(VisibilityState2.FRIENDS));
            ProtileFlags sectionFlags = protileSectionsHolder.flags;
            // The same 285692635125298 flag also forces visual_protiles_enabled to false above.
            if (((ExperimentConfig3) sectionFlags.config).getBoolean(285692635125298L) ? false : ((ExperimentConfig3) sectionFlags.config).getBoolean(285692635059761L)) {
                builder.add(toSectionTypeName(VisibilityState2.MUSIC));
            }
            sectionTypes = builder.build();
        }
        query.setList("protile_pivot_link_section_types", sectionTypes);
        // Height uses story-card dimension 0; width uses dimension 2 times scale 0, and both are
        // truncated to int.
        query.setInteger("story_card_cover_height", (int) MediaUriHelper.getStoryCardDimension((ScreenMetrics2) ServiceLocator.getService(4, 10249, headerScope.scope), 0));
        Integer storyCardCoverWidth = (int) (MediaUriHelper.getStoryCardDimension((ScreenMetrics2) ServiceLocator.getService(4, 10249, headerScope.scope), 2) * MediaUriHelper.getStoryCardScale(0));
        query.setInteger("story_card_cover_width", storyCardCoverWidth);
        // Things-in-common and profile-picture hscroll cards are requested only on other people's
        // profiles.
        query.setBoolean("fetch_things_in_common_protile", !isOwnProfile);
        query.setBoolean("fetch_profile_pic_hscroll_protile", !isOwnProfile);
        // A dimension resource read as a pixel size from the header scope's Context resources.
        query.setInteger("profile_pic_protile_card_size", ((Context) ServiceLocator.getService(8, 41360, headerScope.scope)).getResources().getDimensionPixelSize(2132082850));
        query.setBoolean("fetch_in_bucket_source", ((ExperimentConfig3) ((StoryArchiveServiceHolder) ServiceLocator.getService(9, 17035, headerScope.scope)).service).getBoolean(288183715635094L));
        query.setBoolean("show_relationship_highlight_notice", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(285692634994224L));
        query.setInteger("relationship_highlight_notice_profile_photo_size", DensityUtil.toPixels((Context) ServiceLocator.getService(8, 41360, headerScope.scope), 48.0f));
        query.setStringParam(StringConstants5.getString(329), 0);
        // Both decoration flags need gatekeeper 283575215852380 and split on 2306126593020201845,
        // so at most one of the two can be true.
        query.setBoolean("enable_profile_decorations_consumption_force_flush", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(283575215852380L) && ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(2306126593020201845L));
        query.setBoolean("enable_profile_decorations_consumption_dont_force_flush", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(283575215852380L) && !((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(2306126593020201845L));
        query.setBoolean("force_flush_protiles", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(2306126593020136308L));
        // This reads the same gatekeeper that decides the force-flush decoration branch above.
        query.setBoolean("force_flush_other_fragments", ((GatekeeperStore) ServiceLocator.getService(2, 41425, headerScope.scope)).getBoolean(2306126593020201845L));
        ScopeSnapshot scopeSnapshot = headerScope.scope;
        // Adds media parameters to the same query for the primary media type; the scope is
        // captured once, so both services come from the same snapshot.
        PageMediaQueryParams.addMediaParams((PageMediaQueryParams) ServiceLocator.getService(6, 16835, scopeSnapshot), query, ((FeedMediaType) ServiceLocator.getService(10, 17297, scopeSnapshot)).getPrimaryMediaType());
        // The stale age of 1209600 seconds is 14 days. A timeline view-as viewer context uses
        // SERVER_ONLY; a null or ordinary context uses STANDARD.
        FetchPolicyBuilder policyBuilder = FetchPolicyBuilder.create(query).setContext(viewerContext).setFallbackCachePolicy(CachePolicy4.CACHE_AND_NETWORK).setStaleAgeSeconds(1209600L)
                .setCachePolicy(viewerContext != null && viewerContext.mIsTimelineViewAsContext ? CachePolicy4.SERVER_ONLY : CachePolicy4.STANDARD);
        // Set directly on the builder before the remaining chained setters.
        policyBuilder.ttrcIdentifier = "headerqueryttrcidentifier";
        // The max age of 2419200 seconds is 28 days. Caching is turned off when the experiment
        // flag for the own-profile or other-profile case is on.
        FetchPolicyBuilder requestPolicy = policyBuilder.setMaxAgeSeconds(2419200L).setCacheEnabled(!(isOwnProfile ? experimentConfig.getBoolean(283583806638967L) : experimentConfig.getBoolean(283583806573430L)));
        Object fetchTask;
        // When this experiment is on, the network fetch is followed by two stages in order: a
        // sync-marker stage, then a profile stage with the image fetcher. Both share the marker
        // with id 20840451 and one deadline.
        if (experimentConfig.getBoolean(283583806049135L)) {
            CallerContext callerContext = CallerContext.forTag("ProfileData");
            PerformanceMarker marker = markerRegistry.getMarkerById(20840451);
            // The deadline is the current uptime plus an experiment-supplied millisecond count;
            // for example, an uptime of 50000 with 1000 gives 51000.
            long deadline = SystemClock.uptimeMillis() + experimentConfig.getLong(565058782823431L);
            ConfigFetchTask networkFetch = ConfigFetchExecutor.execute(fetchContext2, FetchRequestFactory.build(fetchContext2, requestPolicy));
            FetchStage[] fetchStages = new FetchStage[2];
            fetchStages[0] = new SyncMarkerFetchStage(deadline, marker);
            ProfileFetchStage profileFetchStage;
            // The profile stage receives true and the shared deadline only under this second flag;
            // otherwise it receives false and 0.
            if (experimentConfig.getBoolean(283583805983598L)) {
                profileFetchStage = new ProfileFetchStage(callerContext, imageFetcher, marker, new ProfileFetchCallbacks(), true, deadline);
            } else {
                profileFetchStage = new ProfileFetchStage(callerContext, imageFetcher, marker, new ProfileFetchCallbacks(), false, 0L);
            }
            fetchStages[1] = profileFetchStage;
            fetchTask = new CompositeFetch(networkFetch, fetchStages);
        } else {
            // Without the experiment, the plain network task is used with the same request policy.
            fetchTask = ConfigFetchExecutor.execute(fetchContext2, FetchRequestFactory.build(fetchContext2, requestPolicy));
        }
        // The cast covers both branches, so a CompositeFetch must also be usable as a
        // ConfigFetchTask here.
        ScopedFetch scopedFetch = new ScopedFetch((ConfigFetchTask) fetchTask, new ProfileDataPolicy(viewerState, isOwnProfile));
        // Recomputes the own-profile test from the same inputs as the earlier check, so it always
        // equals isOwnProfile.
        boolean isOwnProfileForVisibility = (viewerContext == null || Objects.equal(viewerContext.mUserId, loggedInUserId))
                && Objects.equal(profileId, loggedInUserId);
        // The data policy and the visibility policy both receive the viewer state and the same
        // own-profile decision.
        return new FetchResultWrapper(scopedFetch, false, new ProfileVisibilityPolicy(viewerState, isOwnProfileForVisibility));
    }
}
