/*
 * Shows a group's admin activity log and re-runs its query when filters change. onCreate reads the
 * group id from the A0H arguments, gets services from the ServiceLocator, starts perf markers,
 * logs a visit and starts the first fetch through the DataFetchHelper with the filters map.
 * onCreateView renders through that same helper. The filters map, keyed by filter-type enum name,
 * is the shared state: onActivityResult and the FilterClickListener change it. refreshActivityLog
 * turns it into a GraphQL filter input, registers a network-only query and hands the map back to
 * the helper. onCreate must run before refreshActivityLog, onCreateView or onDestroyView, since
 * they use the services it sets.
 */
package com.facebook.groups.mall.admin.activitylogv2;

import android.app.Activity;
import app.livingroom.StringTable;
import app.livingroom.ActivityFilter;
import app.livingroom.ActivityLogProps;
import app.livingroom.ActivityLogPropsBuilder;
import app.livingroom.ActivityLogRenderer;
import app.livingroom.ActivityLogStateListener;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.Assertions;
import app.livingroom.CachePolicy4;
import app.livingroom.ComponentContext2;
import app.livingroom.ComponentFragment;
import app.livingroom.DataFetchHelper;
import app.livingroom.FetchPolicyBuilder;
import app.livingroom.FilterClickListener;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GroupsEngagementLogger;
import app.livingroom.MarkerRegistry;
import app.livingroom.PerfLoggerProvider2;
import app.livingroom.PerformanceMarker;
import app.livingroom.PropsBase;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScreenNames;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants3;
import app.livingroom.StringUtil;
import app.livingroom.SurfaceType;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLGroupAdminActivityFilterType;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Fragment for displaying activity log.
 */
public final class GroupAdminActivityLogV2Fragment extends ComponentFragment {
  /**
   * Milliseconds in a day (24 × 60 × 60 × 1000); used to round dates to whole days before they
   * become epoch seconds.
   */
  private static final long DAY_IN_MS = 86400000L;

  /**
   * Each rebuilt query is put on the DataFetchHelper under this same key.
   */
  private static final String QUERY_FILTER_KEY = "activity_log_filter_query_key";

  private static final String GROUP_FEED_ID_BUNDLE_KEY = "group_feed_id";
  /**
   * Referrer value that makes the visit log record ADMIN_HOME as the source surface; any other or
   * absent referrer records UNKNOWN.
   */
  private static final String GROUP_KEY = "group_mall";

  public QuickPerformanceLogger performanceLogger;
  public PerformanceMarker dataFetcher;
  public DataFetchHelper sectionsController;
  public ScopeSnapshot scopeProvider;
  public MarkerRegistry queryProvider;

  /**
   * Group id read from the fragment arguments.
   */
  public String groupFeedId;

  /**
   * Active activity log filters.
   */
  public final Map filters = new HashMap<>(); // <filter type name, ActivityFilter>

  public final FilterClickListener filterClickListener = new FilterClickListener(this);

