/*
 * Drives the living room queue bar view. onDataChanged reads the current video, start index and
 * item count from the model, registers the item and index listeners on the event bus, and renders.
 * Those listeners update the same fields from tagged queue events and render again. renderBar
 * combines the dismiss, load, aspect ratio, visibility and minimize state with three gatekeeper
 * flags into a QueueBarComponent, which it sets on the LithoView asynchronously. detachView
 * unregisters both listeners, resets the queue state and clears pending main-thread work.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class QueueBarController extends LivingRoomController2 {
  public final LivingRoomEventBus queueStore;
  
  public final AspectRatioChecker ratioChecker;
  
  public final Context context;
  
  /**
   * Video model at the head of the queue; null makes the bar report an empty queue and leaves it
   * out of the total.
   */
  public Object currentVideo;
  
  /**
   * Items counted in the total besides startIndex and the current video.
   */
  public int itemCount;
  
  public boolean isDismissed;
  
  public boolean isLoaded;
  
  public boolean isMinimized;
  
  public boolean isVisible;
  
  /**
   * Ratio handed to AspectRatioChecker when renderBar decides whether to offer the add button.
   */
  public double videoAspectRatio;
  
  public LiveCommentContext sourceInfo;
  
  /**
   * Zero-based index of the current video; the bar shows it as startIndex + 1.
   */
  public int startIndex;
  
  private final ComponentContext componentBuilder;
  
  private final GatekeeperStore gatekeepers;
  
  private final Handler mainHandler;
  
  private ScopeSnapshot injector;
  
  /**
   * Both listeners are registered in onDataChanged and unregistered in detachView; they rewrite
   * currentVideo, startIndex or itemCount from events.
   */
  private final QueueIndexListener itemListener;
  
  private final QueueItemListener queueListener;
  
  private QueueBarController(InjectorContext injectorContext, LivingRoomState livingRoomState) {
    super(livingRoomState);
    this.injector = new ScopeSnapshot(1, injectorContext);
    this.queueStore = LivingRoomEventBus.getInstance(injectorContext);
    this.context = ContextProvider.get(injectorContext);
    this.gatekeepers = MobileConfigProvider.get(injectorContext);
    // Main-looper handler whose pending callbacks detachView clears.
    this.mainHandler = MainHandlerModule.provideMainHandler();
    this.ratioChecker = new AspectRatioChecker(injectorContext);
    this.queueListener = new QueueItemListener(this);
    this.itemListener = new QueueIndexListener(this);
    // One ComponentContext is reused for every render of the bar.
    this.componentBuilder = new ComponentContext(this.context);
  }
  
  public static final QueueBarController create(InjectorContext injectorContext) {
    return new QueueBarController(injectorContext, LivingRoomState.getInstance(injectorContext));
  }
  
  /**
   * Renders only when the controller has a view and data and the LithoView is non-null; otherwise
   * it does nothing.
   */
  public static void renderBar(QueueBarController controller, LithoView lithoView) {
    if (controller.hasView() && lithoView != null && controller.hasData()) {
      boolean showAddButton;
      // The add button starts visible only when the bar is neither dismissed nor loaded and the
      // ratio check is false, including when there is no video or queue info.
      if (!controller.isDismissed && !controller.isLoaded) {
        Object video = controller.currentVideo;
        boolean useRatio;
        if (video != null && GSTModelShape1S0000000.A2Q(video, -664565278, 1144008893) != null) {
          useRatio = controller.ratioChecker.shouldUseRatio(GSTModelShape2S0000000.A0J((TreeModel)GSTModelShape1S0000000.A2Q(controller.currentVideo, -664565278, 1144008893)), controller.videoAspectRatio);
        } else {
          useRatio = false;
        } 
        showAddButton = !useRatio;
      } else {
        showAddButton = false;
      } 
      boolean hideWhileVisible = controller.gatekeepers.getBoolean(284571650297993L);
      boolean hideWhileMinimized = controller.gatekeepers.getBoolean(284571650363530L);
      boolean expandWhileVisible = controller.gatekeepers.getBoolean(284571656130771L);
      // A visible bar counts as collapsed unless the third flag is on
      boolean collapsed = controller.isVisible && !expandWhileVisible;
      // Example: with the first flag on and the bar visible, the add button is hidden even when
      // the checks above allowed it.
      if (hideWhileVisible)
        showAddButton = showAddButton && !controller.isVisible; 
      if (hideWhileMinimized)
        showAddButton = showAddButton && !controller.isMinimized; 
      ComponentContext componentContext = controller.componentBuilder;
      // A new component is built on each render and parented to the context's scope component when
      // one exists.
      QueueBarComponent component = new QueueBarComponent(componentContext.baseContext);
      Component scopeComponent = componentContext.scopeComponent;
      if (scopeComponent != null)
        component.ownerGlobalKey = scopeComponent.globalKey; 
      // Title stays null without a current video that has queue info. Otherwise the first
      // non-empty source wins: the queue title, then a field of the queue source, then a formatted
      // string from the video's A1C model, then a fixed string resource.
      String title = null;
      Object currentVideo = controller.currentVideo;
      if (currentVideo != null && GSTModelShape1S0000000.A2Q(currentVideo, -664565278, 1144008893) != null) {
        TreeModel queueInfo = (TreeModel)GSTModelShape1S0000000.A2Q(controller.currentVideo, -664565278, 1144008893);
        if (!TextUtils.isEmpty(GSTModelShape2S0000000.getQueueTitle(queueInfo))) {
          title = GSTModelShape2S0000000.getQueueTitle(queueInfo);
        } else if (GSTModelShape2S0000000.getQueueSource(queueInfo) != null && !TextUtils.isEmpty(GSTModelShape2S0000000.getQueueSource(queueInfo).A8i(508))) {
          title = GSTModelShape2S0000000.getQueueSource(queueInfo).A8i(508);
        } else if (GSTModelShape1S0000000.A1C((TreeModel)controller.currentVideo) != null && !TextUtils.isEmpty(GSTModelShape1S0000000.A1C((TreeModel)controller.currentVideo).A8i(310))) {
          title = controller.context.getResources().getString(2131827524, GSTModelShape1S0000000.A1C((TreeModel)controller.currentVideo).A8i(310));
        } else {
          title = controller.context.getResources().getString(2131827525);
        } 
      } 
      component.title = title;
      int start = controller.startIndex;
      // Worked example: startIndex 2, itemCount 5 and a current video give position 3 of a total
      // of 8.
      component.currentPosition = start + 1;
      component.totalCount = start + controller.itemCount + (controller.currentVideo == null ? 0 : 1);
      component.callbacks = new QueueBarCallbacks(controller);
      component.isLoading = false;
      component.isEditable = ((GSTModelShape1S0000000)controller.data).A8j(25);
      component.showAddButton = showAddButton;
      // Expanded is false whenever the bar is minimized, and also while it is visible unless the
      // third flag is on.
      component.isExpanded = !controller.isMinimized && !collapsed;
      component.livingRoomId = ((GSTModelShape1S0000000)controller.data).A8i(231);
      component.isHost = ((GSTModelShape1S0000000)controller.data).A8j(187);
      component.isQueueEmpty = controller.currentVideo == null;
      component.sourceLabel = ((QueueSourceFormatter)ServiceLocator.get(0, 25153, controller.injector)).format(controller.sourceInfo);
      // The async set lets Litho compute layout off the calling thread, so the new component
      // appears later.
      lithoView.setComponentAsync(component);
    } 
  }
  
  /**
   * Does nothing on view load; the bar renders from onDataChanged, onViewSwitched and the
   * listeners.
   */
  public final void onViewLoaded(Object model) {}
  
  public final void onDataChanged(Object props, Object state, Object view) {
    LithoView lithoView = (LithoView)view;
    // State is read from the new data before listeners are registered and the bar is rendered, so
    // the first render uses fresh values.
    this.currentVideo = ((GSTModelShape1S0000000)this.data).A8h(26);
    // A missing sub-model counts as zero, for both the start index and the item count.
    this.startIndex = ((GSTModelShape1S0000000)this.data).A8R(1195) != null ? ((GSTModelShape1S0000000)this.data).A8R(1195).A4U(22) : 0;
    this.itemCount = ((GSTModelShape1S0000000)this.data).A8R(1323) != null ? ((GSTModelShape1S0000000)this.data).A8R(1323).A4U(22) : 0;
    ((EventBus)this.queueStore).register(this.queueListener);
    ((EventBus)this.queueStore).register(this.itemListener);
    renderBar(this, lithoView);
  }
  
  public final void onViewSwitched(Object view, Object props, Object state) {
    // Renders the current state into the new view without reading the data again.
    renderBar(this, (LithoView)view);
  }
  
  /**
   * Undoes onDataChanged: it stops event delivery, resets the queue fields to their defaults and
   * drops main-thread callbacks; videoAspectRatio is not reset.
   */
  public final void detachView(Object view) {
    ((EventBus)this.queueStore).unregister(this.queueListener);
    ((EventBus)this.queueStore).unregister(this.itemListener);
    this.currentVideo = null;
    this.isLoaded = false;
    this.isDismissed = false;
    this.isMinimized = false;
    this.isVisible = false;
    this.startIndex = 0;
    this.itemCount = 0;
    this.sourceInfo = null;
    // Passing null removes every pending callback and message on this handler, not just particular
    // ones.
    this.mainHandler.removeCallbacksAndMessages(null);
  }
  
  public final void releaseView() {}
  
  public final String getControllerName() {
    return "LivingRoomQueueBarController";
  }
}
