/*
 * Holds what an announcement fetch needs: an injected executor, graph client and query runner, the
 * fetchFuture that AnnouncementCallback checks for cancellation, and the per-key version map and
 * announcement count that the callback reads while holding a lock on this object.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class AnnouncementFetcher2 extends CommentLoader {
  public static final String TAG = AnnouncementFetcher2.class.getName();

  public final Executor executor;
  public final GraphServiceClient liveVideoStore;
  public final ErrorReporter7 config;
  public ScopeSnapshot queryRunner;

  public String videoId2;
  public int announcementCount;
  public volatile ListenableFuture fetchFuture;

  // Last integer value seen per announcement key; unchanged announcements are skipped
  public final Map announcementVersions;

  public AnnouncementFetcher2(InjectorLike lp) {
    this.queryRunner = new ScopeSnapshot(1, lp);
    this.executor = ExecutorProvider.get(lp);
    this.liveVideoStore = GraphServiceClient.create(lp);
    this.config = ErrorReporter.getInstance(lp);
    this.announcementVersions = new HashMap();
  }
}
