/*
 * Refreshes the retry row's label from current connectivity. It is posted with a 3000 ms delay
 * after a manual retry could not start, so the interim IDLE label is replaced later.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class LabelUpdateRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.feedplugins.offline.rows.OfflineRetryComponentSpec$1";
  public final ComponentContext componentContext;
  public final UploadListenerRegistry registry;

  public LabelUpdateRunnable(ComponentContext componentContext, UploadListenerRegistry registry) {
    this.componentContext = componentContext;
    this.registry = registry;
  }

  @Override
  public final void run() {
    ComponentContext componentContext = this.componentContext;
    UploadListenerRegistry registry = this.registry;
    // Connected gives RETRYING and otherwise WAITING_FOR_CONNECTION, the same choice initState
    // makes.
    OfflineLabelState state = (registry.isConnected() ? OfflineLabelState.RETRYING : OfflineLabelState.WAITING_FOR_CONNECTION);
    // Update type 0 sets labelState in OfflineRetryState; the update is skipped when the context
    // holds no state.
    if (componentContext.stateHolder != null) {
      componentContext.updateStateAsync(new StateUpdate(0, new Object[] { state }), "updateState:OfflineRetryComponent.updateLabel");
    }
  }
}
