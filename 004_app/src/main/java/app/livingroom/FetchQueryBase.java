/*
 * Turns each concrete data-fetch subclass into a started fetch task through a single method,
 * buildRequest, which tests the runtime class of the receiver against a long chain of instanceof
 * checks. Each branch reads that subclass's own fields, fills a GQSQStringShape query with ids,
 * pixel sizes and experiment flags resolved through ServiceLocator, wraps it in a
 * FetchPolicyBuilder with a cache policy and TTL, and passes it to ConfigFetchExecutor, sometimes
 * under a name. Several branches start more than one task and join them with SectionedFetch, and
 * the linked-pages branch builds child fetches by calling buildRequest on other subclasses. The
 * first matching check wins, and a receiver that matches none of them reaches the final block,
 * which casts it without a check.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;

import com.facebook.agora.datafetch.AgoraSurfaceUnitsDataFetch;
import com.facebook.compass.datafetch.CompassSurfaceUnitsDataFetch;
import com.facebook.composer.destinations.pages.groupsforpage.activity.GroupSelectionDataFetch;
import com.facebook.events.notificationsettings.EventsNotificationSettingsDataFetch;
import com.facebook.fbavatar.data.FbAvatarChoicesGridDataFetch;
import com.facebook.fbavatar.sticker.AvatarStickersDataFetch;
import com.facebook.friendlist.data.AllFriendListContentDataFetch;
import com.facebook.friendlist.data.FriendListContentDataFetch;
import com.facebook.friendlist.data.MutualFriendListContentDataFetch;
import com.facebook.friendlist.data.RecentFriendListContentDataFetch;
import com.facebook.friendlist.data.SuggestionsFriendListContentDataFetch;
import com.facebook.games.GamesBookmarkDataFetch;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.badges.selector.datafetch.GroupsBadgeSelectorDataFetch;
import com.facebook.groups.channels.chatcreationlauncher.GroupsChatCreationDataFetch;
import com.facebook.groups.channels.graphql.GroupChannelsDataFetch;
import com.facebook.groups.editsettings.keyword.datafetch.GroupEditKeywordAlertsDataFetch;
import com.facebook.groups.editsettings.location.component.GroupsEditLocationTaggingDataFetch;
import com.facebook.groups.editsettings.location.component.LocalGroupEditLocationTypeaheadDataFetch;
import com.facebook.groups.editsettings.privacy.protocol.GroupPrivacyDataFetch;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerDataFetch;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;
import com.facebook.groups.groupsforpages.data.GroupLinkablePagesDataFetch;
import com.facebook.groups.groupsforpages.data.GroupLinkedPagesDataFetch;
import com.facebook.groups.groupsforpages.data.GroupManageAllLinkedPagesDataFetch;
import com.facebook.groups.mall.about.data.GroupsAboutDataFetch;
import com.facebook.groups.mall.admin.activitylogv2.data.GroupAdminActivityLogMemberAdminDataFetch;
import com.facebook.groups.mall.admin.activitylogv2.data.GroupAdminActivityLogV2DataFetch;
import com.facebook.groups.mall.admin.settings.data.GroupsAdminTabSettingsDataFetch;
import com.facebook.groups.mall.grouprules.adminview.nativeview.GroupRuleEnforcementAdminViewDataFetch;
import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesSuggestedRulesDataFetch;
import com.facebook.groups.mall.header.components.history.datafetch.GroupHistoryDataFetch;
import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;
import com.facebook.groups.memberlist.invited.GroupMemberListInvitedDataFetch;
import com.facebook.groups.memberlist.memberlistv2.GroupFilteredMemberListDataFetch;
import com.facebook.groups.memberlist.memberlistv2.GroupMemberListDataFetch;
import com.facebook.groups.memberlist.memberlistv2.GroupMemberListFullSectionDataFetch;
import com.facebook.groups.memberrequests.MemberRequestDataFetch;
import com.facebook.groups.memberrequests.filters.morefilter.GroupMemberRequestMoreFilterDataFetch;
import com.facebook.groups.memberrequests.filters.typeahead.GroupMemberTypeaheadSearchResultsDataFetch;
import com.facebook.groups.memberrequests.tools.GroupsMemberRequestsToolsDataFetch;
import com.facebook.groups.messageSetting.data.MessageSettingScreenDataFetch;
import com.facebook.groups.photos.albums.datafetch.GroupAlbumDataFetch;
import com.facebook.groups.posttags.posttopicsv2.GroupsEditOnePostTopicTagV2DataFetch;
import com.facebook.groups.related.surfaces.ManageLinkedGroupsDataFetch;
import com.facebook.groups.reportedposts.GroupsFlaggedMemberPostsDataFetch;
import com.facebook.groups.reportedposts.GroupsReportedPostsDataFetch;
import com.facebook.groups.tab.discover.categories.data.GroupsTabDiscoverCategoriesPageDataFetch;
import com.facebook.groups.tab.discover.category.data.GroupsTabDiscoverCategoryDataFetch;
import com.facebook.groups.tab.discover.interestwizard.data.GroupsInterestWizardCategoriesDataFetch;
import com.facebook.groups.tab.discover.interestwizard.sgbi.data.GroupsSGBIDataFetch;
import com.facebook.groups.tab.discover.landing.data.GroupsTabDiscoverPlinkLandingDataFetch;
import com.facebook.groups.tab.ui.suggestionscroll.gysjpreview.data.GroupsTabGYSJPreviewDataFetch;
import com.facebook.groups.targetedtab.data.GroupsTabCollectionCreationEditDataFetch;
import com.facebook.groups.targetedtab.data.GroupsTabEditGroupListDataFetch;
import com.facebook.groups.targetedtab.data.GroupsTabFullGroupListDataFetch;
import com.facebook.groups.targetedtab.data.GroupsTabGroupsYouManageDataFetch;
import com.facebook.groups.targetedtab.data.GroupsTabSettingsTabGroupsListDataFetch;
import com.facebook.pages.common.distribution.data.PageDistributionDataFetch;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.socal.external.datafetch.SocalHomeDataFetch;
import com.facebook.timeline.actionbar.overflow.ProfileDynamicActionBarOverflowDataFetch;
import com.facebook.timeline.gemstone.common.conversationstarter.fullscreen.data.GemstoneConversationStarterFullScreenDataFetch;
import com.facebook.timeline.gemstone.community.setup.surface.GemstoneSetUpCommunitiesDataFetch;
import com.facebook.timeline.gemstone.conversationstarter.data.ConversationStarterComposerDataFetch;
import com.facebook.timeline.gemstone.edit.settings.surface.GemstoneEditSettingsDataFetch;
import com.facebook.timeline.gemstone.lightweightlikemedia.data.LightweightLikeMediaInterstitialDataFetch;
import com.facebook.timeline.gemstone.messaging.inbox.data.GemstoneInboxDataFetch;
import com.facebook.timeline.gemstone.messaging.thread.data.GemstoneThreadDataFetch;
import com.facebook.timeline.gemstone.profile.data.GemstoneProfileDataFetch;
import com.facebook.timeline.header.intro.featured.components.FeaturedTypesSelectionDataFetch;
import com.facebook.timeline.legacycontact.data.MemorialFriendRequestNTDataFetch;
import com.facebook.timeline.newpicker.collage.mediasetselection.MediasetSelectionDataFetch;
import com.facebook.timeline.profileplus.followerslist.surface.ProfileFollowersDataFetch;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Locale;
import com.facebook.litho.ComponentContext;

/**
 * Subclasses only carry the fields that buildRequest reads; a new subclass needs its own
 * instanceof branch placed before the closing block, or it reaches the unconditional cast at the
 * end.
 */
