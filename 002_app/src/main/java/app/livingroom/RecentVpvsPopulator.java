/*
 * Fills a FetchFeedParamsBuilder with recent feed and comment VPVs, and with recent PYMK VPVs when
 * a gatekeeper allows. Each time, it writes out the helper's pending data before reading that
 * helper's cache. It also sets a session id if none is present, clears lastCursor and records
 * whether either of two performance markers is on. getInstance builds a new populator on every
 * call.
 */
package app.livingroom;

import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.feedback.comments.vpv_logging.recent_vpv.RecentCommentVpvsHelper;
import com.facebook.feedplugins.pymk.recentpymkvpv.RecentPYMKVpvsHelper;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;

/**
 * Logic to populate recent VPVs in a {@link FetchFeedParamsBuilder}.
 */
public final class RecentVpvsPopulator {
  
  public ScopeSnapshot injector;
  
  public static final RecentVpvsPopulator getInstance(InjectorContext application) {
    return new RecentVpvsPopulator(application);
  }
  
  public RecentVpvsPopulator(InjectorContext application) {
    this.injector = new ScopeSnapshot(7, application);
  }

  public static void populate(RecentVpvsPopulator self, FetchFeedParamsBuilder builder) {
    RecentVpvsHelper feedVpvs = (RecentVpvsHelper) ServiceLocator.get(2, 26100, self.injector);
    feedVpvs.pendingWrites.flush();
    builder.recentVpvs =
      ((RecentFeedVpvCache) ServiceLocator.get(0, 25688, feedVpvs.scope)).getRecentVpvs();
    
    RecentCommentVpvsHelper commentsVpvs = (RecentCommentVpvsHelper) 
      ServiceLocator.get(3, 26101, self.injector);

    commentsVpvs.pendingWrites.flush();
    builder.recentCommentVpvs =
      ((RecentCommentVpvCache) ServiceLocator.get(0, 25686, commentsVpvs.scope)).getRecentVpvs();
    
    boolean enableRecentPymkVpvs =
        ((GatekeeperStore) ServiceLocator.get(6, 41425, self.injector)).check(289257457460279L);

    // When the gatekeeper fails, recentPymkVpvs is left as it was on the builder.
    if(enableRecentPymkVpvs) {
      RecentPYMKVpvsHelper pymkHelper = 
        (RecentPYMKVpvsHelper) ServiceLocator.get(4, 26099, self.injector);
      
      pymkHelper.vpvStore.save();
      builder.recentPymkVpvs =
        ((RecentPymkVpvCache) ServiceLocator.get(1, 25687, pymkHelper.componentContext)).getRecentVpvs();
    }
    
    // An existing session id is kept. A new one is made from the viewer's id, or "0" when no
    // viewer is available, together with the clock.
    if(builder.sessionId == null) {
      ScopeSnapshot injector = self.injector;
      User viewerContext = (User) ServiceLocator.get(0, 9092, injector);
      Clock clock = (Clock) ServiceLocator.get(1, 17468, injector);
      String andSetSessionId = SessionIds.create(viewerContext != null
          ? viewerContext.id
          : "0", clock);
      
      builder.sessionId = andSetSessionId;
    }
    
    // lastCursor is reset on every call, whether or not a session id was created.
    builder.lastCursor = null;
    FeedMarkerTracker markerTracker = (FeedMarkerTracker) 
      ServiceLocator.get(5, 27459, self.injector);
    
    boolean active =
      ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, markerTracker.scope)).isMarkerOn(3997703)
      || ((QuickPerformanceLogger) ServiceLocator.get(0, 41587, markerTracker.scope)).isMarkerOn(3997704);
    builder.hasActiveMarker = active;
  }
}