  /**
   * Rebuilds the activity-log query from the current filters and hands it to the DataFetchHelper;
   * onActivityResult calls it after a filter is added. A text filter field is set only when its
   * map entry exists and has a non-empty value, so empty entries add nothing to the query.
   */
  public static void refreshActivityLog(final GroupAdminActivityLogV2Fragment fragment) {
    final String groupFeedId = fragment.groupFeedId;
    final Map filters = fragment.filters;

    final GraphQlCallInput inputFilters = new GQLCallInputCInputShape1S0000000(135);

    // with_note is always set: true when a WITH_NOTE entry is present, whatever its value, and
    // false otherwise.
    inputFilters.setBooleanField("with_note", filters.containsKey(GraphQLGroupAdminActivityFilterType.WITH_NOTE.name()));
    if (filters.containsKey(GraphQLGroupAdminActivityFilterType.ACTIVITY_TYPE_CATEGORY.name())
        && !StringUtil.isEmpty(((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.ACTIVITY_TYPE_CATEGORY.name())).value)) {

      inputFilters.setStringField("activity_type_category", ((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.ACTIVITY_TYPE_CATEGORY.name())).value);
    }
    if (filters.containsKey(GraphQLGroupAdminActivityFilterType.ACTIVITY_SUBJECT.name())
        && !StringUtil.isEmpty(((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.ACTIVITY_SUBJECT.name())).value)) {

      // Subject and actor filters hold one id each, sent as a one-element list.
      inputFilters.setListField("activity_subject", ImmutableList.of(((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.ACTIVITY_SUBJECT.name())).value));
    }
    if (filters.containsKey(GraphQLGroupAdminActivityFilterType.ACTIVITY_ACTOR.name())
        && !StringUtil.isEmpty(((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.ACTIVITY_ACTOR.name())).value)) {

      inputFilters.setListField("activity_actor", ImmutableList.of(((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.ACTIVITY_ACTOR.name())).value));
    }
    // DATE_RANGE is tested with a null check rather than containsKey, so a key mapped to null adds
    // no date range.
    if (filters.get(GraphQLGroupAdminActivityFilterType.DATE_RANGE.name()) != null) {
      final GraphQlCallInput dateRange = new GQLCallInputCInputShape1S0000000(134);
      if (((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.DATE_RANGE.name())).startDate != null) {
        // Rounds the start down to a UTC day boundary in epoch seconds: a start of 90,000,000 ms
        // gives 90,000,000 / 86,400,000 = 1 whole day, times 86,400 = 86,400 seconds.
        final Integer start = (int) (((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.DATE_RANGE.name())).startDate.getTime() / DAY_IN_MS * 86400L);
        dateRange.setIntegerField(StringConstants3.get(113), start);
      }
      if (((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.DATE_RANGE.name())).endDate != null) {
        // Adding a day before rounding moves the end to the next day boundary, so the whole end
        // day is covered: an end of 90,000,000 ms gives 176,400,000 / 86,400,000 = 2 days, or
        // 172,800 seconds.
        final Integer end = (int) ((((ActivityFilter) filters.get(GraphQLGroupAdminActivityFilterType.DATE_RANGE.name())).endDate.getTime() + DAY_IN_MS) / DAY_IN_MS * 86400L);
        dateRange.setIntegerField(StringConstants3.get(24), end);
      }
      inputFilters.setObjectField("date_range", dateRange);
    }

    // The group id, the number 10 and true are set as positional arguments, and the filter input
    // object is attached by name.
    final GQSQStringShape activityLogQuery = new GQSQStringShape(461);
    activityLogQuery.putStringArgument(groupFeedId, 51);
    activityLogQuery.putIntArgument(10, 27);
    activityLogQuery.putBooleanArgument(true, 21);
    ((GraphQLQuery2) activityLogQuery).putObjectArgument("admin_activity_filters", inputFilters);

    // NETWORK_ONLY makes each filter change query the server rather than serve cached results.
    final FetchPolicyBuilder fetchRequest = FetchPolicyBuilder.create(activityLogQuery).setCachePolicy(CachePolicy4.NETWORK_ONLY);

    fragment.sectionsController.putQuery(QUERY_FILTER_KEY, fetchRequest);

    fragment.sectionsController.setFilters(fragment.filters);

    // Starts the same perf marker that onCreate starts, then tags it with each active filter's key
    // and value; entries mapped to null are skipped.
    fragment.performanceLogger.markerStart(2097226);

    for (String key : (Set<String>) filters.keySet()) {
      final ActivityFilter filter = (ActivityFilter) filters.get(key);
      if (filter != null) {
        fragment.performanceLogger.markerAnnotate(2097226, key, filter.value);
      }
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Rendering uses the same helper that onCreate fetches with and that refreshActivityLog
    // registers queries on.
    return sectionsController.render(new ActivityLogRenderer(this));
  }

  @Override
  public void onDestroyView() {
    // The filter marker is ended with a status code only while it is running, so no end is logged
    // for a marker that is off.
    if (this.performanceLogger.isMarkerOn(2097226)) {
      this.performanceLogger.markerEnd(2097226, (short) 4);
    }
    super.onDestroyView();
  }

  @Override
  public String getAnalyticsName() {
    return ScreenNames.ACTIVITY_LOG;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The title bar is optional; without a host TitleBarController the back button and title are
    // left as they are.
    final TitleBarController tb = (TitleBarController) findInterface(TitleBarController.class);
    if (tb != null) {
      tb.setHasBackButton(true);
      tb.setTitle(2131826449);
    }
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Cancelled results, and results without data, leave the filters
    // unchanged.
    if (resultCode != Activity.RESULT_OK || data == null) return;

    // Request code 1973 returns a picked subject and 1974 a picked actor; any other code is
    // ignored.
    if (requestCode == 1973 || requestCode == 1974) {
      final String id = data.getStringExtra("item_id");
      final String name = data.getStringExtra("item_name");

      final GraphQLGroupAdminActivityFilterType filterType = requestCode == 1973 ? GraphQLGroupAdminActivityFilterType.ACTIVITY_SUBJECT : GraphQLGroupAdminActivityFilterType.ACTIVITY_ACTOR;

      // Picking the select-all item clears that filter type; if no filter of that type exists,
      // nothing happens.
      final boolean removeFilter = "filter_select_all".equals(id);

      if (removeFilter && filters.containsKey(filterType.name())) {
        filterClickListener.clearFilter(filterType);
      } else if (!removeFilter && (filters.get(filterType.name()) == null || !StringUtil.areEqual(((ActivityFilter) filters.get(filterType.name())).value, id))) {
        // A pick is stored and the log refreshed only when it differs from the current value, so
        // choosing the same item again causes no refetch. The new entry replaces any earlier
        // filter of the same type.
        final ActivityFilter filter = new ActivityFilter();
        filter.name = name;
        filter.value = id;
        filterClickListener.fragment.filters.put(filterType.name(), filter);
        refreshActivityLog(filterClickListener.fragment);
      }
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    final ServiceLocator locator = ServiceLocator.get(getContext());

    scopeProvider = new ScopeSnapshot(1, locator);
    queryProvider = MarkerRegistry.getInstance(locator);
    new APAProviderShape(locator, 875);
    performanceLogger = PerfLoggerProvider2.getInstance(locator);
    sectionsController = new DataFetchHelper(locator);

    // The group id is checked for null before any query or log uses it.
    final String groupFeedId = this.A0H.getString(GROUP_FEED_ID_BUNDLE_KEY);
    Assertions.checkNotNull(groupFeedId);
    this.groupFeedId = groupFeedId;

    // dataFetcher marks the initial fetch; the referrer is added to it as an annotation when
    // present and non-empty.
    this.dataFetcher = queryProvider.startMarker(2097211);
    dataFetcher.setName("FetchGroupsAdminHomeActivityInfo");
    this.performanceLogger.markerStart(2097226);

    String groupViewReferrer = null;

    final Bundle referrer = this.A0H;
    if (referrer != null) {
      groupViewReferrer = referrer.getString(StringTable.get(249));

      if (!StringUtil.isNullOrEmpty(groupViewReferrer)) {
        this.dataFetcher.annotate("group_view_referrer", groupViewReferrer);
      }
    }

    // For the visit log, a null event builder means nothing is logged.
    final GroupsEngagementLogger engagementLogger = (GroupsEngagementLogger) ServiceLocator.getService(0, 8836, this.scopeProvider);

    final AnalyticsEventBuilder eventBuilder = GroupsEngagementLogger.logVisit(engagementLogger,
            GROUP_KEY.equals(groupViewReferrer) ? SurfaceType.ADMIN_HOME : SurfaceType.UNKNOWN,
            SurfaceType.ADMIN_ACITIVITIES, this.groupFeedId);

    if (eventBuilder != null) {
      eventBuilder.log();
    }

    this.addFragmentListener(new ActivityLogStateListener(this));

    final DataFetchHelper controller = this.sectionsController;
    final Context context = getContext();
    final ComponentContext2 propsContext = new ComponentContext2(context);
    final ActivityLogPropsBuilder builder = new ActivityLogPropsBuilder();
    final ActivityLogProps props = new ActivityLogProps();

    // The group id is the props' one required prop: the bit set is cleared, bit 0 is set after
    // groupFeedId is assigned, and checkRequiredProps gets a count of 1 to match.
    builder.setProps(propsContext, props);
    builder.props = props;
    builder.requiredProps.clear();
    builder.props.groupFeedId = this.groupFeedId;
    builder.requiredProps.set(0);

    PropsBase.checkRequiredProps(1, builder.requiredProps, builder.propNames);

    // The initial fetch gets the same filters map that refreshActivityLog later reads and passes
    // back with setFilters.
    controller.fetch(this, builder.props, this.filters, LoggingConfiguration.A00("GroupAdminActivityLogV2Fragment").A00());
  }
}
