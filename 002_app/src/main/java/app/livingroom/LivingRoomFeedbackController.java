/*
 * Loads feedback for a selected living room item and reports progress to a listener that is held
 * only weakly. bindWithOptions must run first to store the source and the listener. onItemSelected
 * then signals loading, hands back the feedback already held in the comment context, and starts a
 * GraphQL fetch whose result goes to LivingRoomFeedbackResultCallback on the injected executor.
 * pause cancels that fetch and resets the state, and most other ViewerControls methods do nothing.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.query.GQSQStringShape;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class LivingRoomFeedbackController implements ViewerControls {

  /**
   * Both references can be cleared by hide() or by garbage collection, so every reader re-reads
   * them and checks for null.
   */
  public volatile WeakReference sourceRef;
  public volatile WeakReference listenerRef;

  /**
   * Kept so that pause() can cancel the request that onItemSelected started.
   */
  public ListenableFuture pendingFetch;
  public boolean hasFetched;

  private final Executor executor;
  private final GraphQLExecutor queryExecutor;
  private final LiveVideoChecks queryConfig;
  private final LiveCommentRequestHelper requestSender;
  private boolean active;
  public String storyId;

  private LivingRoomFeedbackController(InjectorContext context) {
    executor = ExecutorProvider.get(context);
    queryExecutor = GraphQLExecutor.getInstance(context);
    queryConfig = new LiveVideoChecks(context);
    requestSender = LiveCommentRequestHelper.create(context);
  }

  public static LivingRoomFeedbackController create(InjectorContext context) {
    return new LivingRoomFeedbackController(context);
  }

  @Override
  public void show() {}

  @Override
  public void hide() {
    sourceRef = null;
    listenerRef = null;
  }

  @Override
  public List getItems() {
    return new ArrayList();
  }

  @Override
  public boolean isPlaying() {
    return active;
  }

  @Override
  public void setData(LiveCommentContext commentContext) {}

  @Override
  public void setText(String text) {}

  @Override
  public void setEnabled(boolean enabled) {}

  @Override
  public void setAlpha(float alpha) {}

  @Override
  public void bindWithOptions(
      LiveCommentContext commentContext, boolean flag, LiveViewListener source, LivingRoomFeedbackListener listener) {
    active = true;
    sourceRef = new WeakReference(source);
    listenerRef = new WeakReference(listener);
  }

  @Override
  public void onItemSelected(LiveCommentContext commentContext) {
    storyId = commentContext.item.storyId;
    hasFetched = true;

    LivingRoomFeedbackListener listener;
    // Each use re-reads listenerRef and handles both an unbound controller and a listener that has
    // been collected.
    listener = (listenerRef == null) ? null : ((LivingRoomFeedbackListener) listenerRef.get());
    if (listener != null) {
      listener.onFeedbackLoading();
    }

    listener = (listenerRef == null) ? null : ((LivingRoomFeedbackListener) listenerRef.get());
    if (listener != null) {
      String id = storyId;
      GraphQLFeedback existing = commentContext.getFeedback();
      listener.onFeedbackLoaded(id, existing);
    }

    GQSQStringShape request = new GQSQStringShape(236);
    // The page size comes from a config value and is narrowed to int for the request argument.
    long limit = queryConfig.config.getLongWithOptions(566055215236591L, ConfigDefaults.DEFAULT);
    request.putIntArgument((int) limit, 10);
    String id = storyId;
    request.putStringArgument(id, 112);

    Integer defaultType = MediaItemType.DEFAULT;
    // Both prepare and send are applied to the request before it is wrapped and executed.
    requestSender.prepare(request, defaultType);
    requestSender.send(request, defaultType);

    GraphQLRequest graphRequest = GraphQLRequest.of(request);
    ListenableFuture future = queryExecutor.execute(graphRequest);
    pendingFetch = future;
    FutureCallbacks.addCallback(future, new LivingRoomFeedbackResultCallback(this), executor);
  }

  @Override
  public void pause() {
    storyId = null;
    hasFetched = false;
    active = false;

    ListenableFuture pending = pendingFetch;
    if (pending != null) {
      // cancel(false) does not interrupt a running request; it only marks the future cancelled, so
      // its callback sees a cancellation instead of a result.
      pending.cancel(false);
    }

    LivingRoomFeedbackListener listener;
    listener = (listenerRef == null) ? null : ((LivingRoomFeedbackListener) listenerRef.get());
    if (listener != null) {
      // After the reset, the listener is put back into the loading state.
      listener.onFeedbackLoading();
    }
  }

  @Override
  public void resume() {}
}
