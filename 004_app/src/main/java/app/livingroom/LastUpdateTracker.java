/*
 * Stores Groups Tab state in shared preferences under keys rooted at "grouptabinitdata/". This
 * covers the badge count, badge identifiers, default and eligible sub-tabs, per-position story
 * keys, unit badge info and the first badged group's display fields. Other classes read and write
 * the public keys directly through this object's injector, while the getters here parse stored
 * strings into enums, lists and sets. Multi-value entries are kept as one string joined by the
 * separator. getInstance provides one instance per user scope.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLGroupsSubTab;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@UserScoped
public final class LastUpdateTracker extends GroupsTabPrefs {
   private static final PrefKey2 initDataPrefix;
   public static final PrefKey2 tabUiSectionsHashKey;
   public static final PrefKey2 lastCrossGroupFeedRefreshTimeKey;
   public static final PrefKey2 firstStepStoryUrlKey;
   private static final PrefKey2 defaultTabKey;
   public static final PrefKey2 badgeCountKey;
   public static final PrefKey2 badgeCountForSeeMoreKey;
   public static final PrefKey2 badgeIdentifiersKey;
   public static final PrefKey2 badgeLevelGroupIdsKey;
   private static final PrefKey2 eligibleSubNavigationItemsKey;
   public static final PrefKey2 unitBadgeInfoKey;
   public static final PrefKey2 firstBadgedGroupPogImageUriKey;
   public static final PrefKey2 firstBadgedGroupPogTitleTextKey;
   public static final PrefKey2 firstBadgedGroupPogLastUpdateTimeKey;
   /**
    * Character 44, a comma, joins and splits every multi-value entry.
    */
   public static final Character separator;
   /**
    * Default eligible sub-tabs: CREATE and CATEGORIES joined by the separator.
    */
   private static final String defaultSubTabs;
   private static UserScopedInjection instanceHolder;
   public ScopeSnapshot injector;

   static {
      // The prefix must exist first, because every key below is derived from it.
      PrefKey2 prefix = CacheRoot.root.forKey("grouptabinitdata/");
      initDataPrefix = prefix;
      tabUiSectionsHashKey = prefix.forKey("tab_ui_sections_hash");
      lastCrossGroupFeedRefreshTimeKey = prefix.forKey("last_time_refresh_cross_group_feed_cache_time");
      firstStepStoryUrlKey = prefix.forKey("first_step_story_url");
      defaultTabKey = prefix.forKey("default_tab");
      prefix.forKey("groups_tab_header_unit_types");
      badgeCountKey = prefix.forKey("groups_tab_badge_count");
      badgeCountForSeeMoreKey = prefix.forKey("groups_tab_badge_count_for_see_more");
      badgeIdentifiersKey = prefix.forKey("tab_badge_identifiers");
      badgeLevelGroupIdsKey = prefix.forKey("tab_level_badge_group_ids");
      eligibleSubNavigationItemsKey = prefix.forKey("groups_tab_eligible_sub_navigation_items");
      prefix.forKey("previous_landing_page");
      unitBadgeInfoKey = prefix.forKey("groups_tab_unit_badge_info");
      firstBadgedGroupPogImageUriKey = prefix.forKey("first_badged_group_pog_image_uri");
      firstBadgedGroupPogTitleTextKey = prefix.forKey("first_badged_group_pog_title_text");
      firstBadgedGroupPogLastUpdateTimeKey = prefix.forKey("first_badged_group_pog_last_update_time");
      // separator must be set before defaultSubTabs, because that join uses it.
      separator = Character.valueOf((char) 44);
      defaultSubTabs = StringUtil.join(separator.toString(), new Object[]{GraphQLGroupsSubTab.CREATE, GraphQLGroupsSubTab.CATEGORIES});
   }

   private LastUpdateTracker(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(1, injectorContext);
   }

   // Returns the user-scoped instance, creating it on first use within the scope.
   public static final LastUpdateTracker getInstance(InjectorContext injectorContext) {
      // The class lock serializes access to the shared user-scoped holder.
      synchronized(LastUpdateTracker.class) {
         UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
         UserScopedInjection current;
         LastUpdateTracker instance;
         try {
            // enter returns true when this user scope has no instance yet, and the instance is
            // then built with the scope-aware injector.
            if (holder.enter(injectorContext)) {
               InjectorContext scopedContext = (InjectorContext) instanceHolder.getScopeAwareInjector();
               instanceHolder.value = new LastUpdateTracker(scopedContext);
            }

            current = instanceHolder;
            instance = (LastUpdateTracker)current.value;
         } catch (Throwable e) {
            // The holder is released before rethrowing, so a failed construction does not leave
            // the scope entered.
            instanceHolder.release();
            throw e;
         }

         current.release();
         return instance;
      }
   }

   public final int getBadgeCount() {
      // Returns 0 when no count was stored; GroupsTabVisitor writes 0 here after each visit
      // request.
      return ((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).getInt(badgeCountKey, 0);
   }

   public final GraphQLGroupsSubTab getDefaultTab() {
      // A missing value defaults to "DISCOVER_MAIN". UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as
      // the fallback for strings that do not match.
      return (GraphQLGroupsSubTab)EnumHelper.fromString(((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).getString(defaultTabKey, "DISCOVER_MAIN"), GraphQLGroupsSubTab.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }

   public final String getUnitIdAt(int position) {
      // Reads the story key that the unit cache writers stored for this position. For example,
      // position 2 reads firstStepStoryUrlKey.forKey("2"); the result is null when nothing was
      // stored there.
      return ((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).getString(firstStepStoryUrlKey.forKey(Integer.toString(position)), (String)null);
   }

   public final List getEligibleSubTabs() {
      ArrayList subTabs = new ArrayList();
      // With nothing stored, the default gives [CREATE, CATEGORIES]. Blank segments are skipped,
      // and unknown names become the fallback value instead of being dropped.
      for (String item : (List<String>) (List) StringUtil.split(((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).getString(eligibleSubNavigationItemsKey, defaultSubTabs), separator.charValue())) {
         if (!StringUtil.isNullOrEmpty(item)) {
            subTabs.add((GraphQLGroupsSubTab)EnumHelper.fromString(item, GraphQLGroupsSubTab.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
         }
      }

      return subTabs;
   }

   public final Set getUnitBadgeInfoIds() {
      HashSet ids = new HashSet();
      // Blank segments are skipped and the set merges duplicates, so "a,,a,b" yields {a, b}.
      for (String item : (List<String>) (List) StringUtil.split(((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).getString(unitBadgeInfoKey, ""), separator.charValue())) {
         if (!StringUtil.isNullOrEmpty(item)) {
            ids.add(item);
         }
      }

      return ids;
   }

   /**
    * Resets the badge-level group ids and the first badged group's update time, title and image.
    */
   public final void clearBadgeState() {
      Set emptyIds = new HashSet();
      // The id set is empty, so the stored group id list becomes the join of no items.
      String joinedIds = StringUtil.join(separator.toString(), emptyIds.toArray());
      // Each key is written with its own editor and its own apply call.
      PrefsEditor editor = ((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).edit();
      editor.putString(badgeLevelGroupIdsKey, joinedIds);
      editor.apply();
      editor = ((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).edit();
      editor.putString(firstBadgedGroupPogLastUpdateTimeKey, "");
      editor.apply();
      editor = ((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).edit();
      editor.putString(firstBadgedGroupPogTitleTextKey, "");
      editor.apply();
      editor = ((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).edit();
      editor.putString(firstBadgedGroupPogImageUriKey, "");
      editor.apply();
   }

   public final void setLastRefreshTime(long time) {
      PrefsEditor editor = ((FbSharedPreferences)ServiceLocator.getService(0, 25872, this.injector)).edit();
      // Stores the time as a long, in whatever unit the caller passes.
      editor.putLong(lastCrossGroupFeedRefreshTimeKey, time);
      editor.apply();
   }
}
