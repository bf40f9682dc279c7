/*
 * Litho layout component that draws the offline retry row for a story and drives its retries. Each
 * createLayout registers an AutomaticRetryRunnable with UploadListenerRegistry and stores the
 * returned request in OfflineRetryState through a state update. When the story's pending record
 * has error details and the device is connected, it also queues a what=2 retry message on the
 * controller's handler. The row holds a left retry icon, a label chosen from labelState and a
 * right icon that opens a confirmation dialog; handleEvent routes their clicks and the lifecycle
 * event by handler id, and the lifecycle event cancels the stored connectivity listener.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.facebook.composer.publish.common.PendingStory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class OfflineRetryComponent extends Component {
  @Comparable(type = 13)
  public FeedProps storyProps;
  @Comparable(type = 13)
  public FeedProps2 actionDispatcher;
  @Comparable(type = 14)
  private OfflineRetryState state;
  public ScopeSnapshot injector;

  public OfflineRetryComponent(Context componentContext) {
    super("OfflineRetryComponent");
    this.injector = new ScopeSnapshot(4, ServiceLocator.get(componentContext));
    this.state = new OfflineRetryState();
  }

  public final Component createLayout(ComponentContext componentContext) {
    FeedProps storyProps = this.storyProps;
    FeedProps2 actionDispatcher = this.actionDispatcher;
    OfflineLabelState labelState = this.state.labelState;
    ScopeSnapshot injector = this.injector;
    OfflineRetryController controller = (OfflineRetryController) ServiceLocator.getService(2, 17270, injector);
    OfflineRetryHandler retryHandler = (OfflineRetryHandler) ServiceLocator.getService(1, 17271, injector);
    // A new listener is scheduled on every layout pass. Its request is kept so the lifecycle
    // handler can cancel it.
    CancelableRequest listener =
      ((UploadListenerRegistry) ServiceLocator.getService(0, 16517, injector))
          .schedule(0, new AutomaticRetryRunnable(retryHandler, storyProps, actionDispatcher));
    if (componentContext.stateHolder != null) {
      // Type Integer.MIN_VALUE (-2147483648) hits the first case of
      // OfflineRetryState.applyStateUpdate, which stores args[0] as connectivityListener.
      componentContext.updateState(new StateUpdate((int) Integer.MIN_VALUE, new Object[] { listener }));
    }
    GraphQLStory story = (GraphQLStory) storyProps.story;
    PendingStoryStore pendingStoryStore = controller.pendingStoryStore;
    // Without a pending story store no retry is queued, but the row is still built.
    if (pendingStoryStore != null) {
      PendingStory pendingStory = pendingStoryStore.getStory(story.getStoryKey());
      // Stories that are still publishing are only retried when the gatekeeper is off
      if (pendingStory != null && pendingStory.getErrorDetails() != null
          && (pendingStory.isPublishing()
              ? !((GatekeeperStore) ServiceLocator.getServiceById(41425, controller.context))
                  .isEnabled(283961763564669L)
              : true)) {
        OfflineStoryState storyState = ((OfflineStoryRegistry) controller.storyRegistry.get()).getStoryState(story);
        // Retry messages are queued only while connected; when offline, nothing is sent here.
        if (controller.networkManager.isConnected()) {
          long delayMs = 0L;
          // The first retry goes out immediately. Once scheduled is true, whether set below or by
          // a progress component's unbind, later retries wait 300000 ms; for example, a second
          // layout of the same story queues its message five minutes out.
          if (storyState.scheduled) {
            delayMs = 300000L;
          }
          OfflineRetryHandler controllerHandler = controller.handler;
          // The message uses what=2 with the story key as its object; the Bundle carries the story
          // itself under story_key.
          Message message = controllerHandler.obtainMessage(2, story.getStoryKey());
          Bundle data = new Bundle(1);
          IntentExtras.putExtra(data, "story_key", story);
          message.setData(data);
          controllerHandler.sendMessageDelayed(message, delayMs);
          // Set after sending, so the next layout of this story uses the long delay.
          storyState.scheduled = true;
        }
      }
    }
    FlexLayoutBuilder row = RowFactory.create(componentContext);
    LayoutBuilder2 rowLayout = (LayoutBuilder2) row;
    rowLayout.setFlexGrow(0.0f);
    row.applyAlignItems(YogaAlign.A05);
    row.applyAlignContent(YogaAlign.A03);
    row.applyJustify(YogaJustify.A05);
    rowLayout.setBackgroundRes(2132150068);
    rowLayout.setPaddingDimen(YogaEdge.A08, 2132082696);
    rowLayout.setPaddingDimen(YogaEdge.A02, 2132082696);
    // Left icon: its click handler id -2118288641 selects the manual retry branch in handleEvent,
    // which reads the context from params[1].
    ComponentBuilderCBuilderShape0_0S0300000 leftIcon = DividerBuilderFactory.create(componentContext);
    leftIcon.A29(2131234880, 19);
    ((LayoutBuilder2) leftIcon).setFlexGrow(0.0f);
    ((LayoutBuilder2) leftIcon).setContentDescriptionRes(2131828484);
    ((LayoutBuilder2) leftIcon).setPaddingDimen(YogaEdge.A04, 2132082719);
    ((LayoutBuilder2) leftIcon)
        .setClickHandler(ComponentUtils.newEventHandler(componentContext, -2118288641, new Object[] { componentContext, componentContext }));
    row.attachChildNode(leftIcon.A1z());
    ComponentBuilderCBuilderShape0_0S0300000 spacer = DividerBuilderFactory.create(componentContext);
    spacer.A29(2131234879, 19);
    row.attachChildNode(spacer.A1z());
    // labelRes stays 0 when the ordinal is outside 0 to 2. The switch picks the text by enum
    // position, not by name, so reordering OfflineLabelState changes which text shows.
    int labelRes = 0;
    switch (labelState.ordinal()) {
    case 0:
      labelRes = 2131828478;
      break;
    case 1:
      labelRes = 2131828216;
      break;
    case 2:
      labelRes = 2131828480;
      break;
    }
    ComponentBuilderCBuilderShape0_0S0300000 labelText = TextComponent.create(componentContext, 0, 2132411497);
    labelText.A2n(false, 3);
    labelText.A29(labelRes, 58);
    labelText.A29(2131100490, 52);
    ((LayoutBuilder2) labelText).setFlexGrow(0.0f);
    ((LayoutBuilder2) labelText).setFlexShrink(1.0f);
    ((LayoutBuilder2) labelText).setFlexBasis(0.0f);
    ((LayoutBuilder2) labelText).setPaddingDimen(YogaEdge.A04, 2132082719);
    row.attachChildNode(labelText.A21());
    ComponentBuilderCBuilderShape0_0S0300000 spacer2 = DividerBuilderFactory.create(componentContext);
    spacer2.A29(2131234879, 19);
    row.attachChildNode(spacer2.A1z());
    // Right icon: handler id -1118622769 opens the confirmation dialog in handleEvent.
    ComponentBuilderCBuilderShape0_0S0300000 rightIcon = DividerBuilderFactory.create(componentContext);
    rightIcon.A29(2131234878, 19);
    ((LayoutBuilder2) rightIcon).setFlexGrow(0.0f);
    ((LayoutBuilder2) rightIcon).setContentDescriptionRes(2131828483);
    ((LayoutBuilder2) rightIcon).setPaddingDimen(YogaEdge.A04, 2132082719);
    ((LayoutBuilder2) rightIcon)
        .setClickHandler(ComponentUtils.newEventHandler(componentContext, -1118622769, new Object[] { componentContext }));
    row.attachChildNode(rightIcon.A1z());
    // The lifecycle handler id -1996061830 leads to update type 2, which cancels and clears the
    // connectivity listener.
    rowLayout.setLifecycleHandler(ComponentUtils.newEventHandler(componentContext, -1996061830, new Object[] { componentContext }));
    return row.node;
  }

  public final void initState(ComponentContext componentContext) {
    // Both holders start from the initial state: the label mirrors connectivity and the listener
    // is null. Because a null holder value is skipped, only labelState is written here.
    StateHolder5 labelStateHolder = new StateHolderImpl();
    StateHolder5 connectivityListenerHolder = new StateHolderImpl();
    labelStateHolder.set(
      (((UploadListenerRegistry) ServiceLocator.getService(0, 16517, this.injector)).isConnected()
          ? OfflineLabelState.RETRYING
          : OfflineLabelState.WAITING_FOR_CONNECTION));
    connectivityListenerHolder.set(null);
    Object labelValue = labelStateHolder.value;
    if (labelValue != null) {
      this.state.labelState = (OfflineLabelState) labelValue;
    }
    Object connectivityValue = connectivityListenerHolder.value;
    if (connectivityValue != null) {
      this.state.connectivityListener = (CancelableRequest) connectivityValue;
    }
  }

  public final void transferState(StateContainer from, StateContainer to) {
    OfflineRetryState fromState = (OfflineRetryState) from;
    OfflineRetryState toState = (OfflineRetryState) to;
    // Copies both fields so a new component instance keeps the label and the listener reference it
    // needs to cancel later.
    toState.connectivityListener = fromState.connectivityListener;
    toState.labelState = fromState.labelState;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    OfflineRetryComponent copy = (OfflineRetryComponent) super.makeShallowCopy();
    // A fresh container keeps the copy from sharing mutable state with the component it was copied
    // from.
    copy.state = new OfflineRetryState();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return this.state;
  }

  public final Object handleEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
    case -1996061830:
      ComponentContext context = (ComponentContext) eventHandler.params[0];
      // The type 2 update, applied asynchronously, cancels the stored listener.
      if (context.stateHolder != null) {
        context.updateStateAsync(new StateUpdate(2, new Object[0]), "updateState:OfflineRetryComponent.unregisterConnectivityListener");
      }
      break;
    case -1118622769:
      ClickEvent clickEvent = (ClickEvent) eventState;
      View clickedView = clickEvent.view;
      FeedProps storyProps = ((OfflineRetryComponent) eventHandler.instance).storyProps;
      OfflineRetryHandler retryHandler = (OfflineRetryHandler) ServiceLocator.getService(1, 17271, this.injector);
      GraphQLStory story = (GraphQLStory) storyProps.story;
      Context viewContext = clickedView.getContext();
      AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(viewContext);
      dialogBuilder.setCancelable(false);
      // The dialog cannot be cancelled by back or an outside touch. The positive button only
      // dismisses it, and the negative button hands the story and retryHandler to
      // OfflineRetryDialogListener.
      dialogBuilder.setMessage(viewContext.getResources().getString(2131828471));
      dialogBuilder.setPositiveButton(2131825195, new DismissDialogListener6());
      dialogBuilder.setNegativeButton(2131825156, new OfflineRetryDialogListener(retryHandler, story));
      dialogBuilder.create().show();
      break;
    case -2118288641:
      HasEventDispatcher instance = eventHandler.instance;
      ComponentContext componentContext = (ComponentContext) eventHandler.params[1];
      OfflineRetryComponent retryComponent = (OfflineRetryComponent) instance;
      FeedProps storyProps2 = retryComponent.storyProps;
      AdBreakController3 actionDispatcher = (AdBreakController3) retryComponent.actionDispatcher;
      ScopeSnapshot injector = this.injector;
      Handler handler = (Handler) ServiceLocator.getService(3, 33956, injector);
      OfflineRetryHandler retryHandler2 = (OfflineRetryHandler) ServiceLocator.getService(1, 17271, injector);
      UploadListenerRegistry listenerRegistry = (UploadListenerRegistry) ServiceLocator.getService(0, 16517, injector);
      GraphQLStory story2 = (GraphQLStory) storyProps2.story;
      RetryTrigger retryTrigger = RetryTrigger.OFFLINE_POSTING_HEADER;
      boolean retried = false;
      // A retry starts only when resumeWifiWaiting returns true; in that case the props are
      // dispatched at the end of this case.
      if (retryHandler2.uploadManager.resumeWifiWaiting()) {
        retryHandler2.retryStory(story2, retryTrigger);
        retried = true;
      } else {
        story2.getStoryKey();
      }
      // On this path the method returns early, so actionDispatcher is never called for a retry
      // that did not start.
      if (!retried) {
        // Show the intermediate label, then refresh it from connectivity after a delay
        OfflineLabelState labelState = OfflineLabelState.IDLE;
        if (componentContext.stateHolder != null) {
          componentContext.updateStateAsync(new StateUpdate(0, new Object[] { labelState }), "updateState:OfflineRetryComponent.updateLabel");
        }
        Runnable task = new LabelUpdateRunnable(componentContext, listenerRegistry);
        handler.postDelayed(task, 3000L);
        return null;
      }
      actionDispatcher.dispatch(new FeedProps[] { storyProps2 });
      break;
    case -1048037474:
      // Error events are passed on through ComponentUtils.dispatchClick, with the context from
      // params[0].
      ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
      break;
    }
    return null;
  }
}
