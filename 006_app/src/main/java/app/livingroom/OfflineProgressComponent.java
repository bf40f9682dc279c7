/*
 * Litho mount component that shows an offline story's progress view and ties it to the offline
 * retry handler. bind looks up the story's pending record. Without one it only installs a start
 * callback; with one it installs a completion callback, queues a what=1 message to
 * OfflineRetryHandler after 3000 ms and registers the view's hash in the story's
 * OfflineStoryState. unbind removes that hash and marks the state scheduled, so
 * OfflineRetryComponent's next automatic retry waits 300000 ms instead of 0.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.annotations.Comparable;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class OfflineProgressComponent extends Component {
  /**
   * Maps each mounted view to one WeakReference to itself, so the same object serves as the
   * message token for removeMessages. Holding the view only weakly in the value lets the
   * WeakHashMap drop the entry once the view is unreachable.
   */
  private static final WeakHashMap<OfflineProgressView, WeakReference> VIEW_REFS = new WeakHashMap<>();
  @Comparable(type = 13)
  public AdBreakController3 callback;
  @Comparable(type = 13)
  public StoryCacheState progressState;
  @Comparable(type = 3)
  public int progress;
  @Comparable(type = 13)
  public GraphQLStory story;
  public ScopeSnapshot injector;

  public OfflineProgressComponent(Context context) {
    super("OfflineProgressComponent");
    ServiceLocator locator = ServiceLocator.get(context);
    // bind and unbind fetch all their services through this snapshot.
    this.injector = new ScopeSnapshot(5, locator);
  }

  public final int getTypeId() {
    return 3;
  }

  public final Integer getRenderType() {
    return VisibilityState2.PROGRESS;
  }

  public final Object createMountContent(Context context) {
    return new OfflineProgressView(context);
  }

  public final void measure(ComponentContext componentContext, SizeSpec sizeSpec, int widthCode, int heightCode, MeasureOutput output) {
    // Size comes from LayoutHelper, using the progress prop and a dimension resource.
    LayoutHelper.measureProgress(widthCode, heightCode, this.progress, componentContext.getResources().getDimensionPixelSize(2132082721), output);
  }

  public final void bind(ComponentContext componentContext, Object content) {
    OfflineProgressView progressView = (OfflineProgressView) content;
    GraphQLStory story = this.story;
    AdBreakController3 callback = this.callback;
    ScopeSnapshot injector = this.injector;
    OfflineRetryHandler retryHandler = (OfflineRetryHandler) ServiceLocator.getService(2, 17271, injector);
    Clock5 clock = (Clock5) ServiceLocator.getService(0, 17468, injector);
    PendingStoryStore pendingStoryStore = (PendingStoryStore) ServiceLocator.getService(4, 17844, injector);
    OfflineStoryRegistry storyRegistry = (OfflineStoryRegistry) ServiceLocator.getService(3, 17272, injector);
    ErrorReporter7 reporter = (ErrorReporter7) ServiceLocator.getService(1, 16967, injector);
    // With no pending record the view gets only a start callback, and no retry message is sent and
    // no hash is registered.
    PendingStory pendingStory = pendingStoryStore.getStory(story.getStoryKey());
    if (pendingStory == null) {
      ResultCallback6 callbackImpl = new OfflineProgressCallback(callback, reporter);
      progressView.setCallbackOnProgressStarted(callbackImpl);
      return;
    }
    ResultCallback6 callbackImpl2 = new OfflineProgressCallback(callback, reporter);
    progressView.setCallbackOnProgressComplete(callbackImpl2);
    OfflineStoryState storyState = storyRegistry.getStoryState(story);
    WeakReference weakRef = VIEW_REFS.get(progressView);
    if (weakRef == null) {
      weakRef = new WeakReference(progressView);
      VIEW_REFS.put(progressView, weakRef);
    }
    // Cancels any what=1 message still queued for this view. Handler matches the object by
    // identity, which is why the cached reference is reused; rebinding within 3000 ms leaves one
    // message, not two.
    retryHandler.removeMessages(1, weakRef);
    Message message = retryHandler.obtainMessage(1, weakRef);
    Bundle data = new Bundle(1);
    IntentExtras.putExtra(data, "story_key", story);
    message.setData(data);
    retryHandler.sendMessageDelayed(message, 3000L);
    int hashCode = progressView.hashCode();
    // unbind removes this hash again, so the set holds the hashes of the views currently bound for
    // this story.
    storyState.progressHashes.add(hashCode);
    ProgressView view = (ProgressView) progressView;
    // Progress is sampled at clock.now() once per bind.
    view.setProgress(pendingStory.getProgress(clock.now()));
    progressView.setVisibility(View.VISIBLE);
  }

  public final void unbind(ComponentContext componentContext, Object content) {
    OfflineProgressView progressView = (OfflineProgressView) content;
    GraphQLStory story = this.story;
    OfflineStoryRegistry storyRegistry = (OfflineStoryRegistry) ServiceLocator.getService(3, 17272, this.injector);
    OfflineStoryState storyState = storyRegistry.getStoryState(story);
    int hashCode = progressView.hashCode();
    // Marking scheduled here makes OfflineRetryComponent.createLayout delay its next retry message
    // by 300000 ms.
    storyState.progressHashes.remove(hashCode);
    storyState.scheduled = true;
  }

  public final boolean canMountIncrementally() {
    return true;
  }

  public final boolean isPureRender() {
    return false;
  }

  @Override
  public final boolean isEquivalentTo(Component other) {
    if (this == other) {
      return true;
    }
    if (other == null)
      return false;
    if (getClass() != other.getClass())
      return false;
    OfflineProgressComponent comp = (OfflineProgressComponent) other;
    if (super.typeId == comp.typeId) {
      return true;
    }
    if (this.callback != null ? !this.callback.equals(comp.callback) : comp.callback != null) {
      return false;
    }
    if (this.progress != comp.progress) {
      return false;
    }
    if (this.progressState != null ? !this.progressState.equals(comp.progressState) : comp.progressState != null) {
      return false;
    }
    if (this.story != null ? !this.story.equals(comp.story) : comp.story != null) {
      return false;
    }
    return true;
  }

  public final boolean equalsComponent(Object other) {
    Component comp = (Component) other;
    return isEquivalentTo(comp);
  }
}
