/*
 * Collects the settings of a network request in public fields and turns them into a
 * NetworkRequest. build fills in anything left unset: a default redirect handler, a fresh request
 * id, a start time and request metadata. The priority and timeout are copied into that metadata.
 * Because these defaults are written back into the builder, building again reuses the same id,
 * start time and metadata.
 */
package app.livingroom;

import android.os.SystemClock;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultRedirectHandler;

public final class RequestBuilder {

  /**
   * Shared by all builders; incrementAndGet makes the first id 1, so 0 can mean "not yet
   * assigned".
   */
  private static final AtomicInteger nextRequestId = new AtomicInteger(0);

  public String url;
  public HttpUriRequest httpRequest;
  public String tag;
  public RequestPriority priority;
  public Integer maxAttempts;
  public RedirectHandler redirectHandler;
  public CallerContext callerContext;
  /**
   * Created on the first addExtra call; until then null is passed to NetworkRequest.
   */
  private Map<String, String> extras;

  public String requestType;
  public int requestId;
  public long startTimeMs;
  public boolean isFlaggedForRetry;

  public ResponseHandler responseHandler;
  public List extraHeaders;
  public int backoffMs;
  public long deadlineMs;

  public RequestMetadata retryConfig;
  public int timeoutMs;
  public String requestCategory;
  public String friendlyName;
  public RequestObserver observer;

  public RequestBuilder() {
    super();
    // Defaults: one attempt, a backoff of 1, no timeout override (-1) and category OTHER.
    this.maxAttempts = 1;
    this.backoffMs = 1;
    this.timeoutMs = -1;
    this.requestCategory = "OTHER";
  }

  public final NetworkRequest build() {
    RedirectHandler newRedirect = (this.redirectHandler == null)
        ? new DefaultRedirectHandler() : this.redirectHandler;
    // An id set by the caller is kept; only 0 gets a new one.
    if (this.requestId == 0) {
      this.requestId = nextRequestId.incrementAndGet();
    }
    if (this.startTimeMs == 0) {
      // Uses uptime, the time since boot without deep sleep, not wall-clock time.
      this.startTimeMs = SystemClock.uptimeMillis();
    }
    if (this.retryConfig == null) {
      // Metadata supplied by the caller is kept as is; otherwise it is built from the current url.
      this.retryConfig = new RequestMetadata(this.url);
    }
    if (this.priority != null) {
      RequestMetadata metadata = this.retryConfig;
      if (this.priority != null) {
        metadata.priority = this.priority;
      }
    }
    // -1 marks no timeout, so the metadata's rank is overwritten only when a timeout was set.
    if (this.timeoutMs != -1) {
      this.retryConfig.rank = this.timeoutMs;
    }

    // Null extra headers become an absent Optional.
    return new NetworkRequest(this.httpRequest, this.url, this.callerContext, this.tag,
        this.maxAttempts, this.responseHandler, newRedirect, this.retryConfig, this.backoffMs,
        this.requestType, this.requestId, this.startTimeMs, this.isFlaggedForRetry,
        Optional.fromNullable(this.extraHeaders), this.observer, this.deadlineMs, this.extras,
        this.friendlyName, this.requestCategory);
  }

  public final void addExtra(String key, String value) {
    if (this.extras == null) {
      this.extras = new HashMap<>();
    }

    // A repeated key overwrites the earlier value.
    this.extras.put(key, value);
  }
}