public abstract class FetchQueryBase implements Cloneable
{
  // Builds the fetch task for the concrete data fetch subclass.
  public ConfigFetchTask buildRequest()
  {
    // Checks run top to bottom, so if one listed class ever extends another listed class,
    // whichever is tested first handles the request and the later branch is never reached for it.
    if (this instanceof ProfileFollowersDataFetch)
    {
      ProfileFollowersDataFetch fetch = (ProfileFollowersDataFetch) this;
      // The fetch context field has a different name in almost every subclass (fetchContext,
      // fetchRequest, dataSource, mFetchParams, loader, fetcher and others), so each branch must
      // read the field of its own subclass.
      FetchContext2 fetchContext = fetch.fetchContext;
      String queryText = fetch.queryText;
      String filter = fetch.filter;
      String profileId = fetch.profileId;
      // The context is cast to ComponentContext to reach appContext; every branch that derives
      // pixel sizes or resources does this, so the context these subclasses hold must be a
      // ComponentContext or the cast throws.
      Context context = ((ComponentContext) fetchContext).appContext;
      GQSQStringShape query = new GQSQStringShape(48);
      query.putStringArgument(queryText, 50);
      // The pixel value comes from DensityUtil.dpToPx with 60, so it depends on the device the
      // request is built on rather than being a fixed number.
      query.putIntArgument(DensityUtil.dpToPx(context, 60.0F), 12);
      // These three arguments all follow the same null test on filter: with a filter the filter
      // text, 6 and true go in; with a null filter the profile id, 0 and false. For example filter
      // "close" gives "close", 6, true, while a null filter with profile "42" gives "42", 0,
      // false. An empty filter string still counts as present.
      query.putStringArgument(filter != null ? filter : profileId, 48);
      query.putIntArgument(filter != null ? 6 : 0, 15);
      query.putBooleanArgument(filter != null, 6);
      query.putStringArgument(profileId, 15);
      query.putStringArgument("", 46);
      // FRESH_ONLY with a TTL of 3600 is paired here, and the task is published under
      // PROFILE_FOLLOWERS_LIST_QUERY_KEY so anything keyed on that name receives this query's
      // results.
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.FRESH_ONLY).withTtl(3600L));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "PROFILE_FOLLOWERS_LIST_QUERY_KEY");
    }
    if (this instanceof MediasetSelectionDataFetch)
    {
      FetchContext2 fetchContext = ((MediasetSelectionDataFetch) this).fetchRequest;
      GraphQLQuery2 query = new GQSQStringShape(40);
      // No field of the subclass reaches the query: every MediasetSelectionDataFetch produces the
      // same query with the fixed PROFILE_COVER_PHOTO source, so the instances differ only in
      // their fetch context.
      query.putString("media_picker_source", "PROFILE_COVER_PHOTO");
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.FRESH_ONLY).withTtl(28800L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof MemorialFriendRequestNTDataFetch)
    {
      MemorialFriendRequestNTDataFetch fetch = (MemorialFriendRequestNTDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchRequest;
      String profileId = fetch.profileId;
      GQSQStringShape query = new GQSQStringShape(35);
      query.putStringArgument(profileId, 41);
      // Unlike the followers list above, this profile query uses CACHE_FIRST, so a cached answer
      // within the TTL is served before the network is asked.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(86400L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof FeaturedTypesSelectionDataFetch)
    {
      FeaturedTypesSelectionDataFetch fetch = (FeaturedTypesSelectionDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchRequest;
      String typeId = fetch.typeId;
      String typeName = fetch.typeName;
      // Screen width from the ScreenMetrics2 service is divided by three with integer division, so
      // 1080 gives 360 and 1081 also gives 360; the same value then fills two integer arguments
      // below.
      int size = ((ScreenMetrics2) ServiceLocator.resolve(0, 10249, fetch.scopedProvider)).getWidth() / 3;
      GQSQStringShape query = new GQSQStringShape(31);
      query.putStringArgument(typeName, 45);
      query.putStringArgument(typeId, 13);
      query.putIntArgument(size, 1);
      query.putIntArgument(size, 2);
      query.putDoubleArgument(2.0, 1);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext, FetchPolicyBuilder.forQuery(query));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "UpdateQueryText");
    }
    if (this instanceof GemstoneProfileDataFetch)
    {
      GemstoneProfileDataFetch fetch = (GemstoneProfileDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchRequest;
      String profileId = fetch.profileId;
      String profileType = fetch.profileType;
      GemstoneLoggingData loggingData = fetch.loggingData;
      ScopeSnapshot scopedProvider = fetch.scopedProvider;
      // All three services are resolved from the same scopedProvider; the experiment config is
      // shared by the query factory and the response handler, so both read flags from one
      // instance.
      LocaleProvider localeProvider = (LocaleProvider) ServiceLocator.resolve(1, 17613, scopedProvider);
      ExperimentConfig3 experimentConfig = (ExperimentConfig3) ServiceLocator.resolve(2, 41425, scopedProvider);
      ImageFetcher imageFetcher = (ImageFetcher) ServiceLocator.resolve(0, 41651, scopedProvider);
      // The query itself is built by GemstoneProfileQueryFactory from the profile id, type,
      // logging data, locale and experiment config; no cache policy or TTL is added in this
      // branch.
      ConfigFetchTask task = ConfigFetchExecutor.executeNamed(fetchContext,
          FetchRequestFactory.create(fetchContext,
              GemstoneProfileQueryFactory.create(profileId, profileType, loggingData, localeProvider, experimentConfig)),
          "GemstoneUpdateProfileData");
      // The task from executeNamed is not returned directly: it is wrapped in a FetchResultWrapper
      // together with a ResponseHandler2 built from the experiment config and image fetcher, and
      // callers receive that wrapper.
      ResponseHandler2 handler = new ResponseHandler2(experimentConfig, imageFetcher);
      return new FetchResultWrapper(task, false, handler);
    }
    if (this instanceof GemstoneThreadDataFetch)
    {
      GemstoneThreadDataFetch fetch = (GemstoneThreadDataFetch) this;
      FetchContext2 fetchContext = fetch.dataSource;
      String threadId = fetch.threadId;
      int threadMode = fetch.threadMode;
      ScopeSnapshot loader = fetch.loader;
      // The three services come from the loader scope, each with its own first argument to
      // resolve; the gatekeeper store is the same ExperimentConfig3 service used elsewhere under
      // another local type.
      LocaleProvider localeSource = (LocaleProvider) ServiceLocator.resolve(0, 17613, loader);
      QueryDispatcher dispatcher = (QueryDispatcher) ServiceLocator.resolve(2, 8549, loader);
      GatekeeperStore gatekeepers = (ExperimentConfig3) ServiceLocator.resolve(1, 41425, loader);
      GQSQStringShape query = new GQSQStringShape(24);
      // The locale passes through LocaleUtil.toQueryLocale first; the page size set next is an
      // experiment long narrowed to int, so a value outside the int range would wrap rather than
      // fail.
      query.putStringArgument(LocaleUtil.toQueryLocale(localeSource.getLocale()), 21);
      ((GraphQLQuery2) query).putInt("messages_initial_page_size", (int) gatekeepers.getLong(563692983288308L));
      ((GraphQLQuery2) query).putString("message_thread_id", threadId);
      // The same experiment flag fills this boolean argument in the inbox branch too, so thread
      // and inbox queries see one shared value for it.
      query.putBooleanArgument(gatekeepers.getBoolean(283562330884927L), 1);
      ((GraphQLQuery2) query).putInt("interested_photo_width",
          DensityUtil.dpToPx(((ComponentContext) fetchContext).appContext, 220.0F));
      ((GraphQLQuery2) query).putInt("interested_photo_height",
          DensityUtil.dpToPx(((ComponentContext) fetchContext).appContext, 264.0F));
      ((GraphQLQuery2) query).putString("like_sticker_id", ConstantStrings.getString(226));
      // The thread mode goes in after the photo sizes, which are computed from appContext as 220
      // and 264 density-converted units, and the sticker id, which is read from ConstantStrings.
      query.putIntArgument(threadMode, 14);
      ((GraphQLQuery2) query).putBoolean("viewer_can_send_icebreaker", gatekeepers.getBoolean(282222302135524L));
      ((GraphQLQuery2) query).cacheable = true;
      // The query is handed to the dispatcher only after all arguments and the cacheable flag are
      // set, so whatever the dispatcher reads from it is the finished query; the same object is
      // then used for the policy below.
      dispatcher.dispatch(query);
      // withKeys passes a single key, random_seed, alongside CACHE_FIRST and the TTL of 86400.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(86400L)
          .withKeys(new String[]{"random_seed"});
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GemstoneInboxDataFetch)
    {
      GemstoneInboxDataFetch fetch = (GemstoneInboxDataFetch) this;
      FetchContext2 fetchContext = fetch.dataSource;
      boolean hasUnread = fetch.hasUnread;
      ScopeSnapshot loader = fetch.loader;
      // InboxConfig is resolved first because the flags used by the query are read through its own
      // scope, not through the loader used for the gatekeeper store.
      InboxConfig inboxConfig = (InboxConfig) ServiceLocator.resolve(1, 8375, loader);
      GatekeeperStore gatekeepers = (ExperimentConfig3) ServiceLocator.resolve(0, 41425, loader);
      int pageSize;
      // hasUnread selects -1, which the check further down treats as "no page size" and skips the
      // argument; otherwise the experiment long is narrowed to int. If the experiment itself
      // returns -1 the argument is skipped the same way.
      if (hasUnread)
      {
        pageSize = -1;
      }
      else
      {
        pageSize = (int) gatekeepers.getLong(565033013019646L);
      }
      // active_status is "ALL" when both experiment flags read false; otherwise it is "INACTIVE"
      // with unread threads and "ACTIVE" without. For example flags false and true with hasUnread
      // false give "ACTIVE". fetch_inactive_inbox_count is true only when hasUnread is false, the
      // first flag is false and the second is true. Each flag is resolved again through
      // ServiceLocator at every use rather than held in a local.
      GQSQStringShape query = new GQSQStringShape(21);
      ((GraphQLQuery2) query).putString("active_status",
          !((ExperimentConfig3) ServiceLocator.resolve(0, 41425, inboxConfig.scope)).getBoolean(283553741605673L)
              && !((ExperimentConfig3) ServiceLocator.resolve(0, 41425, inboxConfig.scope)).getBoolean(283558036507442L)
              ? "ALL"
              : hasUnread ? "INACTIVE" : "ACTIVE");
      ((GraphQLQuery2) query).putBoolean("fetch_inactive_inbox_count",
          !hasUnread && !((ExperimentConfig3) ServiceLocator.resolve(0, 41425, inboxConfig.scope)).getBoolean(283553741605673L)
              ? ((ExperimentConfig3) ServiceLocator.resolve(0, 41425, inboxConfig.scope)).getBoolean(283558036507442L)
              : false);
      // The feed image size from FeedImageSizes fills this integer argument; the server-snippet
      // flag and the shared flag follow, both read through the InboxConfig scope.
      query.putIntArgument(FeedImageSizes.getFeedImageSize(), 11);
      ((GraphQLQuery2) query).putBoolean("use_server_snippet",
          ((ExperimentConfig3) ServiceLocator.resolve(0, 41425, inboxConfig.scope)).getBoolean(283553741343525L));
      query.putBooleanArgument(
          ((ExperimentConfig3) ServiceLocator.resolve(0, 41425, inboxConfig.scope)).getBoolean(283562330884927L), 1);
      // The named page-size argument is set only when a real size was chosen above, so an unread
      // inbox query carries no message_threads_paginating_last at all.
      if (pageSize != -1)
      {
        ((GraphQLQuery2) query).putInt("message_threads_paginating_last", pageSize);
      }
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(86400L));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "UpdateInbox");
    }
    if (this instanceof LightweightLikeMediaInterstitialDataFetch)
    {
      LightweightLikeMediaInterstitialDataFetch fetch = (LightweightLikeMediaInterstitialDataFetch) this;
      FetchContext2 fetchContext = fetch.dataSource;
      String sourceId = fetch.sourceId;
      String profileId = fetch.profileId;
      // The profile id goes in by name as gemstone_user_id while the source id uses a positional
      // argument; both may be null as read from the fields, with no check here.
      GQSQStringShape query = new GQSQStringShape(20);
      ((GraphQLQuery2) query).putString("gemstone_user_id", profileId);
      query.putStringArgument(sourceId, 47);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(86400L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GemstoneEditSettingsDataFetch)
    {
      GemstoneEditSettingsDataFetch fetch = (GemstoneEditSettingsDataFetch) this;
      FetchContext2 fetchContext = fetch.mFetchParams;
      GatekeeperStore gatekeepers = (ExperimentConfig3) ServiceLocator.resolve(0, 41425, fetch.mScope);
      GraphQLQuery2 query = new GQSQStringShape(18);
      // The ranking-info flag is read once from the experiment config at build time, so a flag
      // change takes effect only on the next buildRequest call.
      query.putBoolean("should_show_ranking_info", gatekeepers.getBoolean(282226596250857L));
      // NETWORK_FIRST is set without withTtl, so this settings query carries no TTL from this
      // branch.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof ConversationStarterComposerDataFetch)
    {
      ConversationStarterComposerDataFetch fetch = (ConversationStarterComposerDataFetch) this;
      FetchContext2 fetchContext = fetch.mFetchParams;
      String profileId = fetch.profileId;
      String selectedContentId = fetch.selectedContentId;
      String selectedItemType = fetch.selectedItemType;
      ScopeSnapshot injector = fetch.mScope;
      LocaleProvider localeSource = (LocaleProvider) ServiceLocator.resolve(0, 17613, injector);
      GatekeeperStore gatekeepers = (ExperimentConfig3) ServiceLocator.resolve(1, 41425, injector);
      // The locale string is computed before the query shape exists and placed in the same
      // argument position as in the other Gemstone branches that pass a locale.
      String locale = LocaleUtil.toQueryLocale(localeSource.getLocale());
      GQSQStringShape query = new GQSQStringShape(16);
      query.putStringArgument(locale, 21);
      query.putStringArgument(profileId, 41);
      boolean fetchOldDraft;
      // fetchOldDraft is true only when a content id is selected and the item type is not
      // "INSTAGRAM_PHOTO"; Objects.equal accepts a null type, which then counts as not Instagram.
      // For example id "abc" with type "STORY" gives true, and a null id gives false whatever the
      // type.
      if (selectedContentId != null)
      {
        fetchOldDraft = !Objects.equal(selectedItemType, "INSTAGRAM_PHOTO");
      }
      else
      {
        fetchOldDraft = false;
      }
      ((GraphQLQuery2) query).putBoolean("fetch_old_draft_content", fetchOldDraft);
      // A null content id is replaced by an empty string for this argument, while the named flags
      // below still test the original null value.
      query.putStringArgument(selectedContentId != null ? selectedContentId : "", 47);
      // fetch_new_draft_sent_by_viewer is true exactly when no content id is selected, and
      // fetch_instagram_content only for type "INSTAGRAM_PHOTO". For example id "abc" with type
      // "INSTAGRAM_PHOTO" gives old draft false, new draft false and Instagram true.
      query.putBooleanArgument(gatekeepers.getBoolean(282222301873376L), 0);
      ((GraphQLQuery2) query).putBoolean("fetch_new_draft_sent_by_viewer", selectedContentId == null);
      ((GraphQLQuery2) query).putBoolean("fetch_instagram_content", Objects.equal(selectedItemType, "INSTAGRAM_PHOTO"));
      ((GraphQLQuery2) query).putString("item_type", selectedItemType);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(86400L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GemstoneSetUpCommunitiesDataFetch)
    {
      GemstoneSetUpCommunitiesDataFetch fetch = (GemstoneSetUpCommunitiesDataFetch) this;
      FetchContext2 fetchContext = fetch.mFetchParams;
      String surfaceId = fetch.surfaceId;
      GraphQLQuery2 query = new GQSQStringShape(15);
      // The first page of communities is fixed at 10, and community_type takes the subclass's
      // surfaceId unchanged.
      query.putInt("communities_paginating_first", 10);
      query.putString("community_type", surfaceId);
      // Width comes from Resources.getSystem(), the system-wide display metrics, not from the
      // fetch context, so it is the raw screen width in pixels with no dp conversion.
      int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
      query.putInt(StringConstants2.getString(22), widthPixels);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(86400L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GemstoneConversationStarterFullScreenDataFetch)
    {
      GemstoneConversationStarterFullScreenDataFetch fetch = (GemstoneConversationStarterFullScreenDataFetch) this;
      FetchContext2 fetchContext = fetch.mFetchParams;
      String profileId = fetch.profileId;
      LocaleProvider localeSource = (LocaleProvider) ServiceLocator.resolve(0, 17613, fetch.mScope);
      GQSQStringShape query = new GQSQStringShape(14);
      // Profile id and locale are the only inputs; unlike the composer branch there is no draft or
      // content selection here.
      query.putStringArgument(profileId, 41);
      query.putStringArgument(LocaleUtil.toQueryLocale(localeSource.getLocale()), 21);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(86400L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof ProfileDynamicActionBarOverflowDataFetch)
    {
      ProfileDynamicActionBarOverflowDataFetch fetch = (ProfileDynamicActionBarOverflowDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String profileId = fetch.profileId;
      GQSQStringShape query = new GQSQStringShape(6);
      // The surface name is the fixed literal ANDROID_PROFILE; only the profile id varies between
      // instances.
      query.putStringArgument("ANDROID_PROFILE", 0);
      query.putStringArgument(profileId, 55);
      ((GraphQLQuery2) query).cacheable = true;
      // The policy is built from an AdaptiveFetchEmitter cast to FetchPolicyBuilder instead of
      // FetchPolicyBuilder.forQuery, with CACHE_FIRST given both to its constructor and again to
      // withPolicy.
      CachePolicy4 cachePolicy = CachePolicy4.CACHE_FIRST;
      FetchPolicyBuilder policy = ((FetchPolicyBuilder) new AdaptiveFetchEmitter(null, query, cachePolicy))
          .withPolicy(cachePolicy).withTtl(86400L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof SocalHomeDataFetch)
    {
      SocalHomeDataFetch fetch = (SocalHomeDataFetch) this;
      FetchContext2 fetchContext = fetch.fetcher;
      boolean includeUpcoming = fetch.includeUpcoming;
      double latitude = fetch.latitude;
      double longitude = fetch.longitude;
      // SocalHomeQueryFactory receives the app context, the upcoming flag and the coordinates;
      // withFlag(true) is set before CACHE_FIRST and no TTL is added.
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(SocalHomeQueryFactory.create(((ComponentContext) fetchContext).appContext,
              includeUpcoming, latitude, longitude))
              .withFlag(true).withPolicy(CachePolicy4.CACHE_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "SocalHomeQuery");
    }
    if (this instanceof PageDistributionDataFetch)
    {
      FetchContext2 fetchContext = ((PageDistributionDataFetch) this).fetchContext;
      // Two queries share the same small image size: the pages task is started first with default
      // policy, and the groups task second with CACHE_FIRST, a TTL of 86400 and a first page of
      // 10.
      GQSQStringShape pagesQuery = new GQSQStringShape(685);
      pagesQuery.putIntArgument(FeedImageSizes.getSmallImageSize(), 82);
      ConfigFetchTask pagesTask = ConfigFetchExecutor.execute(fetchContext,
          FetchRequestFactory.create(fetchContext, FetchPolicyBuilder.forQuery(pagesQuery)));
      GQSQStringShape groupsQuery = new GQSQStringShape(684);
      ((GraphQLQuery2) groupsQuery).putInt("groups_pagination_first", 10);
      groupsQuery.putIntArgument(FeedImageSizes.getSmallImageSize(), 82);
      // The pages task and the groups task fill the first two sections in that order, the
      // remaining section slots are null, and PageSectionListener receives the combined results.
      return SectionedFetch.create(fetchContext, pagesTask,
          ConfigFetchExecutor.execute(fetchContext,
              FetchRequestFactory.create(fetchContext,
                  FetchPolicyBuilder.forQuery(groupsQuery).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(86400L))),
          null, null, null, null, false, false, true, true, true, true, new PageSectionListener());
    }
    if (this instanceof GroupsTabSettingsTabGroupsListDataFetch)
    {
      FetchContext2 fetchContext = ((GroupsTabSettingsTabGroupsListDataFetch) this).fetchContext;
      Context context = ((ComponentContext) fetchContext).appContext;
      // The ordering list holds the single entry "name" and goes in as a list argument; the
      // collection-edit branch below builds the same list.
      ArrayList<String> ordering = new ArrayList<>();
      ordering.add("name");
      GQSQStringShape query = new GQSQStringShape(541);
      query.putListArgument(ordering, 17);
      ((GraphQLQuery2) query).putInt("profile_picture_size", DensityUtil.toPixels(context, 40.0F));
      ((GraphQLQuery2) query).putInt("groups_connection_first", 10);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(3600L));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "groups_tab_settings_tab_data_fetch_key");
    }
    if (this instanceof GroupsTabGroupsYouManageDataFetch)
    {
      FetchContext2 fetchContext = ((GroupsTabGroupsYouManageDataFetch) this).fetchContext;
      Context context = ((ComponentContext) fetchContext).appContext;
      GQSQStringShape query = new GQSQStringShape(539);
      // The same 40-unit pixel size fills two integer arguments, and the surface string
      // TAB_STORIES follows; the managed-groups section in the full list branch repeats this
      // pattern.
      query.putIntArgument(DensityUtil.toPixels(context, 40.0F), 31);
      query.putIntArgument(DensityUtil.toPixels(context, 40.0F), 30);
      query.putStringArgument("TAB_STORIES", 41);
      ((GraphQLQuery2) query).putInt("tab_groups_list_connection_first", 20);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext, FetchPolicyBuilder.forQuery(query));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "groups_tab_groups_you_manage_data_fetch_key");
    }
    if (this instanceof GroupsTabFullGroupListDataFetch)
    {
      GroupsTabFullGroupListDataFetch fetch = (GroupsTabFullGroupListDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      ScopeSnapshot injector = fetch.scope;
      // FeatureGate9 and GroupsTabRepository are resolved from the fetch's scope, but the
      // experiment lookups and the context id below use the injectors held by those two objects.
      FeatureGate9 featureGate = (FeatureGate9) ServiceLocator.resolve(0, 8801, injector);
      GroupsTabRepository repository = (GroupsTabRepository) ServiceLocator.resolve(1, 8825, injector);
      ConfigFetchTask managedGroupsTask = null;
      ConfigFetchTask pinnedGroupsEarlyTask;
      // Up to five tasks are built, and two of them exist only when their experiment flag is on;
      // otherwise their variable stays null and SectionedFetch gets null in that position.
      if (((ExperimentConfig3) ServiceLocator.resolve(0, 41425, featureGate.injector)).getBoolean(282518655469069L))
      {
        GQSQStringShape query = new GQSQStringShape(540);
        // The input argument is the context id from NtContextProvider, resolved through the
        // repository's injector rather than the fetch's scope.
        query.putInputArgument(((NtContextProvider) ServiceLocator.resolve(6, 26097, repository.injector)).getContextId(), 8);
        pinnedGroupsEarlyTask = ConfigFetchExecutor.execute(fetchContext,
            FetchRequestFactory.create(fetchContext, FetchPolicyBuilder.forQuery(query)));
      }
      else
      {
        pinnedGroupsEarlyTask = null;
      }
      ConfigFetchTask profilePictureTask;
      // The profile-picture query is built only when the feature gate reports pinned groups;
      // without them this section is null.
      if (featureGate.hasPinnedGroups())
      {
        Context context = ((ComponentContext) fetchContext).appContext;
        GraphQLQuery2 query = new GQSQStringShape(536);
        query.putInt("profile_picture_size", DensityUtil.toPixels(context, 40.0F));
        profilePictureTask = ConfigFetchExecutor.execute(fetchContext,
            FetchRequestFactory.create(fetchContext, FetchPolicyBuilder.forQuery(query)));
      }
      else
      {
        profilePictureTask = null;
      }
      // The pinned-groups list is always fetched, with arguments PIN_GROUPS, 10, false, 0 and 0,
      // CACHE_FIRST and a TTL of 432000.
      ConfigFetchTask pinGroupsTask = ConfigFetchExecutor.execute(fetchContext,
          FetchRequestFactory.create(fetchContext,
              FetchPolicyBuilder.forQuery(GroupsTabFeedQueries.createGroupListQuery(((ComponentContext) fetchContext).appContext,
                  "PIN_GROUPS", 10, false, 0, 0))
                  .withPolicy(CachePolicy4.CACHE_FIRST).withTtl(432000L)));
      Context context = ((ComponentContext) fetchContext).appContext;
      // The unpinned list is also always fetched and is the only task in this branch published
      // under a name.
      ConfigFetchTask unpinnedGroupsTask = ConfigFetchExecutor.executeNamed(fetchContext,
          FetchRequestFactory.create(fetchContext,
              FetchPolicyBuilder.forQuery(new GroupsTabGroupListQuery(context, "ALL_GROUPS_WITHOUT_PINNED", null).build())
                  .withPolicy(CachePolicy4.CACHE_FIRST).withTtl(432000L)),
          "groups_tab_unpinned_groups__data_fetch_key");
      // The managed-groups section asks for only 2 groups initially and is built only when its own
      // experiment flag is on.
      if (((ExperimentConfig3) ServiceLocator.resolve(0, 41425, featureGate.injector)).getBoolean(282518657435171L))
      {
        Context managedContext = ((ComponentContext) fetchContext).appContext;
        GQSQStringShape query = new GQSQStringShape(538);
        query.putIntArgument(DensityUtil.toPixels(managedContext, 40.0F), 31);
        query.putIntArgument(DensityUtil.toPixels(managedContext, 40.0F), 30);
        query.putStringArgument("TAB_STORIES", 41);
        ((GraphQLQuery2) query).putInt("initial_number_of_fetched_managed_groups", 2);
        managedGroupsTask = ConfigFetchExecutor.execute(fetchContext,
            FetchRequestFactory.create(fetchContext, FetchPolicyBuilder.forQuery(query)));
      }
      // Sections are passed in a fixed order: early pinned, profile picture, pinned, unpinned,
      // managed, then one null. For example with both flags off and no pinned groups, the first,
      // second and fifth positions are null and only the pinned and unpinned tasks run.
      return SectionedFetch.create(fetchContext, pinnedGroupsEarlyTask, profilePictureTask, pinGroupsTask, unpinnedGroupsTask,
          managedGroupsTask, null, true, true, false, false, true, true, new GroupsTabFiveFieldFactory());
    }
    if (this instanceof GroupsTabEditGroupListDataFetch)
    {
      GroupsTabEditGroupListDataFetch fetch = (GroupsTabEditGroupListDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      // The whole request comes from GroupsTabFeedQueries.createPinnedGroupListRequest with the
      // subclass's sort order and true, and is published under EDIT_GROUP_LIST_QUERY_KEY.
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          GroupsTabFeedQueries.createPinnedGroupListRequest(fetch.sortOrder, true));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "EDIT_GROUP_LIST_QUERY_KEY");
    }
    if (this instanceof GroupsTabCollectionCreationEditDataFetch)
    {
      FetchContext2 fetchContext = ((GroupsTabCollectionCreationEditDataFetch) this).fetchContext;
      Context context = ((ComponentContext) fetchContext).appContext;
      // Same ordering list and picture size as the settings-tab branch, but 20 groups per page,
      // NETWORK_FIRST with no TTL and a different publishing name.
      ArrayList<String> ordering = new ArrayList<>();
      ordering.add("name");
      GQSQStringShape query = new GQSQStringShape(535);
      query.putListArgument(ordering, 17);
      ((GraphQLQuery2) query).putInt("profile_picture_size", DensityUtil.toPixels(context, 40.0F));
      ((GraphQLQuery2) query).putInt("groups_connection_first", 20);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "groups_tab_collection_full_groups_list_data_fetch_key");
    }
    if (this instanceof GroupsTabGYSJPreviewDataFetch)
    {
      GroupsTabGYSJPreviewDataFetch fetch = (GroupsTabGYSJPreviewDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      // The page key is read from the subclass field named queryParam.
      String pageKey = fetch.queryParam;
      DiscoverConfig discoverConfig = (DiscoverConfig) ServiceLocator.resolve(0, 8768, fetch.scope);
      // TypedValue.applyDimension with unit 1, COMPLEX_UNIT_DIP in the Android API, converts 40 dp
      // using the context's display metrics, and the int cast truncates: density 2.625 gives 105,
      // density 1.5 gives 60.
      int thumbnailSize = (int) TypedValue.applyDimension(1, 40.0F,
          ((ComponentContext) fetchContext).getResources().getDisplayMetrics());
      GQSQStringShape query = new GQSQStringShape(531);
      query.putStringArgument(pageKey, 51);
      // The image scale comes from SuggestionScrollDefaults; friend_member_count is fixed at 3 and
      // the later integer arguments are fixed values plus the thumbnail size.
      query.putDoubleArgument(SuggestionScrollDefaults.IMAGE_SCALE, 8);
      ((GraphQLQuery2) query).putInt("friend_member_count", 3);
      query.putIntArgument(20, 82);
      query.putIntArgument(thumbnailSize, 84);
      query.putStringArgument("GROUPS_DISCOVER_TAB", 103);
      query.putIntArgument(1, 36);
      // The TTL is 86400 multiplied by an experiment long, done in long arithmetic so it does not
      // overflow int: an experiment value of 3 gives 259200, and 0 gives a TTL of 0.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST)
          .withTtl(86400L * discoverConfig.experimentConfig.getLong(571196291222227L));
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsTabDiscoverPlinkLandingDataFetch)
    {
      GroupsTabDiscoverPlinkLandingDataFetch fetch = (GroupsTabDiscoverPlinkLandingDataFetch) this;
      FetchContext2 fetchContext = fetch.loader;
      String plinkUrl = fetch.plinkUrl;
      // The query is built by the PlinkLandingQuery service from the app context and the plink
      // URL, and no cache policy or TTL is added here.
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          ((PlinkLandingQuery) ServiceLocator.resolve(0, 8788, fetch.injector))
              .create(((ComponentContext) fetchContext).appContext, plinkUrl));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "DISCOVER_LANDING_QUERY");
    }
    if (this instanceof GroupsSGBIDataFetch)
    {
      GroupsSGBIDataFetch fetch = (GroupsSGBIDataFetch) this;
      FetchContext2 fetchContext = fetch.loader;
      // SgbiConfig's scope, not the fetch's injector, supplies the screen metrics and experiment
      // config used for the image size below.
      SgbiConfig sgbiConfig = (SgbiConfig) ServiceLocator.resolve(0, 8763, fetch.injector);
      ArrayList categoryIds = fetch.categoryIds;
      GQSQStringShape query = new GQSQStringShape(528);
      // category_ids is added only for a non-empty list; a null or empty list leaves the argument
      // out entirely rather than sending an empty list.
      if (ListUtils.isNotEmpty(categoryIds))
      {
        ((GraphQLQuery2) query).putList("category_ids", categoryIds);
      }
      Context context = ((ComponentContext) fetchContext).appContext;
      // Width is the experiment double times 0.87 times the screen density, passed through
      // DensityUtil.toPixels; height is that width times 0.52. For example a width of 300.4 rounds
      // to 300 and the height, 156.208, rounds to 156.
      float scaledDensity = 0.87F * ((ScreenMetrics2) ServiceLocator.resolve(0, 10249, sgbiConfig.scope)).getDensity();
      float imageWidth = DensityUtil.toPixels(context,
          (float) ((ExperimentConfig3) ServiceLocator.resolve(1, 41425, sgbiConfig.scope)).getDouble(1130843414331689L)
              * scaledDensity);
      Point imageSize = new Point(Math.round(imageWidth), Math.round(imageWidth * 0.52F));
      query.putIntArgument(imageSize.x, 35);
      query.putIntArgument(imageSize.y, 34);
      ((GraphQLQuery2) query).putInt("suggested_groups_by_interest_first", 20);
      // The pixel ratio is turned into a double via its toString form, so Double.parseDouble
      // throws NumberFormatException if that text is not numeric.
      query.putDoubleArgument(Double.parseDouble(FeedImageSizes.getPixelRatio().toString()), 8);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      // Both this branch and the interest wizard below publish under the same name,
      // UpdateQueryKey, so they share one name with different queries.
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "UpdateQueryKey");
    }
    if (this instanceof GroupsInterestWizardCategoriesDataFetch)
    {
      FetchContext2 fetchContext = ((GroupsInterestWizardCategoriesDataFetch) this).loader;
      GraphQLQuery2 query = new GQSQStringShape(527);
      // Up to 500 subscribed interest categories are requested in one page, with NETWORK_FIRST and
      // no TTL.
      query.putInt("subscribed_interest_categories_first", 500);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "UpdateQueryKey");
    }
    if (this instanceof GroupsTabDiscoverCategoryDataFetch)
    {
      GroupsTabDiscoverCategoryDataFetch fetch = (GroupsTabDiscoverCategoryDataFetch) this;
      FetchContext2 fetchContext = fetch.dataFetchContext;
      String categoryId = fetch.categoryId;
      String categoryName = fetch.categoryName;
      ScopeSnapshot injector = fetch.injector;
      ScreenMetrics2 screenMetrics = (ScreenMetrics2) ServiceLocator.resolve(1, 10249, injector);
      DiscoverConfig discoverConfig = (DiscoverConfig) ServiceLocator.resolve(0, 8768, injector);
      Context context = ((ComponentContext) fetchContext).appContext;
      // The query is built by DiscoverCategoryQuery from the app context, screen metrics and the
      // category id and name; the policy starts as FRESH_ONLY with a TTL of 21600.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(
          new DiscoverCategoryQuery(context, screenMetrics, categoryId, categoryName).build())
          .withPolicy(CachePolicy4.FRESH_ONLY).withTtl(21600L);
      // When the experiment flag is on, a refresh policy is layered on the same builder,
      // FRESH_ONLY with a refresh TTL of 3600; with the flag off, no refresh settings are added.
      if (discoverConfig.experimentConfig.getBoolean(289721314453012L))
      {
        policy.withRefreshPolicy(CachePolicy4.FRESH_ONLY).withRefreshTtl(3600L);
      }
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsTabDiscoverCategoriesPageDataFetch)
    {
      GroupsTabDiscoverCategoriesPageDataFetch fetch = (GroupsTabDiscoverCategoriesPageDataFetch) this;
      FetchContext2 fetchContext = fetch.dataFetchContext;
      ScreenMetrics3 screenInfo = (ScreenMetrics2) ServiceLocator.resolve(0, 10249, fetch.injector);
      Context context = ((ComponentContext) fetchContext).appContext;
      GQSQStringShape query = new GQSQStringShape(525);
      query.putIntArgument(159, 8);
      // The width shift halves it with integer division before DensityUtil.pxToDp: 1080 gives 540
      // and 1081 also gives 540, so an odd pixel is dropped.
      query.putIntArgument(DensityUtil.pxToDp(context, screenInfo.getWidth() >> 1), 9);
      query.putDoubleArgument(Double.parseDouble(FeedImageSizes.getPixelRatio().toString()), 8);
      // This branch pairs FRESH_ONLY with the longest TTL in the method, 2592000.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.FRESH_ONLY).withTtl(2592000L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsReportedPostsDataFetch)
    {
      GroupsReportedPostsDataFetch fetch = (GroupsReportedPostsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      String postType = fetch.postType;
      boolean shouldFetchListItem = fetch.shouldFetchListItem;
      GQSQStringShape query = new GQSQStringShape(521);
      ((GraphQLQuery2) query).putBoolean("should_fetch_groups_list_item", shouldFetchListItem);
      query.putStringArgument(postType, 92);
      query.putStringArgument(groupId, 51);
      ((GraphQLQuery2) query).putInt("group_reported_stories_connection_first", 8);
      // The literal is the receiver of equals, so a null postType simply counts as not alerted.
      // For example "KEYWORD_ALERTED_POST" selects group_alerted_queue, and any other value or
      // null selects group_report_queue.
      boolean alerted = "KEYWORD_ALERTED_POST".equals(postType);
      // The chosen queue name fills two separate arguments, so both must be changed together if
      // the queue choice changes.
      query.putStringArgument(alerted ? "group_alerted_queue" : "group_report_queue", 1);
      query.putStringArgument(alerted ? "group_alerted_queue" : "group_report_queue", 45);
      // Only a TTL of 0 is set, with no cache policy, so the cache policy stays at whatever
      // forQuery sets by default.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withTtl(0L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsFlaggedMemberPostsDataFetch)
    {
      GroupsFlaggedMemberPostsDataFetch fetch = (GroupsFlaggedMemberPostsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      GQSQStringShape query = new GQSQStringShape(520);
      // Unlike the reported-posts branch, the post type and queue are fixed here; only the group
      // id varies between instances.
      query.putStringArgument("PROACTIVE_REPORTED_POST", 92);
      query.putStringArgument(groupId, 51);
      query.putStringArgument("group_report_queue", 1);
      query.putStringArgument("group_report_queue", 45);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withTtl(0L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof ManageLinkedGroupsDataFetch)
    {
      ManageLinkedGroupsDataFetch fetch = (ManageLinkedGroupsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      ScopeSnapshot scope = fetch.scope;
      LinkedGroupsStore store = (LinkedGroupsStore) ServiceLocator.resolve(1, 9107, scope);
      // The linked-groups page size is an experiment long narrowed to int, read through
      // LinkedGroupsConfig's experiment config.
      int linkedGroupsCount = (int) (((LinkedGroupsConfig) ServiceLocator.resolve(0, 8889,
          scope)).experimentConfig).getLong(567257805752087L);
      GQSQStringShape linkedGroupsQuery;
      // A count of zero or more is sent as linked_groups_connection_first; a negative count sends
      // no page size at all. For example 25 sets the argument to 25, and -1 leaves it out, while
      // the group id is set in both cases.
      if (linkedGroupsCount >= 0)
      {
        linkedGroupsQuery = new GQSQStringShape(470);
        linkedGroupsQuery.putStringArgument(groupId, 51);
        ((GraphQLQuery2) linkedGroupsQuery).putInt("linked_groups_connection_first", linkedGroupsCount);
      }
      else
      {
        linkedGroupsQuery = new GQSQStringShape(470);
        linkedGroupsQuery.putStringArgument(groupId, 51);
      }
      // Both the linked-groups task and the group task are started here with CACHE_FIRST, before
      // the cached model is read.
      ConfigFetchTask linkedGroupsTask = ConfigFetchExecutor.execute(fetchContext,
          FetchRequestFactory.create(fetchContext,
              FetchPolicyBuilder.forQuery(linkedGroupsQuery).withPolicy(CachePolicy4.CACHE_FIRST)));
      GQSQStringShape groupQuery = new GQSQStringShape(437);
      groupQuery.putStringArgument(groupId, 51);
      ConfigFetchTask groupTask = ConfigFetchExecutor.execute(fetchContext,
          FetchRequestFactory.create(fetchContext,
              FetchPolicyBuilder.forQuery(groupQuery).withPolicy(CachePolicy4.CACHE_FIRST)));
      // Whatever store.store holds under groupId when the request is built is wrapped as the third
      // section. Later cache changes do not alter this request.
      GSTModelShape1S0000000 cachedModel = (GSTModelShape1S0000000) store.store.get(groupId);
      // The three tasks become three sections in order, and LinkedGroupsListener receives the
      // group id and the same store whose entry was read above.
      return SectionedFetch.create(fetchContext, linkedGroupsTask, groupTask,
          ConfigFetchExecutor.execute(fetchContext, new LinkedGroupsModelWrapper(cachedModel)), null, null,
          null, false, false, true, true, true,
          true, new LinkedGroupsListener(groupId, store));
    }
    if (this instanceof GroupsEditOnePostTopicTagV2DataFetch)
    {
      GroupsEditOnePostTopicTagV2DataFetch fetch = (GroupsEditOnePostTopicTagV2DataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupFeedId = fetch.groupFeedId;
      String topicTag = fetch.topicTag;
      GQSQStringShape query = new GQSQStringShape(519);
      query.putStringArgument(groupFeedId, 51);
      // The group feed id and the topic tag each fill one argument, and 30 tags are requested per
      // page.
      query.putStringArgument(topicTag, 105);
      ((GraphQLQuery2) query).putInt("group_post_tags_paginating_first", 30);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "groups_edit_one_post_topic_tag_v2");
    }
    if (this instanceof GroupAlbumDataFetch)
    {
      GroupAlbumDataFetch fetch = (GroupAlbumDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      // Thumb height and width use one dimension resource, so the preview thumbnails come out with
      // equal sides, and the cover photo height uses another resource that also fills a positional
      // argument. The query is cached for a TTL of 600 with CACHE_FIRST.
      GQSQStringShape query = new GQSQStringShape(516);
      ((GraphQLQuery2) query).putString("group", groupId);
      ((GraphQLQuery2) query).putInt("preview_image_thumb_height",
          ((ComponentContext) fetchContext).getResources().getDimensionPixelSize(2132082930));
      ((GraphQLQuery2) query).putInt("preview_image_thumb_width",
          ((ComponentContext) fetchContext).getResources().getDimensionPixelSize(2132082930));
      ((GraphQLQuery2) query).putInt("cover_photo_height",
          ((ComponentContext) fetchContext).getResources().getDimensionPixelSize(2132082751));
      query.putIntArgument(((ComponentContext) fetchContext).getResources().getDimensionPixelSize(2132082751), 11);
      ((GraphQLQuery2) query).putInt("preview_images_count", 4);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withTtl(600L).withPolicy(CachePolicy4.CACHE_FIRST));
      // The publishing name includes the group id, so each group gets its own name: group id "123"
      // gives group_albums_list_session_id_123.
      return ConfigFetchExecutor.executeNamed(fetchContext, request,
          StringUtil.concat("group_albums_list_session_id_", groupId));
    }
    if (this instanceof MessageSettingScreenDataFetch)
    {
      MessageSettingScreenDataFetch fetch = (MessageSettingScreenDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupFeedId = fetch.groupFeedId;
      GQSQStringShape query = new GQSQStringShape(514);
      query.putStringArgument(groupFeedId, 51);
      // Only the group feed id goes in, with NETWORK_FIRST and no TTL.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsMemberRequestsToolsDataFetch)
    {
      GroupsMemberRequestsToolsDataFetch fetch = (GroupsMemberRequestsToolsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupFeedId = fetch.groupFeedId;
      GQSQStringShape query = new GQSQStringShape(511);
      query.putStringArgument(groupFeedId, 51);
      // CACHE_FIRST paired with a TTL of 0 is the setting for the member-request tools query.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.CACHE_FIRST).withTtl(0L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupMemberTypeaheadSearchResultsDataFetch)
    {
      GroupMemberTypeaheadSearchResultsDataFetch fetch = (GroupMemberTypeaheadSearchResultsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      String searchText = fetch.searchText;
      GQSQStringShape query = new GQSQStringShape(505);
      query.putStringArgument(groupId, 51);
      // The search text goes into a nested input object together with fixed strings, a limit of 20
      // and a list holding only "CITY"; that object then fills one input argument of the query.
      GQLCallInputCInputShape1S0000000 locationInput = new GQLCallInputCInputShape1S0000000(75);
      locationInput.setString(searchText, 109);
      locationInput.setString("GROUPS_LOCATION_TAGGING", 19);
      locationInput.setString("HERE_THRIFT", 107);
      locationInput.setString("STRING_MATCH", 65);
      locationInput.setString("ADDRESS_FIRST", 121);
      locationInput.setString("CITY_TYPEAHEAD", 125);
      locationInput.setIntValue(20, 14);
      locationInput.setListValue(ImmutableList.of("CITY"), 21);
      query.putInputArgument(locationInput, 14);
      // The boolean argument is QueryTextChecks.checkTypeaheadQuery applied to the same search
      // text that was placed in the input object.
      query.putBooleanArgument(QueryTextChecks.checkTypeaheadQuery(searchText), 54);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "group_member_request_typeahead_search_results_key");
    }
    if (this instanceof GroupMemberRequestMoreFilterDataFetch)
    {
      GroupMemberRequestMoreFilterDataFetch fetch = (GroupMemberRequestMoreFilterDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      GQSQStringShape query = new GQSQStringShape(509);
      query.putStringArgument(groupId, 51);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "groups_member_request_more_filter_query_key");
    }
    if (this instanceof MemberRequestDataFetch)
    {
      MemberRequestDataFetch fetch = (MemberRequestDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchHelper;
      // Every argument comes straight from the subclass's fields except the second, which is
      // always null; the query is published under member_requests_query_key.
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          MemberRequestQueries.create(fetch.groupId, null, fetch.sortOrder,
              fetch.filterParams, fetch.searchText, fetch.questionFilter,
              fetch.joinRequestSource, fetch.locationFilter, fetch.membershipFilter,
              fetch.requestTypeFilter));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "member_requests_query_key");
    }
    if (this instanceof GroupMemberListFullSectionDataFetch)
    {
      GroupMemberListFullSectionDataFetch fetch = (GroupMemberListFullSectionDataFetch) this;
      FetchContext2 fetchContext = fetch.dataSource;
      String groupId = fetch.groupId;
      GroupsMemberListMemberSectionType sectionType = fetch.sectionType;
      GQSQStringShape query = new GQSQStringShape(474);
      query.putStringArgument(groupId, 51);
      // MemberSectionQueries.applySectionType adds its arguments to the same query object after
      // the group id is set, so the section type shapes the query in place.
      MemberSectionQueries.applySectionType(query, sectionType);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "group_full_section_search_query_key");
    }
    if (this instanceof GroupMemberListDataFetch)
    {
      GroupMemberListDataFetch fetch = (GroupMemberListDataFetch) this;
      FetchContext2 fetchContext = fetch.dataSource;
      String groupId = fetch.groupId;
      boolean fromActivationNotification = fetch.fromNotification;
      GQSQStringShape query = new GQSQStringShape(475);
      query.putStringArgument(groupId, 51);
      ((GraphQLQuery2) query).putBoolean("group_activation_notification_landing", fromActivationNotification);
      query.putIntArgument(3, 0);
      query.putIntArgument(3, 23);
      query.putIntArgument(3, 74);
      query.putIntArgument(3, 75);
      query.putIntArgument(15, 28);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "groups_member_list_search_query_key");
    }
    if (this instanceof GroupFilteredMemberListDataFetch)
    {
      GroupFilteredMemberListDataFetch fetch = (GroupFilteredMemberListDataFetch) this;
      FetchContext2 fetchContext = fetch.dataSource;
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(FilteredMemberListQueries.create(fetch.groupId, fetch.filterType))
              .withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "groups_member_list_filtered_query_key");
    }
    if (this instanceof GroupMemberListInvitedDataFetch)
    {
      GroupMemberListInvitedDataFetch fetch = (GroupMemberListInvitedDataFetch) this;
      FetchContext2 fetchContext = fetch.dataSource;
      String groupId = fetch.groupId;
      GQSQStringShape query = new GQSQStringShape(472);
      query.putStringArgument(groupId, 51);
      // Twenty invited members are requested per page.
      query.putIntArgument(20, 33);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "groups_invited_members_search_query_key");
    }
    if (this instanceof GroupHistoryDataFetch)
    {
      GroupHistoryDataFetch fetch = (GroupHistoryDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      NtContextProvider contextProvider = (NtContextProvider) ServiceLocator.resolve(0, 26097, fetch.injector);
      GQSQStringShape query = new GQSQStringShape(469);
      query.putStringArgument(groupId, 51);
      // The context id from NtContextProvider is resolved from the fetch's injector and fills an
      // input argument next to the group id.
      query.putInputArgument(contextProvider.getContextId(), 8);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsRulesSuggestedRulesDataFetch)
    {
      GroupsRulesSuggestedRulesDataFetch fetch = (GroupsRulesSuggestedRulesDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      GQSQStringShape query = new GQSQStringShape(468);
      query.putStringArgument(groupId, 51);
      // Only a TTL of 0 is set; the same pattern is used for the privacy and admin-tab settings
      // queries.
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withTtl(0L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupRuleEnforcementAdminViewDataFetch)
    {
      GroupRuleEnforcementAdminViewDataFetch fetch = (GroupRuleEnforcementAdminViewDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupFeedId = fetch.groupFeedId;
      GQSQStringShape query = new GQSQStringShape(466);
      query.putStringArgument(groupFeedId, 51);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsAdminTabSettingsDataFetch)
    {
      GroupsAdminTabSettingsDataFetch fetch = (GroupsAdminTabSettingsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupFeedId = fetch.groupFeedId;
      GQSQStringShape query = new GQSQStringShape(464);
      query.putStringArgument(groupFeedId, 51);
      ((GraphQLQuery2) query).putInt("cover_photo_thumbnail_size",
          ((ComponentContext) fetchContext).getResources().getDimensionPixelSize(2132082737));
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withTtl(0L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupAdminActivityLogV2DataFetch)
    {
      GroupAdminActivityLogV2DataFetch fetch = (GroupAdminActivityLogV2DataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupFeedId = fetch.groupFeedId;
      GQSQStringShape query = new GQSQStringShape(461);
      query.putStringArgument(groupFeedId, 51);
      // Ten activity-log entries are requested per page.
      query.putIntArgument(10, 27);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "activity_log_filter_query_key");
    }
    if (this instanceof GroupAdminActivityLogMemberAdminDataFetch)
    {
      GroupAdminActivityLogMemberAdminDataFetch fetch = (GroupAdminActivityLogMemberAdminDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupFeedId = fetch.groupFeedId;
      boolean adminOnly = fetch.adminOnly;
      GQSQStringShape query = new GQSQStringShape(462);
      query.putStringArgument(groupFeedId, 51);
      // The two boolean arguments are always opposite: adminOnly true gives false and true, and
      // adminOnly false gives true and false.
      query.putBooleanArgument(!adminOnly, 51);
      query.putBooleanArgument(adminOnly, 50);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext, FetchPolicyBuilder.forQuery(query).withTtl(0L));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "activity_log_member_admin_search");
    }
    if (this instanceof GroupsAboutDataFetch)
    {
      GroupsAboutDataFetch fetch = (GroupsAboutDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchInput;
      String groupId = fetch.groupId;
      boolean hasAdminAccess = fetch.hasAdminAccess;
      GatekeeperStore gatekeepers = (ExperimentConfig3) ServiceLocator.resolve(0, 41425, fetch.scopedProvider);
      // The thumbnail size uses the same 40 dp conversion as the GYSJ preview branch, truncated to
      // int.
      int thumbnailSize = (int) TypedValue.applyDimension(1, 40.0F,
          ((ComponentContext) fetchContext).getResources().getDisplayMetrics());
      GQSQStringShape query = new GQSQStringShape(459);
      query.putStringArgument(groupId, 51);
      ((GraphQLQuery2) query).putBoolean("show_tetra_linked_groups_hscroll", hasAdminAccess);
      query.putIntArgument(thumbnailSize, 84);
      ((GraphQLQuery2) query).putBoolean("use_server_member_info", gatekeepers.getBoolean(282600258143884L));
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupManageAllLinkedPagesDataFetch)
    {
      GroupManageAllLinkedPagesDataFetch fetch = (GroupManageAllLinkedPagesDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      Context context = ((ComponentContext) fetchContext).appContext;
      // A props builder is created for the linkable-pages fetch, its group id set and required bit
      // 0 marked, and checkRequiredProps then verifies the one required prop is present before the
      // fetch is created.
      GroupLinkablePagesBuilder linkableBuilder = GroupLinkablePagesLauncher.newBuilder(fetchContext);
      linkableBuilder.props.groupId = groupId;
      linkableBuilder.requiredProps.set(0);
      PropsBase.checkRequiredProps(1, linkableBuilder.requiredProps, linkableBuilder.requiredPropNames);
      // Calling buildRequest on the child fetch re-enters dispatch, and unless overridden it lands
      // in the GroupLinkablePagesDataFetch branch below, which starts its own task.
      ConfigFetchTask linkableTask = GroupLinkablePagesDataFetch.create(context, linkableBuilder.props).buildRequest();
      Context linkedContext = ((ComponentContext) fetchContext).appContext;
      GroupLinkedPagesBuilder linkedBuilder = GroupLinkedPagesLauncher.newBuilder(fetchContext);
      linkedBuilder.props.groupId = groupId;
      linkedBuilder.requiredProps.set(0);
      PropsBase.checkRequiredProps(1, linkedBuilder.requiredProps, linkedBuilder.requiredPropNames);
      // The linked-pages child is built the same way, and the two child tasks become the first two
      // sections, linkable first and linked second, with LinkedPagesListener on the result.
      return SectionedFetch.create(fetchContext, linkableTask,
          GroupLinkedPagesDataFetch.create(linkedContext, linkedBuilder.props).buildRequest(), null, null, null, null,
          false, false, true, true, true, true, new LinkedPagesListener());
    }
    if (this instanceof GroupLinkedPagesDataFetch)
    {
      GroupLinkedPagesDataFetch fetch = (GroupLinkedPagesDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      GQSQStringShape query = new GQSQStringShape(457);
      query.putStringArgument(groupId, 51);
      ((GraphQLQuery2) query).putInt("linked_pages_connection_first", 5);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupLinkablePagesDataFetch)
    {
      GroupLinkablePagesDataFetch fetch = (GroupLinkablePagesDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      GQSQStringShape query = new GQSQStringShape(456);
      query.putStringArgument(groupId, 51);
      ((GraphQLQuery2) query).putInt("linkable_pages_first", 5);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof PeoplePickerDataFetch)
    {
      PeoplePickerDataFetch fetch = (PeoplePickerDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String groupId = fetch.groupId;
      PeoplePickerQueryHelper helper = fetch.helper;
      // The search text is read from the field named memberId and the entry point from the field
      // named query.
      String searchText = fetch.memberId;
      String entryPoint = fetch.query;
      GatekeeperStore gatekeepers = (ExperimentConfig3) ServiceLocator.resolve(0, 41425, fetch.scope);
      // The default-suggestions request is always built, whatever the search text holds. Only the
      // member and search requests depend on it.
      return SectionedFetch.create(fetchContext,
          ConfigFetchExecutor.executeNamed(fetchContext,
              FetchRequestFactory.create(fetchContext,
                  FetchPolicyBuilder.forQuery(helper.defaultSuggestionsQuery(groupId, entryPoint))
                      .withPolicy(CachePolicy4.CACHE_FIRST).withTtl(60L)),
              "UpdateDefaultSuggestedPeople"),
          ConfigFetchExecutor.executeNamed(fetchContext,
              FetchRequestFactory.create(fetchContext,
                  Strings.isNullOrEmpty(searchText)
                      && gatekeepers.getBoolean(282522948929064L)
                      ? new FetchPolicyBuilder(null, null, null)
                      : FetchPolicyBuilder.forQuery(helper.groupMemberQuery(groupId, searchText))
                          .withPolicy(CachePolicy4.FRESH_ONLY).withTtl(60L)),
              "UpdateGroupMember"),
          ConfigFetchExecutor.executeNamed(fetchContext,
              FetchRequestFactory.create(fetchContext,
                  Strings.isNullOrEmpty(searchText)
                      && gatekeepers.getBoolean(282522948929064L)
                      ? new FetchPolicyBuilder(null, null, null)
                      : FetchPolicyBuilder.forQuery(helper.searchPeopleQuery(groupId, searchText, entryPoint))
                          .withPolicy(CachePolicy4.FRESH_ONLY).withTtl(60L)),
              "UpdateSearchPeople"), null, null, null,
          false, false, false, true, true, true,
          new PeoplePickerListener());
    }
    if (this instanceof GroupPrivacyDataFetch)
    {
      GroupPrivacyDataFetch fetch = (GroupPrivacyDataFetch) this;
      FetchContext2 fetchContext = fetch.protocolFetch;
      String groupFeedId = fetch.groupFeedId;
      // Only the group feed id goes in, with a TTL of 0 and no cache policy.
      GQSQStringShape query = new GQSQStringShape(445);
      query.putStringArgument(groupFeedId, 51);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withTtl(0L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof LocalGroupEditLocationTypeaheadDataFetch)
    {
      LocalGroupEditLocationTypeaheadDataFetch fetch = (LocalGroupEditLocationTypeaheadDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String queryText = fetch.query;
      String groupId = fetch.groupId;
      // The query text and group id are placed in a nested input object, which then fills one
      // input argument of the query.
      GQLCallInputCInputShape1S0000000 locationInput = new GQLCallInputCInputShape1S0000000(136);
      locationInput.setString(queryText, 109);
      locationInput.setString(groupId, 58);
      GQSQStringShape query = new GQSQStringShape(444);
      query.putInputArgument(locationInput, 3);
      // Three integer arguments are each set to 4.
      query.putIntArgument(4, 57);
      query.putIntArgument(4, 56);
      query.putIntArgument(4, 58);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "UpdateLocalGroupEditLocationTypeahead");
    }
    if (this instanceof GroupsEditLocationTaggingDataFetch)
    {
      GroupsEditLocationTaggingDataFetch fetch = (GroupsEditLocationTaggingDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      // The text sent as the search query is read from the field named sessionToken, and the same
      // text is passed to QueryTextChecks.checkLocationQuery for the boolean argument.
      String queryText = fetch.sessionToken;
      String groupId = fetch.groupId;
      GQSQStringShape query = new GQSQStringShape(443);
      query.putStringArgument(queryText, 99);
      query.putStringArgument(groupId, 51);
      query.putBooleanArgument(QueryTextChecks.checkLocationQuery(queryText), 57);
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "UpdateSearchResults");
    }
    if (this instanceof GroupEditKeywordAlertsDataFetch)
    {
      GroupEditKeywordAlertsDataFetch fetch = (GroupEditKeywordAlertsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      // The group id here is read from the field named groupFeedId.
      String groupId = fetch.groupFeedId;
      GQSQStringShape query = new GQSQStringShape(440);
      query.putStringArgument(groupId, 51);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupChannelsDataFetch)
    {
      GroupChannelsDataFetch fetch = (GroupChannelsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchParams;
      String groupId = fetch.groupId;
      // The null-state suggestions flag is read from the experiment config at build time and sent
      // by name alongside the group id.
      GatekeeperStore gatekeepers = (ExperimentConfig3) ServiceLocator.resolve(0, 41425, fetch.injector);
      GQSQStringShape query = new GQSQStringShape(435);
      query.putStringArgument(groupId, 51);
      ((GraphQLQuery2) query).putBoolean("should_fetch_null_state_nt_suggestions", gatekeepers.getBoolean(285125699179280L));
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsChatCreationDataFetch)
    {
      GroupsChatCreationDataFetch fetch = (GroupsChatCreationDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchDataSource;
      String groupId = fetch.groupId;
      // The actor photo size is fixed at 24, another integer argument at 40, and the display
      // density goes in as a double taken from the fetch context's display metrics.
      GQSQStringShape query = new GQSQStringShape(434);
      ((GraphQLQuery2) query).putInt("actor_photo_size", 24);
      query.putIntArgument(40, 83);
      query.putDoubleArgument(((ComponentContext) fetchContext).getResources().getDisplayMetrics().density, 8);
      query.putStringArgument(groupId, 51);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupsBadgeSelectorDataFetch)
    {
      GroupsBadgeSelectorDataFetch fetch = (GroupsBadgeSelectorDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchDataSource;
      String groupId = fetch.groupFeedId;
      GQSQStringShape query = new GQSQStringShape(433);
      query.putStringArgument(groupId, 51);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GamesBookmarkDataFetch)
    {
      GamesBookmarkDataFetch fetch = (GamesBookmarkDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String gameId = fetch.gameId;
      String initTab = fetch.initTab;
      String referralSource = fetch.referralSource;
      GQSQStringShape query;
      // When initTab equals the constant from StringConstants2, a smaller query with only the game
      // id is used; any other value, including null, uses the larger query that also carries the
      // referral source and init_tab.
      if (StringConstants2.getString(0).equals(initTab))
      {
        query = new GQSQStringShape(414);
        query.putStringArgument(gameId, 42);
      }
      else
      {
        query = new GQSQStringShape(410);
        query.putStringArgument(gameId, 42);
        query.putStringArgument(referralSource, 127);
        ((GraphQLQuery2) query).putString("init_tab", initTab);
      }
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof SuggestionsFriendListContentDataFetch)
    {
      SuggestionsFriendListContentDataFetch fetch = (SuggestionsFriendListContentDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String profileId = fetch.profileId;
      String filterString = fetch.filterString;
      // The five friend-list branches differ only in the FriendListQueryFactory method they call. All
      // of them publish under the same name, "friendlist_configuration_update".
      FetchPolicyBuilder policy = ((FriendListQueryFactory) ServiceLocator.resolve(0, 8991, fetch.injector))
          .fetchSuggestedFriends(profileId, filterString);
      return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.create(fetchContext, policy),
          "friendlist_configuration_update");
    }
    if (this instanceof RecentFriendListContentDataFetch)
    {
      RecentFriendListContentDataFetch fetch = (RecentFriendListContentDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String profileId = fetch.profileId;
      String filterString = fetch.filterString;
      // Each friend-list branch resolves FriendListQueryFactory again from its own injector, and
      // the factory returns the finished FetchPolicyBuilder, so no cache policy or TTL is added in
      // these branches.
      FetchPolicyBuilder policy = ((FriendListQueryFactory) ServiceLocator.resolve(0, 8991, fetch.injector))
          .fetchRecentFriends(profileId, filterString);
      return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.create(fetchContext, policy),
          "friendlist_configuration_update");
    }
    if (this instanceof MutualFriendListContentDataFetch)
    {
      MutualFriendListContentDataFetch fetch = (MutualFriendListContentDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String profileId = fetch.profileId;
      String filterString = fetch.filterString;
      FetchPolicyBuilder policy = ((FriendListQueryFactory) ServiceLocator.resolve(0, 8991, fetch.injector))
          .fetchMutualFriends(profileId, filterString);
      return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.create(fetchContext, policy),
          "friendlist_configuration_update");
    }
    if (this instanceof FriendListContentDataFetch)
    {
      FriendListContentDataFetch fetch = (FriendListContentDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String profileId = fetch.profileId;
      String filterString = fetch.filterString;
      FetchPolicyBuilder policy = ((FriendListQueryFactory) ServiceLocator.resolve(0, 8991, fetch.injector))
          .fetchFriends(profileId, filterString);
      return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.create(fetchContext, policy),
          "friendlist_configuration_update");
    }
    if (this instanceof AllFriendListContentDataFetch)
    {
      AllFriendListContentDataFetch fetch = (AllFriendListContentDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String profileId = fetch.profileId;
      String filterString = fetch.filterString;
      FetchPolicyBuilder policy = ((FriendListQueryFactory) ServiceLocator.resolve(0, 8991, fetch.injector))
          .fetchAllFriends(profileId, filterString);
      return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.create(fetchContext, policy),
          "friendlist_configuration_update");
    }
    if (this instanceof AvatarStickersDataFetch)
    {
      FetchContext2 fetchContext = ((AvatarStickersDataFetch) this).fetchContext;
      // The avatar stickers query takes no arguments at all; only NETWORK_FIRST is set.
      return ConfigFetchExecutor.execute(fetchContext,
          FetchRequestFactory.create(fetchContext,
              FetchPolicyBuilder.forQuery(new GQSQStringShape(339))
                  .withPolicy(CachePolicy4.NETWORK_FIRST)));
    }
    if (this instanceof FbAvatarChoicesGridDataFetch)
    {
      FbAvatarChoicesGridDataFetch fetch = (FbAvatarChoicesGridDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      // AvatarChoicesQueries receives seven fields of the subclass in a fixed order, and the task
      // is published under update_choices_query.
      FetchRequestFactory request = FetchRequestFactory.create(fetchContext,
          AvatarChoicesQueries.create(fetch.categoryId, fetch.gridColumnCount,
              fetch.gridRowCount, fetch.thumbnailSize, fetch.avatarId,
              fetch.sessionId, fetch.entryPoint));
      return ConfigFetchExecutor.executeNamed(fetchContext, request, "update_choices_query");
    }
    if (this instanceof EventsNotificationSettingsDataFetch)
    {
      EventsNotificationSettingsDataFetch fetch = (EventsNotificationSettingsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String eventId = fetch.eventId;
      // The event id is stored in the query's params, and hasRequiredParams is set from whether
      // the id is non-null, so a null event id marks the query as lacking its required input.
      EventsNotificationSettingsQuery query = new EventsNotificationSettingsQuery();
      query.params.putString("event_id", eventId);
      query.hasRequiredParams = eventId != null;
      // The policy is constructed directly with CACHE_FIRST and then given FRESH_ONLY through
      // withPolicy, with a TTL of 60.
      FetchPolicyBuilder policy = new FetchPolicyBuilder(query, null, CachePolicy4.CACHE_FIRST)
          .withPolicy(CachePolicy4.FRESH_ONLY).withTtl(60L);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof GroupSelectionDataFetch)
    {
      GroupSelectionDataFetch fetch = (GroupSelectionDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String pageId = fetch.pageId;
      GQSQStringShape query = new GQSQStringShape(115);
      query.putStringArgument(pageId, 79);
      ((GraphQLQuery2) query).putInt("page_eligible_posting_groups_connection_first", 10);
      query.putIntArgument(FeedImageSizes.getSmallImageSize(), 29);
      // The pixel ratio is parsed from its serverValue field here, not from toString as in other
      // branches; a non-numeric value makes Double.parseDouble throw.
      query.putDoubleArgument(Double.parseDouble(FeedImageSizes.getPixelRatio().serverValue), 1);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query).withPolicy(CachePolicy4.NETWORK_FIRST);
      return ConfigFetchExecutor.execute(fetchContext, FetchRequestFactory.create(fetchContext, policy));
    }
    if (this instanceof CompassSurfaceUnitsDataFetch)
    {
      CompassSurfaceUnitsDataFetch fetch = (CompassSurfaceUnitsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String surface = fetch.surface;
      String entryPoint = fetch.entryPoint;
      String queryId = fetch.queryId;
      String sessionId = fetch.sessionId;
      String cursor = fetch.cursor;
      String referrer = fetch.referrer;
      CompassConfig compassConfig = (CompassConfig) ServiceLocator.resolve(0, 8982, fetch.injector);
      // CompassQueries builds the policy from six fields and the resolved CompassConfig.
      FetchPolicyBuilder policy = CompassQueries.createSurfaceUnitsQuery(surface, entryPoint, queryId, sessionId, cursor, referrer,
          compassConfig);
      // The experiment flag picks between a DirectFetchRequest and the usual FetchRequestFactory;
      // both are passed on as BaseEmitter, so both types must be BaseEmitter or the cast throws.
      Object request = compassConfig.experimentConfig.getBoolean(284451389575064L)
          ? new DirectFetchRequest(fetchContext, policy) : FetchRequestFactory.create(fetchContext, policy);
      return ConfigFetchExecutor.executeNamed(fetchContext, (BaseEmitter) request, "CompassSurfaceUnitsSurfaceUpdate");
    }
    if (this instanceof com.facebook.compass.datafetch.CompassSurfaceUnitsDataFetch)
    {
      com.facebook.compass.datafetch.CompassSurfaceUnitsDataFetch fetch = (com.facebook.compass.datafetch.CompassSurfaceUnitsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String surface = fetch.surface;
      String entryPoint = fetch.entryPoint;
      String queryId = fetch.queryId;
      String sessionId = fetch.sessionId;
      String cursor = fetch.cursor;
      String referrer = fetch.referrer;
      CompassConfig compassConfig = (CompassConfig) ServiceLocator.resolve(0, 8982, fetch.injector);
      FetchPolicyBuilder policy = CompassQueries.createSurfaceUnitsQuery(surface, entryPoint, queryId, sessionId, cursor, referrer,
          compassConfig);
      Object request = compassConfig.experimentConfig.getBoolean(284451389575064L)
          ? new DirectFetchRequest(fetchContext, policy) : FetchRequestFactory.create(fetchContext, policy);
      return ConfigFetchExecutor.executeNamed(fetchContext, (BaseEmitter) request, "CompassSurfaceUnitsDataFetchUpdate");
    }
    if (this instanceof AgoraSurfaceUnitsDataFetch)
    {
      AgoraSurfaceUnitsDataFetch fetch = (AgoraSurfaceUnitsDataFetch) this;
      FetchContext2 fetchContext = fetch.fetchContext;
      String surfaceId = fetch.surfaceId;
      String surfaceType = fetch.surfaceType;
      String sessionId = fetch.sessionId;
      GQSQStringShape query = new GQSQStringShape(37);
      // The surface type is lowercased with Locale.US, and a null type becomes "UNKNOWN" first, so
      // null turns into "unknown" whatever the device locale.
      GQLCallInputCInputShape1S0000000 surfaceInput = new GQLCallInputCInputShape1S0000000(17);
      surfaceInput.setString((surfaceType == null ? "UNKNOWN" : surfaceType)
          .toLowerCase(Locale.US), 44);
      surfaceInput.setString(surfaceId, 127);
      surfaceInput.setString(sessionId, 3);
      query.putInputArgument(surfaceInput, 11);
      // Surface id and session id go into the same input object, which fills one input argument,
      // and 2 goes into an integer argument.
      query.putIntArgument(2, 98);
      FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
      // The query name is set directly on the builder's queryName field rather than through a
      // builder method.
      policy.queryName = "surface_units_query";
      return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.create(fetchContext, policy),
          "AgoraSurfaceUnitsDataFetchSurfaceSpecUpdate");
    }
    // The receiver is cast without an instanceof test, so any subclass that matched none of the
    // checks above ends here and the cast throws ClassCastException unless it is this type.
    com.facebook.agora.datafetch.AgoraSurfaceUnitsDataFetch fetch = (com.facebook.agora.datafetch.AgoraSurfaceUnitsDataFetch) this;
    FetchContext2 fetchContext = fetch.fetchContext;
    String surfaceId = fetch.surfaceId;
    String surfaceType = fetch.surfaceType;
    String sessionId = fetch.sessionId;
    // The locale for case folding comes from the resolved LocaleProvider instead of Locale.US.
    LocaleProvider localeSource = (LocaleProvider) ServiceLocator.resolve(0, 17613, fetch.injector);
    GQSQStringShape query = new GQSQStringShape(37);
    GQLCallInputCInputShape1S0000000 surfaceInput = new GQLCallInputCInputShape1S0000000(17);
    // Case folding here follows the provider's locale, so a surface type containing "I" under a
    // Turkish locale yields a dotless "ı" instead of "i", while a null type still becomes
    // "unknown".
    surfaceInput.setString(surfaceType != null ? surfaceType.toLowerCase(localeSource.getLocale())
        : "UNKNOWN".toLowerCase(localeSource.getLocale()), 44);
    surfaceInput.setString(surfaceId, 127);
    surfaceInput.setString(sessionId, 3);
    query.putInputArgument(surfaceInput, 11);
    query.putIntArgument(2, 98);
    FetchPolicyBuilder policy = FetchPolicyBuilder.forQuery(query);
    policy.queryName = "surface_units_query";
    // This block publishes under AgoraSurfaceUnitsDataFetchUpdate, a different name from the Agora
    // branch above, which uses AgoraSurfaceUnitsDataFetchSurfaceSpecUpdate.
    return ConfigFetchExecutor.executeNamed(fetchContext, FetchRequestFactory.create(fetchContext, policy),
        "AgoraSurfaceUnitsDataFetchUpdate");
  }
}
