/*
 * Builds the clips discovery screen when the activity is created. It resolves an executor, a
 * GraphQL client and several services from the service locator, then inflates the layout and sets
 * up the toolbar. It logs a sampled impression event and starts a GraphQL fetch whose result goes
 * to a ClipsResultCallback built with this activity. The scope snapshot must exist before any
 * ServiceLocator.lookup call, since all three lookups take it, and the views are assigned before
 * the fetch callback is registered.
 */
package com.facebook.games.clipsdiscovery;

import app.livingroom.ActivityHelper;
import app.livingroom.ActivityStatus;
import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventFactory3;
import app.livingroom.AnalyticsSource;
import app.livingroom.ClipsResultCallback;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.DeviceIdProvider;
import app.livingroom.ExecutorProvider;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.NavigationClickListener;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.VideoPlayerHost3;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.query.GQSQStringShape;

import java.util.concurrent.ExecutorService;

public class ClipsDiscoveryActivity extends FbFragmentActivity implements VideoPlayerHost3 {
  public RecyclerView recyclerView;
  public View emptyView;

  /**
   * Set in onActivityCreate from the service locator, and later passed as the executor on which
   * the fetch callback is dispatched.
   */
  public ExecutorService executor;
  public ScopeSnapshot injector;
  public GraphServiceClient clipsFetcher;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    // Every later lookup in this method receives this snapshot, so it has to be created before
    // them.
    injector = new ScopeSnapshot(3, serviceLocator);
    this.executor =
        ExecutorProvider.getExecutorService(serviceLocator);
    clipsFetcher =
        GraphServiceClient.getInstance(serviceLocator);
    ActivityHelper.prepare(this);
    setContentView(R.layout.clips_discovery_activity);
    Toolbar toolbar = (Toolbar) findView(R.id.toolbar);
    ActivityStatus activityStatus =
        (ActivityStatus)
            ServiceLocator.lookup(2, 25000, injector);
    // Only a status other than DEFAULT replaces the toolbar background with the resolved surface
    // color; with DEFAULT the background from the layout stays.
    if (activityStatus != ActivityStatus.DEFAULT)
      toolbar.setBackground(new ColorDrawable(
          ColorResolver2.getColor(this, ColorToken.SURFACE_BACKGROUND)));
    // The listener is given this activity, so navigation clicks are handled against this screen.
    toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
    AnalyticsEventFactory3 mAnalyticsFactory =
        (AnalyticsEventFactory3)
            ServiceLocator.lookup(
                0,
                33628,
                injector);
    AnalyticsEvent3
        event = mAnalyticsFactory.newEventWithExtra("gaming_destination_event_source_mobile", AnalyticsSource.STANDARD);
    USLEBaseShape logger = new USLEBaseShape(event, 313);
    // Fields are set and the event logged only when the logger is sampled, so unsampled launches
    // also skip the device id lookup.
    if (logger.isSampled()) {
      logger.setString("impression", 142);
      logger.setString("clips_discovery", 407);
      logger.setString(((DeviceIdProvider) ServiceLocator.lookup(
          1, 27291, injector)).getDeviceId(), 111);
      logger.log();
    }

    emptyView = findView(R.id.empty_view);
    recyclerView = (RecyclerView) findView(R.id.clips_list);

    // get clips discovery data.
    GQSQStringShape query = new GQSQStringShape(411);
    GraphQLRequest request = GraphQLRequest.create(query);
    // The fetch future's result is delivered to a callback holding this activity, dispatched on
    // the executor resolved above.
    FutureCallbacks.addCallback(
        clipsFetcher.fetch(request),
        new ClipsResultCallback(this),
        executor);
  }

  @Override
  public final String getAnalyticsModuleName() {
    return "clips_list";
  }

}
