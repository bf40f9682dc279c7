/*
 * Completion handler for one page's responsiveness fetch, bound to the manager and page id that
 * started it. Both outcomes remove the page from pendingFetches, so a later layout can fetch again
 * or use the cache. On success it also logs an analytics event and stores the value, with null
 * replaced by the cache's default value.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class PageResponsivenessCallback implements ResultCallback6 {
  public final String pageId;
  public final PageResponsivenessManager manager;

  @Override
  public void onSuccess(Object object) {
    PageResponsivenessValue responsivenessValue = (PageResponsivenessValue) object;
    // The event comes from the manager's field named clock, which holds the analytics event
    // factory.
    AnalyticsEvent3 newEvent = this.manager.clock.newEvent("received_page_responsiveness_value");
    AnalyticsEventBuilder eventBuilder = new USLEBaseShape0S0000000(newEvent, 658);
    if (eventBuilder.shouldLog()) {
      eventBuilder.log();
    }
    PageResponsivenessManager responsivenessManager = this.manager;
    String page = this.pageId;

    synchronized (responsivenessManager) {
        responsivenessManager.pendingFetches.remove(page);
    }

    responsivenessManager = this.manager;
    page = this.pageId;
    PageResponsivenessCache responsivenessCache = responsivenessManager.cache;
    synchronized (responsivenessCache) {
        // Storing the default value for null still marks the page fresh for three minutes, so an
        // empty response is not refetched on every layout.
        if (responsivenessValue == null) {
            responsivenessValue = responsivenessCache.defaultValue;
        }
        responsivenessCache.cache.put(page, responsivenessValue);
    }
  }

  @Override
  public void onFailure(Throwable th) {
      PageResponsivenessManager responsivenessManager = this.manager;
      String page = this.pageId;
    synchronized (responsivenessManager) {
        responsivenessManager.pendingFetches.remove(page);
    }
  }

  public PageResponsivenessCallback(PageResponsivenessManager responsivenessManager, String pageId) {
      this.manager = responsivenessManager;
      this.pageId = pageId;
  }
}
