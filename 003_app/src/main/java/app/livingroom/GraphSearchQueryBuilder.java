/*
 * Assembles a GraphQL search query object from one SearchQueryParams request. The first buildQuery
 * call gathers values that do not depend on the request, such as media type, image dimensions,
 * gate-driven booleans and the feature set. It stores them in cachedParams, cachedExtras,
 * enabledFeatures and experienceFlags under the instance lock, then sets initialized so later
 * calls skip that work. Every call copies the cached arguments into a fresh query and adds
 * per-request values: a callsite, location, filters, identifiers, gate-controlled flags, an
 * optional bootstrap route and a sorted list of supported experiences. Services are fetched from
 * serviceLocator by slot index on each use.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGraphSearchResultRole;
import com.facebook.graphql.enums.GraphQLGraphSearchResultsDisplayStyle;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.ContextScoped;
import com.facebook.search.model.GraphSearchQuerySpec;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance holds the lazily filled cache, so every buildQuery call on it shares the fields
 * below.
 */
@ContextScoped
public final class GraphSearchQueryBuilder {
   public static ContextScopedInjection globalConfig;
   /**
    * Set to true during the first initialization; while true, each query gets a context input,
    * should_fetch_debug_info and the experienceFlags entries.
    */
   public boolean debugInfoRequested;
   /**
    * Feature names gathered on the first build; replaced as a whole, and only while initialized is
    * false, then merged into supported_experiences on every call.
    */
   public final ArrayList enabledFeatures;
   /**
    * Holds a single flag name, added to supported_experiences only when debugInfoRequested is
    * true.
    */
   public final ArrayList experienceFlags;
   /**
    * Source of every service used here; each ServiceLocator.get call names a slot index plus an
    * id.
    */
   public ScopeSnapshot serviceLocator;
   /**
    * Shared arguments as the base query stored them after putArgument; each new query gets a copy
    * of every entry.
    */
   public final HashMap cachedParams;
   /**
    * Values kept out of the shared arguments; buildQuery copies individual keys only when a
    * condition holds, for example image_size on a slow network.
    */
   public final HashMap cachedExtras;
   /**
    * Guards the one-time setup; it is read and written only inside synchronized (this) blocks.
    */
   public boolean initialized;

   /**
    * Leaves every cache empty; buildQuery fills them on its first call.
    */
   public GraphSearchQueryBuilder(InjectorContext context) {
      this.serviceLocator = new ScopeSnapshot(14, context);
      this.cachedParams = new HashMap();
      this.cachedExtras = new HashMap();
      this.enabledFeatures = new ArrayList();
      this.experienceFlags = new ArrayList();
      this.initialized = false;
   }

   /**
    * Returns the first listed display style, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the spec is
    * null or lists no styles, so callers never get null; for a list [PLACES, EVENTS] it returns
    * PLACES.
    */
   private static GraphQLGraphSearchResultsDisplayStyle resolveDisplayStyle(GraphSearchQuerySpec searchSpec) {
      return searchSpec != null && !searchSpec.getDisplayStyles().isEmpty() ? (GraphQLGraphSearchResultsDisplayStyle)searchSpec.getDisplayStyles().get(0) : GraphQLGraphSearchResultsDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
   }

