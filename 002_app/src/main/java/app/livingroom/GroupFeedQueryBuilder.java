/*
 * Builds the GraphQL variables for a group feed fetch. A process-wide instance, created on demand
 * with the application injector, holds a ScopeSnapshot from which populateQuery pulls its helpers
 * and gatekeeper stores by index and id on every call. populateQuery writes the shared feedback,
 * story and comment parameters, then fixed flags and pixel sizes from FeedImageSizes, then values
 * copied from the fetch parameters' group-specific params, and finally pagination cursors, recent
 * VPVs, a work-build flag and channel eligibility.
 */
package app.livingroom;

import com.facebook.api.feed.FetchFeedParams;
import com.facebook.api.feedtype.FeedType;
import com.facebook.graphql.enums.GraphQLGroupFeedType;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class GroupFeedQueryBuilder {
    /**
     * Volatile, so the instance written inside the lock is visible to threads that check it
     * without locking.
     */
    private static volatile GroupFeedQueryBuilder instance;
    public ScopeSnapshot provider;

    private GroupFeedQueryBuilder(InjectorContext injector) {
        // No service is kept in a field; populateQuery resolves each one against this snapshot at
        // the moment it needs it.
        this.provider = new ScopeSnapshot(12, injector);
    }

    public static final GroupFeedQueryBuilder getInstance(InjectorContext injector) {
        // Built once under the class lock; if ScopeGuard.enter returns null nothing is built, and
        // the current value, possibly null, is returned.
        if (instance == null) {
            synchronized (GroupFeedQueryBuilder.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new GroupFeedQueryBuilder(applicationInjector);
                        guard.exit();
                    } catch (Throwable th) {
                        // The guard is exited on both paths and the throwable is rethrown, so a
                        // constructor failure leaves instance unset.
                        guard.exit();
                        throw th;
                    }
                }
            }
        }
        return instance;
    }

    /**
     * newfeed must not be null: its fetchCause is read at the addFetchParams call, before any
     * of the null checks further down. The helper parameters are added first, and the explicit
     * values follow them.
     */
    public final void populateQuery(GraphQLQuery2 query, FetchFeedParams newfeed) {
        ((FeedQueryParamsHelper) ServiceLocator.getService(1, 25323, this.provider)).addFeedbackParams(query);
        ((FeedQueryParamsHelper) ServiceLocator.getService(1, 25323, this.provider)).addStoryParams(query);
        ((FeedQueryParamsHelper) ServiceLocator.getService(1, 25323, this.provider)).addCommentParams(query);
        // addCommonParams is static and needs no service lookup, unlike the helper calls around
        // it.
        FeedQueryParamsHelper.addCommonParams(query);
        ((FeedQueryParamsHelper) ServiceLocator.getService(1, 25323, this.provider)).addFetchCauseParams(query, newfeed.fetchCause);
        CommentRequestDefaults.apply(query);
        query.setBoolean("fetch_comment_composer_placeholder", ((FeedQueryParamsHelper) ServiceLocator.getService(1, 25323, this.provider)).fetchCommentComposerPlaceholder());
        query.setString("action_location", VideoPlayerType.TIMELINE.location);
        query.setInt("gysc_member_profile_size", FeedImageSizes.getFeedImageSize());
        query.setString(StringConstants5.getString(824), String.valueOf(4));
        query.setInt("gysj_facepile_size_param", FeedImageSizes.getFeedImageSize());
        // Three feed image widths, e.g. 3 × 282 = 846 pixels at 480 dpi.
        query.setInt("gysj_cover_photo_width_param", FeedImageSizes.getFeedImageSize() * 3);
        query.setBoolean("inline_text_delight_comment_enabled", ((GatekeeperStore) ServiceLocator.getService(4, 41425, this.provider)).getBooleanConfig(285280317739917L, ConfigDefaults.DEFAULT));
        query.setBoolean("inline_text_bolding_comment_enabled", ((GatekeeperStore) ServiceLocator.getService(4, 41425, this.provider)).getBooleanConfig(285280317805454L, ConfigDefaults.DEFAULT));
        query.setBoolean("fetch_viewer_feedback_reaction_key", ((GatekeeperStore) ServiceLocator.getService(4, 41425, this.provider)).getBooleanConfig(288982579815318L, ConfigDefaults.DEFAULT));
        query.setInt("gpymi_size_param", ((ProfileImageSizes) ServiceLocator.getService(3, 9834, this.provider)).getGpymiSize());
        // Sent as the string "true" or "false" rather than as a boolean, as are enable_download
        // and show_profiles_for_seen.
        query.setString("automatic_photo_captioning_enabled", Boolean.toString(((CaptioningGatekeeper) ServiceLocator.getService(0, 9872, this.provider)).isEnabled()));
        query.setString("enable_download", Boolean.toString(true));
        // Fixed at 4, independent of any gate.
        query.setInt("seen_by_count", 4);
        query.setString("show_profiles_for_seen", Boolean.toString(((GatekeeperStore) ServiceLocator.getService(4, 41425, this.provider)).getBooleanParam(282540128732732L, false)));
        query.setBoolean("rich_text_posts_enabled", true);
        query.setBoolean("use_deprecated_can_viewer_like", ((FeedGatekeeper) ServiceLocator.getService(6, 9940, this.provider)).useDeprecatedCanViewerLike());
        // True only when accessibility is enabled for the context held by the comment feature
        // loader.
        query.setBoolean("sticker_labels_enabled", AccessibilityUtil.isAccessibilityEnabled(((CommentFeatureLoader) ServiceLocator.getService(5, 25131, this.provider)).context));
        query.setBoolean("disable_story_menu_actions", false);
        query.setBoolean(StringTable.getString(235), false);
        query.setBoolean("enable_hd", true);
        query.setBoolean("load_redundant_fields", true);
        query.setBoolean("news_feed_only", false);
        query.setBoolean("remove_attachment_feedback", false);
        query.setObject("nt_context", ((NtContextProvider) ServiceLocator.getService(10, 26097, this.provider)).getNtContext());
        query.setBoolean("remove_feedback_information", false);
        // The parameter is narrowed with an int cast, so values outside the int range do not
        // survive intact.
        query.setInt("story_count", (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((FeatureGate9) ServiceLocator.getService(7, 8801, this.provider)).injector)).getLongParam(571191998548686L));
        if (newfeed != null) {
            // Every read in this block casts feedType.params to GroupsFeedTypeValueParams, so a
            // params object of any other type throws ClassCastException here.
            String groupId = ((GroupsFeedTypeValueParams) newfeed.feedType.params).groupId;
            if (groupId != null) {
                query.setString("group_id", groupId);
            }
            String rankingSetting = ((GroupsFeedTypeValueParams) newfeed.feedType.params).rankingSetting;
            if (rankingSetting != null) {
                query.setString("group_feed_ranking_setting", rankingSetting);
            }
            // The page size is sent as a decimal string, e.g. count 10 becomes "10"; when
            // pagination is on, GROUP feeds also send it as the int first.
            query.setString("group_feed_connection_first", String.valueOf(newfeed.count));
            query.setBoolean("exclude_suggestion_units", ((GroupsFeedTypeValueParams) newfeed.feedType.params).excludeSuggestionUnits);
            // Entry point, interaction likelihood, location, cross-group stream settings and
            // first/after paging go out only for GROUP feeds, not for GROUP_BIO or any other name.
            if (FeedType.Name.GROUP.equals(newfeed.feedType.name)) {
                String entryPoint = ((GroupsFeedTypeValueParams) newfeed.feedType.params).entryPoint;
                if (entryPoint != null) {
                    query.setString("entry_point", entryPoint);
                }
                query.setBoolean("inline_comments_interaction_likelihood", ((GroupsFeedTypeValueParams) newfeed.feedType.params).inlineCommentsInteractionLikelihood);
                if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((FeatureGate9) ServiceLocator.getService(7, 8801, this.provider)).injector)).isEnabled(282518654944773L)) {
                    query.setString("location", "tabcrossgroupfeed");
                }
                // This gate and its initial count come from the store tied to the HeadFetchConfig
                // injector, while the location gate above uses the FeatureGate9 injector.
                if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((HeadFetchConfig) ServiceLocator.getService(8, 8815, this.provider)).injector)).isEnabled(289717020599797L)) {
                    query.setBoolean("cross_group_feed_connection_at_stream_enabled", true);
                    query.setInt("cross_group_feed_connection_at_stream_initial_count", (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((HeadFetchConfig) ServiceLocator.getService(8, 8815, this.provider)).injector)).getLongParam(571191996582596L));
                }
                if (((GroupsFeedPaginationConfig) ServiceLocator.getService(9, 8817, this.provider)).isPaginationEnabled()) {
                    query.setInt("first", newfeed.count);
                    // Set whether or not afterCursor is null.
                    query.setString("after", newfeed.afterCursor);
                }
            }
            // GROUP_BIO adds only this render location and gets none of the GROUP-only values
            // above.
            if (FeedType.Name.GROUP_BIO.equals(newfeed.feedType.name)) {
                query.setString("feed_story_render_location", "group_bio");
            }
            query.setInt("profile_link_unit_image_size", FeedImageSizes.getFeedImageSize());
            query.setBoolean("exclude_section_header", ((GroupsFeedTypeValueParams) newfeed.feedType.params).excludeSectionHeader);
            List storyIds = ((GroupsFeedTypeValueParams) newfeed.feedType.params).storyIds;
            // ImmutableList.copyOf snapshots the caller's list and throws NullPointerException if
            // it holds a null element; a null list leaves story_ids unset.
            ImmutableList storyIdList = storyIds != null ? ImmutableList.copyOf(storyIds) : null;
            if (storyIdList != null) {
                query.setList("story_ids", storyIdList);
            }
            String hoistedSectionHeaderType = ((GroupsFeedTypeValueParams) newfeed.feedType.params).hoistedSectionHeaderType;
            if (hoistedSectionHeaderType != null) {
                query.setString("hoisted_section_header_type", hoistedSectionHeaderType);
            }
            List commentIds = ((GroupsFeedTypeValueParams) newfeed.feedType.params).commentIds;
            ImmutableList commentIdList = commentIds != null ? ImmutableList.copyOf(commentIds) : null;
            if (commentIdList != null) {
                query.setList("comment_ids", commentIdList);
            }
            GraphQLGroupFeedType feedType = ((GroupsFeedTypeValueParams) newfeed.feedType.params).feedType;
            if (feedType != null) {
                query.setEnum("feed_type", feedType);
            }
            String memberId = ((GroupsFeedTypeValueParams) newfeed.feedType.params).memberId;
            if (memberId != null) {
                query.setString("member_id", memberId);
            }
            String feedKey = ((GroupsFeedTypeValueParams) newfeed.feedType.params).feedKey;
            if (feedKey != null) {
                query.setString(StringTable.getString(325), feedKey);
            }
            String order = newfeed.order;
            if (order != null) {
                query.setString("order", order);
            }
        }
        // With INITIALIZATION and explicit story ids, only the after cursor is sent and the before
        // cursor is skipped; in every other case, including a null newfeed, addPaginationParams
        // fills both cursor keys.
        if (newfeed != null && newfeed.fetchCause == FeedDataChange.INITIALIZATION) {
            List storyids = ((GroupsFeedTypeValueParams) newfeed.feedType.params).storyIds;
            // Copying and then testing for null has the same outcome as testing storyids, because
            // copyOf never returns null.
            if ((storyids != null ? ImmutableList.copyOf(storyids) : null) != null) {
                String afterCursor = newfeed.afterCursor;
                if (afterCursor != null) {
                    query.setString("group_feed_connection_after_cursor", afterCursor);
                }
            } else {
                FeedQueryParamsHelper.addPaginationParams(query, newfeed, "group_feed_connection_before_cursor", "group_feed_connection_after_cursor");
            }
        } else {
            FeedQueryParamsHelper.addPaginationParams(query, newfeed, "group_feed_connection_before_cursor", "group_feed_connection_after_cursor");
        }
        // A missing or empty list sends no recent_vpvs key at all.
        ImmutableList vpvList = newfeed != null ? newfeed.recentVpvs : null;
        if (vpvList != null && !vpvList.isEmpty()) {
            query.setList("recent_vpvs", vpvList);
        }
        // The service value is unboxed directly, so it must be a non-null Boolean; false leaves
        // is_work_build unset rather than setting it to false.
        if (((Boolean) ServiceLocator.getService(11, 24997, this.provider)).booleanValue()) {
            query.setBoolean("is_work_build", true);
        }
        // Channel eligibility is added last, after every other variable.
        ChannelEligibilityParams.addChannelEligibilityParam(query);
    }
}
