/*
 * Records timings for news feed image requests, keyed by feed name and caller, so one entry covers
 * every request that shares that pair. A request is tracked only while isEnabled and isTracking
 * are both true and its caller context reports native_newsfeed with a feed attribute in its
 * context chain. onRequestStart creates the entry with a clock reading. First byte, failure and
 * cache-served success later stamp their times into it, and callbacks for keys with no entry are
 * ignored. buildMetricName turns a story's bundle name, top-story status and bucket into a metric
 * name.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.google.common.base.Objects;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

@Singleton
public final class FeedImageTracker implements ImageRequestListener {
  /**
   * Volatile so that the unlocked null check in getInstance sees a fully built instance.
   */
  private static volatile FeedImageTracker sInstance;

  /**
   * Compared with a story ID in buildMetricName; while this is null, names get neither a top nor a
   * nontop segment.
   */
  public String topStoryId;
  /**
   * Nothing in this class sets this; until it is true, trackingKeyFor returns null and no timings
   * are recorded.
   */
  public boolean isTracking;
  /**
   * A ConcurrentHashMap, so callbacks on different threads can look up and insert entries without
   * extra locking.
   */
  public final Map trackedRequests = new ConcurrentHashMap();
  public ScopeSnapshot injectionScope;
  public final boolean isEnabled;

  private FeedImageTracker(InjectorLike injector) {
    // The gatekeeper value is read once, so isEnabled stays fixed for the instance's life; the
    // ScopeSnapshot is kept so that later clock lookups go through the same scope.
    this.isEnabled = ((GatekeeperStore) ServiceLocator.get(2, 41425, this.injectionScope = new ScopeSnapshot(3, injector))).getBoolean(285808598914729L);
  }

  // Returns a key only for news feed requests that carry a feed name
  private FeedRequestKey trackingKeyFor(final ImageRequest3 request) {
    if (isEnabled && isTracking) {
      final Object callerData = request.callerContext;
      if (callerData instanceof CallerContext) {
        final CallerContext callerContext = (CallerContext) callerData;
        // A caller whose A0I() is not native_newsfeed, or whose chain attributes lack a feed
        // entry, gets no key.
        if ("native_newsfeed".equals(callerContext.A0I())) {
          String feedName = null;
          if (callerData instanceof CallerContext) {
            final ContextChain contextChain = callerContext.A00;
            if (contextChain != null) {
              final Map attrs = contextChain.A00;
              if (attrs != null) {
                final Object feed = attrs.get("feed");
                if (feed != null) {
                  feedName = String.valueOf(feed);
                }
              }
            }
          }
          if (feedName != null) {
            // The feed value was turned to text with String.valueOf, so any attribute object is
            // accepted.
            return new FeedRequestKey(feedName, callerContext.A01);
          }
        }
      }
    }
    return null;
  }

  public static final FeedImageTracker getInstance(final InjectorLike injector) {
    if (sInstance == null) {
      synchronized (FeedImageTracker.class) {
        // If enter returns null, no instance is built here and the current sInstance is returned,
        // possibly still null.
        final ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
        if (guard != null) {
          try {
            final InjectorLike applicationInjector = injector.getApplicationInjector();
            sInstance = new FeedImageTracker(applicationInjector);
          } finally {
            guard.exit();
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Bundle prefixes are tried in order and the first match wins, so HeaderActorPhoto gives actor;
   * no match gives other and a null name gives null. With topStoryId 42 and storyId 42, the pieces
   * passed to concatAll are feed_image, _top_, the type, _ and the bucket name.
   */
  public static String buildMetricName(final FeedImageTracker instance, final String storyBundleName,
                                       final String storyId, final String bucketName) {
    final String storyType;
    if (storyBundleName == null) {
      storyType = "null";
    } else if (storyBundleName.startsWith("HeaderActor")) {
      storyType = "actor";
    } else if (storyBundleName.startsWith("Photo")) {
      storyType = "photo";
    } else if (storyBundleName.startsWith("Collage")) {
      storyType = "collage";
    } else if (storyBundleName.startsWith("RichVideo")) {
      storyType = "video";
    } else if (storyBundleName.startsWith("Fig")) {
      storyType = "share";
    } else {
      storyType = "other";
    }

    final String topStory = instance.topStoryId;
    String storyTopPosition;
    if (topStory == null) {
      storyTopPosition = "_";
    } else {
      // Objects.equal accepts a null storyId, which never matches a non-null top story and so
      // yields _nontop_.
      storyTopPosition = Objects.equal(topStory, storyId) ? "_top_" : "_nontop_";
    }

    return StringUtil2.concatAll("feed_image", storyTopPosition, storyType, "_", bucketName);
  }

  @Override
  public void onRequestSucceededWithText(ImageRequest3 request, String requestId, String text) {}

  @Override
  public void onRequestMapped(ImageRequest3 request, String requestId, Map extras) {}

  @Override
  public void onRequestFailedWithMap(ImageRequest3 request, String requestId, Throwable error, Map extras) {}

  @Override
  public void onRequestCancelledWithMap(ImageRequest3 request, String requestId, Map extras) {}

  @Override
  public void onRequestCancelled(ImageRequest3 request, String requestId) {}

  @Override
  public void onFirstByte(ImageRequest3 request) {
    FeedRequestKey trackingKey = trackingKeyFor(request);
    if (trackingKey != null) {
      RequestTimings requestTimings = (RequestTimings) trackedRequests.get(trackingKey);
      if (requestTimings != null) {
        // Each callback overwrites the previous first-byte time stored for the key.
        requestTimings.firstByteTime = ((Clock4) ServiceLocator.get(1, 10, injectionScope)).now();
      }
    }
  }

  @Override
  public void onRequestFailed(ImageRequest3 request, Throwable error) {
    FeedRequestKey trackingKey = trackingKeyFor(request);
    if (trackingKey != null) {
      RequestTimings requestTimings = (RequestTimings) trackedRequests.get(trackingKey);
      if (requestTimings != null) {
        requestTimings.failureTime = ((Clock4) ServiceLocator.get(1, 10, injectionScope)).now();
      }
    }
  }

  @Override
  public void onRequestStart(ImageRequest3 request) {
    FeedRequestKey trackingKey = trackingKeyFor(request);
    // Only the first start for a key makes an entry; later requests with the same feed and caller
    // keep the earlier creation time.
    if (trackingKey != null && !trackedRequests.containsKey(trackingKey)) {
      trackedRequests.put(trackingKey,
          new RequestTimings(((Clock4) ServiceLocator.get(1, 10, injectionScope)).now()));
    }
  }

  @Override
  public void onRequestSucceeded(ImageRequest3 request, String requestId, final boolean fromCache) {
    FeedRequestKey trackingKey = trackingKeyFor(request);
    if (trackingKey != null) {
      RequestTimings requestTimings = (RequestTimings) trackedRequests.get(trackingKey);
      // Success is stamped only when fromCache is true, so other successes leave successTime at
      // -1; sourceType is parsed from the request ID.
      if (requestTimings != null && fromCache) {
        requestTimings.successTime = ((Clock4) ServiceLocator.get(1, 10, injectionScope)).now();
        requestTimings.sourceType = SourceTypes.parse(requestId);
      }
    }
  }

  @Override
  public boolean isInterested(ImageRequest3 request, String requestId) {
    return false;
  }

  @Override
  public void onRequestEnd(ImageRequest3 request) {}
}
