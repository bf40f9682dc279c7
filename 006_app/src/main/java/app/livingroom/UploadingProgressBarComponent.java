/*
 * Litho mount component for an uploading story's determinate progress view. prepareCallbacks must
 * run before bind: it looks up the story's pending record and builds an UploadProgressCallback,
 * caching both in fields that makeShallowCopy clears and copyFrom carries over. bind attaches the
 * callback. When a pending record exists, bind also refreshes connectivity if an upload operation
 * exists, queues a what=1 message to OfflineRetryHandler with no delay and registers the view's
 * hash in the story's OfflineStoryState. unbind removes the hash and marks the state scheduled.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.annotations.Comparable;
import com.facebook.photos.upload.manager.UploadManager;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class UploadingProgressBarComponent extends Component {
  public static final Class logClass = UploadingProgressBarComponent.class;
  /**
   * Keeps one WeakReference per view, reused as the message token so removeMessages in bind
   * cancels that view's earlier message. The weak value lets the map drop entries for unreachable
   * views.
   */
  private static final WeakHashMap<ProgressView, WeakReference> VIEW_REFS = new WeakHashMap<>();
  @Comparable(type = 13)
  public ActionHandler3 storyRef;
  @Comparable(type = 13)
  public StoryCacheState progressState;
  @Comparable(type = 13)
  public FeedProps storyProps;
  /**
   * Cached by prepareCallbacks and read by bind. Both fields are null on a shallow copy until
   * copyFrom or prepareCallbacks fills them.
   */
  public PendingStory pendingStory;
  public ResultCallback6 progressCallback;
  public ScopeSnapshot injector;

  public UploadingProgressBarComponent(Context context) {
    super("UploadingDeterminateProgressBarComponent");
    ServiceLocator locator = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(7, locator);
  }

  public final int getTypeId() {
    return 3;
  }

  public final Integer getRenderType() {
    return VisibilityState2.PROGRESS;
  }

  public final Object createMountContent(Context context) {
    return new UploadingProgressView(context);
  }

  public final void prepareCallbacks(ComponentContext componentContext) {
    // The holders only pass values through; each field receives exactly what was set.
    StateHolder5 pendingStoryHolder = new StateHolder5();
    StateHolder5 callbackHolder = new StateHolder5();
    FeedProps storyProps = this.storyProps;
    ActionHandler3 storyRef = this.storyRef;
    ScopeSnapshot injector = this.injector;
    PendingStoryStore pendingStoryStore = (PendingStoryStore) ServiceLocator.getService(5, 17844, injector);
    ErrorReporter7 reporter = (ErrorReporter7) ServiceLocator.getService(1, 16967, injector);
    ResultCallback6 callbackImpl = new UploadProgressCallback(storyProps, storyRef, reporter);
    callbackHolder.set(callbackImpl);
    // The lookup uses the story key from storyProps. The record may be null, which bind treats as
    // not pending.
    PendingStory pendingStory = pendingStoryStore.getStory(((GraphQLStory) storyProps.story).getStoryKey());
    pendingStoryHolder.set(pendingStory);
    this.pendingStory = (PendingStory) pendingStoryHolder.value;
    this.progressCallback = (ResultCallback6) callbackHolder.value;
  }

  public final void measure(ComponentContext componentContext, SizeSpec sizeSpec, int widthCode, int heightCode, MeasureOutput output) {
    // The output equals the incoming width and height codes unchanged.
    output.width = widthCode;
    output.height = heightCode;
  }

  public final void bind(ComponentContext componentContext, Object content) {
    ProgressView progressView = (UploadingProgressView) content;
    FeedProps storyProps = this.storyProps;
    PendingStory pendingStory = this.pendingStory;
    ResultCallback6 callback = this.progressCallback;
    ScopeSnapshot injector = this.injector;
    Clock5 clock = (Clock5) ServiceLocator.getService(0, 17468, injector);
    OfflineStoryRegistry storyRegistry = (OfflineStoryRegistry) ServiceLocator.getService(4, 17272, injector);
    UploadManager uploadManager = (UploadManager) ServiceLocator.getService(6, 17848, injector);
    OfflineRetryHandler retryHandler = (OfflineRetryHandler) ServiceLocator.getService(3, 17271, injector);
    FbNetworkManager networkManager = (FbNetworkManager) ServiceLocator.getService(2, 27300, injector);
    // Without a pending record only the start callback is attached; no message is sent and no hash
    // is registered.
    if (pendingStory == null) {
      progressView.setCallbackOnProgressStarted(callback);
      return;
    }
    GraphQLStory story = (GraphQLStory) storyProps.story;
    // Connectivity is refreshed only when UploadManager has an operation for this story key.
    if (uploadManager.getOperation(story.getStoryKey()) != null) {
      networkManager.refreshConnectivity();
    }
    progressView.setCallbackOnProgressComplete(callback);
    OfflineStoryState storyState = storyRegistry.getStoryState(story);
    WeakReference weakRef = VIEW_REFS.get(progressView);
    if (weakRef == null) {
      weakRef = new WeakReference(progressView);
      VIEW_REFS.put(progressView, weakRef);
    }
    retryHandler.removeMessages(1, weakRef);
    Message message = retryHandler.obtainMessage(1, weakRef);
    Bundle data = new Bundle(1);
    IntentExtras.putExtra(data, "story_key", story);
    message.setData(data);
    // Unlike the 3000 ms in OfflineProgressComponent, the message goes out with zero delay, though
    // only after any earlier message for this view has been removed.
    retryHandler.sendMessageDelayed(message, 0L);
    int hashCode = progressView.hashCode();
    // unbind removes the same hash, matching bind one to one.
    storyState.progressHashes.add(hashCode);
    if (pendingStory == null) return;
    progressView.setProgress(pendingStory.getProgress(clock.now()));
  }

  public final void unbind(ComponentContext componentContext, Object content) {
    UploadingProgressView progressView = (UploadingProgressView) content;
    FeedProps storyProps = this.storyProps;
    OfflineStoryRegistry storyRegistry = (OfflineStoryRegistry) ServiceLocator.getService(4, 17272, this.injector);
    GraphQLStory story = (GraphQLStory) storyProps.story;
    OfflineStoryState storyState = storyRegistry.getStoryState(story);
    int hashCode = progressView.hashCode();
    storyState.progressHashes.remove(hashCode);
    // Setting scheduled to true makes OfflineRetryComponent queue its next retry for this story
    // 300000 ms out rather than immediately.
    storyState.scheduled = true;
  }

  public final boolean canMountIncrementally() {
    return true;
  }

  public final boolean isPureRender() {
    return false;
  }

  @Override
  public final Component makeShallowCopy() {
    UploadingProgressBarComponent copy = (UploadingProgressBarComponent) super.makeShallowCopy();
    // Cleared so a copy never reuses cached values until prepareCallbacks or copyFrom fills them.
    copy.progressCallback = null;
    copy.pendingStory = null;
    return copy;
  }

  public final void copyFrom(Component source) {
    UploadingProgressBarComponent srcComp = (UploadingProgressBarComponent) source;
    // Copies the cached callback and pending record from the source component.
    this.progressCallback = srcComp.progressCallback;
    this.pendingStory = srcComp.pendingStory;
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
    UploadingProgressBarComponent comp = (UploadingProgressBarComponent) other;
    if (super.id == comp.id) {
      return true;
    }
    if (this.storyRef != null ? !this.storyRef.equals(comp.storyRef) : comp.storyRef != null) {
      return false;
    }
    if (this.progressState != null ? !this.progressState.equals(comp.progressState) : comp.progressState != null) {
      return false;
    }
    if (this.storyProps != null ? !this.storyProps.equals(comp.storyProps) : comp.storyProps != null) {
      return false;
    }
    return true;
  }

  public final boolean equalsComponent(Object other) {
    Component comp = (Component) other;
    return isEquivalentTo(comp);
  }
}
