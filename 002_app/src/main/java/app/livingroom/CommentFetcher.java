/*
 * Holds the services and futures used to load comment pages, and converts a comments model into
 * CommentItem objects. CommentCallback2 reads pendingFuture to decide whether a result is still
 * wanted and hands pinned comments to sink. parseComments walks one model list, converts each
 * entry's A8h(102) value to a GraphQLComment and keeps only the entries that
 * CommentItem.fromComment accepts.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Executor;

public final class CommentFetcher extends CommentLoader {
  public final Executor executor;
  public final FeatureGate5 featureStore;
  public final GraphServiceClient liveStore;
  public final LiveCommentRequestHelper userLookup;
  public final FacecastPrefs queue;

  public ListenableFuture pendingFuture;
  public ListenableFuture secondaryFuture;
  public LiveEventFeedController sink;

  public CommentFetcher(InjectorLike injector) {
    this.executor = ExecutorProvider.get(injector);
    this.featureStore = FeatureGate5.create(injector);
    this.liveStore = GraphServiceClient.create(injector);
    this.userLookup = LiveCommentRequestHelper.create(injector);
    this.queue = FacecastPrefs.create(injector);
  }

  public static LinkedList parseComments(GSTModelShape1S0000000 commentsModel) {
    LinkedList comments;
    // A null model yields null rather than an empty list; an entry whose conversion yields null is
    // dropped and the rest keep their order.
    if (commentsModel == null) {
      comments = null;
    } else {
      comments = new LinkedList();
      Iterator it = ((TreeModel) (Object) commentsModel).
          getModelList(96356950, GSTModelShape1S0000000.class, -683488791).
          iterator();
      while (it.hasNext()) {
        CommentItem item = CommentItem.fromComment(
            ModelConverter.convert(((GSTModelShape1S0000000) it.next()).A8h(102), GraphQLComment.class, 199770217));
        if (item != null) {
          comments.add(item);
        }
      }
    }
    return comments;
  }
}