   /**
    * Writes hasQueryCallsite into boolean argument slot 20 when the gate is on, else slot 21, so
    * it can overwrite a value set earlier in buildQuery.
    */
   private void applyScopedFlag(GQSQStringShape0S0000000_0 query, boolean hasQueryCallsite) {
      if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(291069934184723L)) {
         query.putBooleanArgument(hasQueryCallsite, 20);
      } else {
         query.putBooleanArgument(hasQueryCallsite, 21);
      }

   }

   /**
    * False for a null or empty list; true once any of the six blended, breaking-news or
    * live-conversation styles appears anywhere in it.
    */
   private static final boolean hasBlendedStyle(ImmutableList displayStyles) {
      return displayStyles != null && !displayStyles.isEmpty() && (displayStyles.contains(GraphQLGraphSearchResultsDisplayStyle.BLENDED) || displayStyles.contains(GraphQLGraphSearchResultsDisplayStyle.BLENDED_STORIES) || displayStyles.contains(GraphQLGraphSearchResultsDisplayStyle.BREAKING_NEWS_TOPIC) || displayStyles.contains(GraphQLGraphSearchResultsDisplayStyle.BREAKING_NEWS_MULTIPLE_TOPICS) || displayStyles.contains(GraphQLGraphSearchResultsDisplayStyle.LIVE_CONVERSATION_STORIES) || displayStyles.contains(GraphQLGraphSearchResultsDisplayStyle.LIVE_CONVERSATION_BREAKING_NEWS));
   }

   /**
    * PLACES gives {2, 3}, EVENTS reads two gate integers with defaults 1 and 2, and every other
    * style gives {1, 2}.
    */
   public static int[] getDisplayStyleIndices(GraphQLGraphSearchResultsDisplayStyle style, GatekeeperStore gatekeeperStore) {
      return style == GraphQLGraphSearchResultsDisplayStyle.PLACES ? new int[]{2, 3} : (style == GraphQLGraphSearchResultsDisplayStyle.EVENTS ? new int[]{gatekeeperStore.getInt(570513390832161L, 1), gatekeeperStore.getInt(570513390897698L, 2)} : new int[]{1, 2});
   }

   /**
    * Builds a new query on every call; only the cached parts are shared between calls, so
    * per-request arguments never leak into later queries.
    */
   public final GQSQStringShape0S0000000_0 buildQuery(SearchQueryParams queryParams) {
      boolean alreadyInitialized;
      // Only the flag is read under the lock, so the slow setup runs unlocked; two threads may
      // both compute it, but each storing block re-checks initialized and drops the late thread's
      // results.
      synchronized (this) {
         alreadyInitialized = this.initialized;
      }

      // The shared parameters are computed once and cached for all later queries.
      if (!alreadyInitialized) {
         // Entries in sharedParams pass through a base query's putArgument before caching, while
         // privateExtras are cached raw and sent only for matching requests.
         HashMap sharedParams = new HashMap();
         HashMap privateExtras = new HashMap();
         sharedParams.put("media_type", ((FeedMediaType)ServiceLocator.get(1, 17297, this.serviceLocator)).getMediaType().toString());
         sharedParams.put(StringTable.$const$string(314), FeedMediaType.getMediaId());
         sharedParams.put(StringTable.$const$string(298), ((FeedMediaType)ServiceLocator.get(1, 17297, this.serviceLocator)).getSearchType().toString());
         sharedParams.put(StringTable.$const$string(775), FeedImageSizes.getPixelRatio());
         sharedParams.put(ConstantStrings.$const$string(677), false);
         sharedParams.put("product_item_image_size", ((ResourceResolver2)ServiceLocator.get(4, 10520, this.serviceLocator)).getDimension(2132082840));
         sharedParams.put("video_social_context_profile_image_size", ((ResourceResolver2)ServiceLocator.get(4, 10520, this.serviceLocator)).getDimension(2132082745));
         if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820030692405L)) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // One third of the longer screen side, rounded; a 1080 by 2340 screen gives 2340 / 3 =
            // 780. The key exists only when this gate was on during initialization.
            privateExtras.put("image_size", (int)Math.round(1.0D * (double)Math.max(displayMetrics.heightPixels, displayMetrics.widthPixels) / 3.0D));
         }

         sharedParams.put(StringTable.$const$string(949), false);
         ImmutableList.Builder roleBuilder = new ImmutableList.Builder();
         // These role names are cached as an extra and sent only with commerce queries.
         roleBuilder.add(new String[]{GraphQLGraphSearchResultRole.CENTRAL.toString(), GraphQLGraphSearchResultRole.FEED_VIDEOS.toString(), GraphQLGraphSearchResultRole.NEWS_MODULE.toString(), GraphQLGraphSearchResultRole.RELATED_SHARES_WITH_POSTS.toString(), GraphQLGraphSearchResultRole.SPELLER.toString(), GraphQLGraphSearchResultRole.TIMELINE_HEADER.toString(), GraphQLGraphSearchResultRole.TIMELINE_HEADER_CARD.toString(), GraphQLGraphSearchResultRole.TOP_FILTERS.toString(), GraphQLGraphSearchResultRole.COMMERCE_COMBINED.toString()});
         privateExtras.put("supported_roles", roleBuilder.build());
         sharedParams.put(ConstantStrings.$const$string(678), true);
         sharedParams.put("photo_stream_viewer_enabled", true);
         sharedParams.put("product_for_sale_item", true);
         sharedParams.put(ConstantStrings.$const$string(637), ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(285795713947246L));
         sharedParams.put("fetch_negative_feedback_for_videos", true);
         sharedParams.put("is_ad_break_fetch_enabled", ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820030430259L));
         // The flag value is sent as its String form, not as the raw value.
         sharedParams.put(StringConstants5.$const$string(963), String.valueOf(((FlagProvider)ServiceLocator.get(3, 27421, this.serviceLocator)).flags.getValue(2132082847)));
         sharedParams.put(ConstantStrings.$const$string(960), ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(285795713947246L));
         sharedParams.put(ConstantStrings.$const$string(523), false);
         sharedParams.put("should_fetch_inline_attachment_snippet", ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(287977557204709L));
         sharedParams.put("should_fetch_button_snippet", ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(287977557204709L));
         synchronized (this) {
            if (!this.initialized) {
               this.debugInfoRequested = true;
               // Clearing before adding keeps the list at one entry even if two threads both reach
               // this block.
               this.experienceFlags.clear();
               this.experienceFlags.add(StringConstants5.$const$string(152));
            }
         }

         HashSet features = new HashSet();
         features.add("FAST_FILTERS");
         features.add("FILTERS");
         features.add("FILTERS_AS_SEE_MORE");
         features.add("commerce_groups_search");
         features.add("SEARCH_SNIPPETS_ICONS_ENABLED");
         features.add("MIXED_MEDIA");
         features.add("PHOTO_STREAM_VIEWER");
         features.add(ConstantStrings.$const$string(657));
         // Optional comma-separated feature names; with "A,B" both A and B are added. split does
         // not trim spaces, and the HashSet drops duplicates of the fixed names.
         String extraFeatures = ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).getString(846791457112367L, "");
         if (!Strings.isNullOrEmpty(extraFeatures)) {
            features.addAll(Arrays.asList(extraFeatures.split(",")));
         }

         features.add("PEOPLE_RADIUS_FILTER");
         features.add("MARKETPLACE_ON_GLOBAL");
         if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820031216701L)) {
            features.add("RENAME_PLACES_TO_LOCAL");
         }

         if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabledWithDefault(283820029119519L, ConfigDefaults.DEFAULT_OPTIONS)) {
            features.add("ADD_RECENT_SEARCH");
         }

         features.add("NT_SPLIT_VIEWS");
         synchronized (this) {
            if (!this.initialized) {
               // Replaced rather than appended to, so a second thread passing the check cannot
               // double the entries.
               this.enabledFeatures.clear();
               this.enabledFeatures.addAll(features);
            }
         }

         sharedParams.put(ConstantStrings.$const$string(56), AccessibilityUtil.isAccessibilityEnabled(((CommentFeatureLoader)ServiceLocator.get(9, 25131, this.serviceLocator)).context));
         sharedParams.put(StringTable.$const$string(16), ((FeedGatekeeper)ServiceLocator.get(6, 9940, this.serviceLocator)).getCount());
         synchronized (this) {
            if (!this.initialized) {
               // The base query serves only to normalize the shared values through putArgument;
               // its parameters map is what gets cached.
               GraphQLQuery2 baseQuery = new GQSQStringShape0S0000000_0(931);
               for (Map.Entry entry : (Set<Map.Entry>)sharedParams.entrySet()) {
                  baseQuery.putArgument((String)entry.getKey(), entry.getValue());
               }

               // Keep the arguments in the form the query stored them.
               for (Map.Entry entry : (Set<Map.Entry>)(Set)baseQuery.parameters.entrySet()) {
                  this.cachedParams.put(entry.getKey(), entry.getValue());
               }

               this.cachedExtras.putAll(privateExtras);
               this.initialized = true;
            }
         }
      }

      GQSQStringShape0S0000000_0 gqlQuery = new GQSQStringShape0S0000000_0(931);
      // Copies each cached argument into the fresh query before per-request values are added, so
      // later puts with the same key take precedence.
      for (Map.Entry entry : (Set<Map.Entry>)this.cachedParams.entrySet()) {
         gqlQuery.putArgument((String)entry.getKey(), entry.getValue());
      }

      String bqf = queryParams.searchSpec.getQueryFunction();
      GraphQLGraphSearchResultsDisplayStyle style = queryParams.displayStyle;
      boolean blendedStyle = hasBlendedStyle(queryParams.searchSpec.getDisplayStyles());
      gqlQuery.putBoolean(ConstantStrings.$const$string(508), blendedStyle);
      NetworkInfo networkInfo = ((FbNetworkManager)ServiceLocator.get(7, 27300, this.serviceLocator)).getActiveNetworkInfo();
      boolean sendImageSize;
      // A null network counts as not slow. On a slow network the image size is requested;
      // otherwise it is requested only while the gate is off.
      if (networkInfo == null || !NetworkTypeChecker.isSlowNetwork(networkInfo.getType(), networkInfo.getSubtype())) {
         sendImageSize = !((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820030823479L);
      } else {
         sendImageSize = true;
      }

      // Skipped if image_size was never cached because its gate was off at initialization.
      if (sendImageSize && this.cachedExtras.containsKey("image_size")) {
         gqlQuery.putArgument("image_size", this.cachedExtras.get("image_size"));
      }

      // Commerce query functions are checked first, then commerce groups, then the display style;
      // for example, a style missing from CallsiteMapping.byStyle falls back to
      // "android:blended_search".
      boolean isCommerceQuery = bqf != null && bqf.startsWith("keywords_commerce");
      String callSite;
      if (isCommerceQuery) {
         callSite = "browse:commerce:global_android";
      } else {
         boolean isCommerceGroupsQuery = bqf != null && bqf.startsWith("intersect(commerce_by_product_capability(groups)");
         if (isCommerceGroupsQuery) {
            callSite = "browse:commerce:groups_android";
         } else {
            CallsiteMapping.byStyle.containsKey(style);
            CallsiteMapping mapping = CallsiteMapping.byStyle.get(style);
            callSite = mapping == null ? "android:blended_search" : mapping.callsite;
         }
      }

      gqlQuery.putStringArgument(callSite, 21);
      Location location = queryParams.locationSpec;
      GQLCallInputCInputShape1S0000000 locationInput;
      // Latitude and longitude are required; radius and cache age are set only when present.
      if (location != null) {
         locationInput = new GQLCallInputCInputShape1S0000000(351);
         locationInput.setDoubleField(location.getLatitude(), 4);
         locationInput.setDoubleField(location.getLongitude(), 6);
         if (location.getRadius() != null) {
            locationInput.setDoubleField((double)location.getRadius(), 0);
         }

         if (location.getCacheAgeMillis() != null) {
            // Integer division turns milliseconds into whole seconds, so 4500 ms is sent as 4.
            locationInput.setDoubleField((double)(location.getCacheAgeMillis() / 1000L), 12);
         }
      } else {
         locationInput = null;
      }

      if (locationInput != null) {
         gqlQuery.putInputArgument(locationInput, 17);
      }

      String tsid = queryParams.tsid;
      if (!Strings.isNullOrEmpty(tsid)) {
         gqlQuery.putString("tsid", tsid);
      }

      gqlQuery.putString("entered_query_text", queryParams.enteredQueryText);
      ImmutableList typeaheadList = queryParams.searchSpec.getQueryTokens();
      // With typeahead tokens the raw query text is sent; otherwise the query function goes under
      // "bqf".
      if (typeaheadList != null && !typeaheadList.isEmpty()) {
         gqlQuery.putString("text", queryParams.searchSpec.getQueryText());
      } else {
         gqlQuery.putString("bqf", bqf);
      }

      String bsid = queryParams.bsid;
      if (!Strings.isNullOrEmpty(bsid)) {
         gqlQuery.putString("bsid", bsid);
      }

      if (ListUtils.isNotEmpty(queryParams.filters)) {
         FilterInputList filters = queryParams.filters;
         ImmutableList.Builder filterBuilder = new ImmutableList.Builder();
         Iterator filterIterator = filters.inputIterator();

         while (filterIterator.hasNext()) {
            // Each filter must carry action "add"; any other action makes checkArgument throw
            // IllegalArgumentException and aborts the whole build.
            Map filter = ((GQLCallInputCInputShape1S0000000)filterIterator.next()).getParams();
            Preconditions.checkArgument("add".equals(filter.get("action")));
            GQLCallInputCInputShape1S0000000 filterInput = new GQLCallInputCInputShape1S0000000(131);
            filterInput.setStringField("add", 0);
            filterInput.setStringField((String)filter.get("handle"), 59);
            filterInput.setStringField((String)filter.get("name"), 80);
            filterInput.setStringField((String)filter.get("value"), 162);
            filterBuilder.add(filterInput);
         }

         // Only handle, name and value are copied into the new inputs, with the action set to
         // "add".
         gqlQuery.putArgument("filters", filterBuilder.build());
      }

      if (isCommerceQuery) {
         gqlQuery.putArgument("supported_roles", this.cachedExtras.get("supported_roles"));
      }

      gqlQuery.putBoolean("should_return_top_independent_modules_only", queryParams.returnTopIndependentModulesOnly);
      // Slot 1 holds the inverse of returnTopIndependentModulesOnly, but a prefetch-only request
      // without a scope id then forces it to false, so the order of these puts matters.
      gqlQuery.putBooleanArgument(!queryParams.returnTopIndependentModulesOnly, 1);
      boolean extraFlag = queryParams.extraFlag;
      gqlQuery.putBoolean(ConstantStrings.$const$string(584), extraFlag);
      if (queryParams.prefetchOnly && queryParams.scopeId == null) {
         gqlQuery.putBooleanArgument(false, 1);
      }

      Integer limit = queryParams.limit;
      // Null, zero and negative limits are omitted; a limit of 20 is sent as the string "20".
      if (limit != null && limit.intValue() > 0) {
         gqlQuery.putString(ConstantStrings.$const$string(703), String.valueOf(limit));
      }

      if (QueryFunctionUtil.isBlendedQuery(bqf)) {
         gqlQuery.putBoolean("independent_module_or_first_unit", true);
      }

      gqlQuery.putBoolean("enable_places_photos_fetch", style == GraphQLGraphSearchResultsDisplayStyle.PLACES);
      // Boolean.TRUE.equals treats a null exact-match value as false.
      if (Boolean.TRUE.equals(queryParams.searchSpec.getExactMatch())) {
         gqlQuery.putString("match", "exact");
      }

      SearchSuggestionType suggestionType = queryParams.suggestionType;
      if (suggestionType != null) {
         String suggestionTypeName = suggestionType.toString();
         gqlQuery.putString(StringConstants5.$const$string(972), suggestionTypeName);
      }

      String scopeId = queryParams.scopeId;
      if (scopeId != null) {
         gqlQuery.putStringArgument(scopeId, 40);
      }

      // Gate on sets slot 20 true and slot 21 false; the applyScopedFlag calls below run later and
      // can overwrite those slots, so the last write wins.
      if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(291069934184723L)) {
         gqlQuery.putBooleanArgument(true, 20);
         gqlQuery.putBooleanArgument(false, 21);
      }

      // A scoped request with this gate on writes false, so with both gates on, slot 20 ends as
      // false.
      if (((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(291087113529625L) && queryParams.scopeId != null) {
         this.applyScopedFlag(gqlQuery, false);
      }

      // Only blended queries without a vertical type reach this; unscoped ones write true, scoped
      // ones write false, after the previous block.
      if (QueryFunctionUtil.isBlendedQuery(bqf) && queryParams.searchSpec.getVerticalType() == null && ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(291069933791501L)) {
         if (queryParams.scopeId == null) {
            this.applyScopedFlag(gqlQuery, true);
         } else {
            this.applyScopedFlag(gqlQuery, false);
         }
      }

      ImmutableList preloadedStoryIds = queryParams.preloadedStoryIds;
      if (preloadedStoryIds != null) {
         gqlQuery.putArgument("preloaded_story_ids", preloadedStoryIds);
      }

      String requestToken = queryParams.requestToken;
      if (!Strings.isNullOrEmpty(requestToken)) {
         gqlQuery.putStringArgument(requestToken, 44);
      }

      if (ListUtils.isNotEmpty(queryParams.preloadedEntityIds)) {
         gqlQuery.putArgument("preloaded_entity_ids", queryParams.preloadedEntityIds);
      }

      // These two flags are added only when true and are otherwise absent rather than false.
      if (queryParams.isInstantSearch) {
         gqlQuery.putBoolean("is_instant_search", true);
      }

      if (queryParams.isParallelPrefetch) {
         gqlQuery.putBoolean("is_parallel_prefetch", true);
      }

      GraphSearchQuerySpec sourceSpec = queryParams.searchSpec;
      if (!Strings.isNullOrEmpty(sourceSpec.getSourceSessionId())) {
         gqlQuery.putString("source_session_id", sourceSpec.getSourceSessionId());
      }

      if (isCommerceQuery) {
         gqlQuery.putInt("product_seller_profile_photo_size", ((ResourceResolver2)ServiceLocator.get(4, 10520, this.serviceLocator)).getDimension(2132082734));
      }

      if (queryParams.inMemoryIndexLoaded) {
         gqlQuery.putBoolean("in_memory_index_loaded", true);
      }

      // The query function is also written under this key, even when it is null.
      gqlQuery.putString(ConstantStrings.$const$string(58), bqf);
      // Each query family has its own gate, and short-circuit evaluation checks a gate only when
      // its family matches; a "keywords_pages" query depends only on the pages gate.
      boolean isUserQuery = bqf != null && (bqf.startsWith("keywords_users") || bqf.equals("all(users)"));
      if ((QueryFunctionUtil.isBlendedQuery(bqf) && ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820029971500L))
            || (isUserQuery && ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820029840426L))
            || (bqf != null && bqf.startsWith("keywords_groups") && ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820029709352L))
            || (bqf != null && bqf.startsWith("keywords_pages") && ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820029774889L))
            || (bqf != null && bqf.startsWith("keywords_events") && ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820029643815L))
            || (bqf != null && bqf.startsWith("keywords_places") && ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820029905963L))) {
         gqlQuery.putBoolean("entity_snippet_match_words", true);
      }

      ScopeSnapshot scope = this.serviceLocator;
      Context context = (Context)ServiceLocator.get(13, 41360, scope);
      SearchPrefetcher prefetcher = (SearchPrefetcher)ServiceLocator.get(12, 33824, scope);
      GatekeeperStore configValues = (GatekeeperStore)ServiceLocator.get(0, 41425, scope);
      GraphQlCallInput bootstrapRoute = queryParams.prefetchedBootstrapRequestRouteRequestRoute;
      // A prefetched bootstrap route is rebuilt as search_query_arguments, copying id, module_role
      // and the list field only when their keys are present.
      if (bootstrapRoute != null) {
         GraphQlCallInput queryInput = new GQLCallInputCInputShape1S0000000(132);
         Map json = bootstrapRoute.getParams();
         GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(283);
         if (json.keySet().contains("id")) {
            callInput.setStringField((String)json.get("id"), 61);
         }

         if (json.keySet().contains("module_role")) {
            callInput.setStringField((String)json.get("module_role"), 79);
         }

         Set jsonKeys = json.keySet();
         String listKey = StringTable.$const$string(564);
         if (jsonKeys.contains(listKey)) {
            callInput.setListField((List)json.get(listKey), 26);
         }

         queryInput.setInput(ConstantStrings.$const$string(625), callInput);
         queryInput.setBoolean("enable_fallback_bootstrap_results", configValues.isEnabled(283820029381667L));
         gqlQuery.putCallInput("search_query_arguments", queryInput);
         GraphQlCallInput prefetchRoute = queryParams.prefetchedBootstrapRequestRouteRequestRoute;
         // The prefetch starts only for an ENTITY_USER module role with a non-null id;
         // prefetchRoute is the same object as bootstrapRoute.
         if (configValues.isEnabled(283583805721450L)) {
            Map routeParams = prefetchRoute.getParams();
            if (routeParams.keySet().contains("id") && routeParams.get("id") != null && routeParams.keySet().contains("module_role") && "ENTITY_USER".equals(routeParams.get("module_role"))) {
               prefetcher.startPrefetch(context, (String)routeParams.get("id"));
            }
         }
      }

      // Both video styles receive the same four cached values, copied by key from cachedExtras.
      if (style == GraphQLGraphSearchResultsDisplayStyle.VIDEOS || style == GraphQLGraphSearchResultsDisplayStyle.VIDEO_STATE) {
         String thumbnailKey = ConstantStrings.$const$string(212);
         gqlQuery.putArgument(thumbnailKey, this.cachedExtras.get(thumbnailKey));
         String thumbnailSecondKey = ConstantStrings.$const$string(211);
         gqlQuery.putArgument(thumbnailSecondKey, this.cachedExtras.get(thumbnailSecondKey));
         gqlQuery.putArgument("video_thumbnail_profile_width", this.cachedExtras.get("video_thumbnail_profile_width"));
         gqlQuery.putArgument("video_thumbnail_profile_height", this.cachedExtras.get("video_thumbnail_profile_height"));
      }

      if (this.debugInfoRequested) {
         gqlQuery.putInputArgument(((NtContextProvider)ServiceLocator.get(8, 26097, this.serviceLocator)).getContextInput(), 8);
         gqlQuery.putArgument("should_fetch_debug_info", this.cachedExtras.get("should_fetch_debug_info"));
      }

      GraphSearchQuerySpec searchSpec = queryParams.searchSpec;
      ImmutableSet.Builder experienceBuilder = new ImmutableSet.Builder();
      // The ImmutableSet builder drops duplicate names across the fixed features, the
      // gate-supplied features and the flags added below.
      experienceBuilder.addAll(this.enabledFeatures);
      if (this.debugInfoRequested) {
         experienceBuilder.addAll(this.experienceFlags);
      }

      boolean ntEnabledForTab;
      // Matches on ordinal positions, so adding or reordering constants in the display-style enum
      // changes which styles enable this tag.
      switch (resolveDisplayStyle(searchSpec).ordinal()) {
      case 1:
      case 2:
      case 21:
      case 24:
      case 25:
      case 92:
         ntEnabledForTab = true;
         break;
      default:
         ntEnabledForTab = false;
         break;
      }

      if (ntEnabledForTab) {
         experienceBuilder.add("NT_ENABLED_FOR_TAB");
      }

      boolean scopedSearch = QueryFunctionUtil.isScopedSearch(searchSpec.getScopedEntityId(), searchSpec.getScopedEntityType(), searchSpec.getVerticalType());
      if (scopedSearch) {
         experienceBuilder.add("SCOPED_SEARCH_V2");
      }

      String specBqf = searchSpec.getQueryFunction();
      if (specBqf != null && specBqf.startsWith("keywords_video_home_search")) {
         experienceBuilder.add("MODULELESS_VIDEO_SCOPED_SEARCH");
      }

      if (searchSpec.isSeenResultsEnabled()) {
         experienceBuilder.add("SEEN_RESULTS");
      }

      if (searchSpec.isGroupPostsSearch()) {
         experienceBuilder.add("GROUP_POSTS");
      }

      // Scoped searches always get instant filters; otherwise it depends on the display style.
      boolean instantFilters = true;
      // Non-scoped searches use the primary display style. Listed ordinals keep instant filters;
      // ordinal 8 keeps them only for keywords_blended_videos queries, 27 drops them only for
      // commerce queries, 33 follows a gate, and any other style drops them.
      if (!QueryFunctionUtil.isScopedSearch(searchSpec.getScopedEntityId(), searchSpec.getScopedEntityType(), searchSpec.getVerticalType())) {
         GraphQLGraphSearchResultsDisplayStyle primaryStyle = resolveDisplayStyle(searchSpec);
         String styleBqf = searchSpec.getQueryFunction();
         if (primaryStyle != null) {
            switch (primaryStyle.ordinal()) {
            case 1:
            case 2:
            case 6:
            case 13:
            case 24:
            case 25:
            case 30:
            case 31:
            case 92:
               break;
            case 8:
               if (styleBqf != null && styleBqf.startsWith("keywords_blended_videos")) {
                  break;
               }
               instantFilters = false;
               break;
            case 27:
               if (styleBqf != null && styleBqf.startsWith("keywords_commerce")) {
                  instantFilters = false;
               }
               break;
            case 33:
               instantFilters = ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820030954553L);
               break;
            default:
               instantFilters = false;
               break;
            }
         } else {
            instantFilters = false;
         }
      }

      if (instantFilters) {
         experienceBuilder.add("INSTANT_FILTERS");
      }

      String seeMoreBqf = searchSpec.getQueryFunction();
      boolean seeMoreQuery = seeMoreBqf != null && (QueryFunctionUtil.isBlendedQuery(seeMoreBqf) || seeMoreBqf.startsWith("keywords_blended_posts"));
      // Blended or blended-posts query functions also need this gate to add SEE_MORE_ON_TABS.
      if (seeMoreQuery && ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(2306126829244714042L)) {
         experienceBuilder.add("SEE_MORE_ON_TABS");
      }

      // Scoped searches and any blended display style both mark the page as dense.
      if (scopedSearch || hasBlendedStyle(searchSpec.getDisplayStyles())) {
         experienceBuilder.add("DENSE_RESULT_PAGE");
      }

      if (searchSpec.getVerticalType() == SearchVerticalType.VIDEOS && ((ConfigHolder2)ServiceLocator.get(10, 33166, this.serviceLocator)).isFlagEnabled(VideoFlags.darkMode)) {
         experienceBuilder.add("WARION_DARK_MODE");
      }

      // Sorting with ExperienceComparator gives the same order every time, whatever order the
      // HashSet-fed builder produced; no argument is sent when the set is empty.
      ImmutableList experiences = experienceBuilder.build().asList();
      if (!experiences.isEmpty()) {
         ExperienceComparator comparator = ExperienceComparator.INSTANCE;
         Object[] sortedExperiences = BucketFilterUtil.toObjectArray(experiences);
         Arrays.sort(sortedExperiences, comparator);
         gqlQuery.putArgument("supported_experiences", Lists.newArrayList(Arrays.asList(sortedExperiences)));
      }

      // Each profile image size goes into its own int slot, with defaultImageSize repeated in
      // slots 39, 45 and 43, alongside the sized variants.
      gqlQuery.putIntArgument(((ProfileImageSizes)ServiceLocator.get(2, 9834, this.serviceLocator)).getLargeImageSize(), 40);
      gqlQuery.putIntArgument(((ProfileImageSizes)ServiceLocator.get(2, 9834, this.serviceLocator)).defaultImageSize, 39);
      gqlQuery.putIntArgument(((ProfileImageSizes)ServiceLocator.get(2, 9834, this.serviceLocator)).getMedImageSize(), 46);
      gqlQuery.putIntArgument(((ProfileImageSizes)ServiceLocator.get(2, 9834, this.serviceLocator)).defaultImageSize, 45);
      gqlQuery.putIntArgument(((ProfileImageSizes)ServiceLocator.get(2, 9834, this.serviceLocator)).getSmallImageSize(), 44);
      gqlQuery.putIntArgument(((ProfileImageSizes)ServiceLocator.get(2, 9834, this.serviceLocator)).defaultImageSize, 43);
      gqlQuery.putIntArgument(((ProfileImageSizes)ServiceLocator.get(2, 9834, this.serviceLocator)).getTinyImageSize(), 42);
      gqlQuery.putIntArgument(((ProfileImageSizes)ServiceLocator.get(2, 9834, this.serviceLocator)).getMicroImageSize(), 41);
      gqlQuery.putString("ui_theme_name", ((UiThemeProvider)ServiceLocator.get(11, 17910, this.serviceLocator)).themeName);
      // The gate is read on every call, not cached, so it can change between queries.
      gqlQuery.putBoolean("fetch_simplified_ads_story", ((GatekeeperStore)ServiceLocator.get(0, 41425, this.serviceLocator)).isEnabled(283820029512741L));
      return gqlQuery;
   }
}
